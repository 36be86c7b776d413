/*
 * Dialog key listener shared through one static instance. onKey returns true only for key code 4,
 * so that key is consumed and every other key passes on to normal handling.
 */
package app.loading;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.mimeria.base.loading.LoadingDialog;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
   public static final BackKeyListener instance = new BackKeyListener();

   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      int state = LoadingDialog.loadingState;
      // Consume the back key.
      return keyCode == 4;
   }
}
