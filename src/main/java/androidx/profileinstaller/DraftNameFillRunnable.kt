/*
 * For any type, this treats target as a DraftRenameDialog. It puts the dialog's draftName into the
 * rename field, moves the cursor to its end and opens the keyboard on that field.
 */
package androidx.profileinstaller

import com.jalvavio.databinding.DialogDraftRenameBinding
import com.jalvavio.dialog.DraftRenameDialog
import click.ViewClickBinder

/**
 * Fills a DraftRenameDialog's name field and shows the keyboard. Type 0 was the profile installer
 * step, which app code never posts.
 */
public class DraftNameFillRunnable(
    public val target: Any,
    public val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            else -> {
                val t = target as DraftRenameDialog

                // mBinding must be the rename dialog's binding, or the cast throws.
                val binding = t.mBinding as DialogDraftRenameBinding
                binding.draftRenameEditText.setText(t.draftName)

                // Put the cursor after the current name
                val editText = binding.draftRenameEditText
                // The text is set first, so its length is a valid end index for the selection.
                editText.setSelection(editText.text!!.length)

                // Runs last, so the keyboard opens on a field that already holds the name and
                // cursor.
                ViewClickBinder.showKeyboard(editText)
            }
        }
    }
}
