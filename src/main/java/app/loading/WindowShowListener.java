/*
 * Dialog show listener bound to one window. When the dialog appears, it clears flag bit 8 on that
 * window.
 */
package app.loading;

import android.content.DialogInterface;
import android.view.Window;

import com.mimeria.base.loading.LoadingDialog;

public final class WindowShowListener implements DialogInterface.OnShowListener {
   public final Window window;

   public WindowShowListener(Window window) {
      this.window = window;
   }

   @Override
   public final void onShow(DialogInterface dialog) {
      final Window window = this.window;
      int state = LoadingDialog.loadingState;
      window.clearFlags(8);
   }
}
