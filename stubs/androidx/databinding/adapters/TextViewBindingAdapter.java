// Stand-in for the databinding adapters (androidx.databinding:databinding-adapters), which no registry here serves.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

/** android:text setter of the bindings: leaves the view alone when the text is unchanged. */
public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        // Unlike the library, which compares these too, equal text is set again when either side
        // is Spanned.
        if (text != null && !(text instanceof Spanned) && !(old instanceof Spanned)
                && TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
