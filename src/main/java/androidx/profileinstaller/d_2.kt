package androidx.profileinstaller

import android.content.Context
import com.jalvavio.databinding.DialogDraftRenameBinding
import com.jalvavio.dialog.DraftRenameDialog
import click.ViewClickBinder

/**
 * Type 0 runs the profile installer step on a Context. Any other value fills a DraftRenameDialog's
 * name field and binds its clicks.
 */
public class d_2(
    public val target: Any,
    public val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> ProfileInstallerInitializer.c(target as Context)
            else -> {
                val t = target as DraftRenameDialog

                val binding = t.mBinding as DialogDraftRenameBinding
                binding.etName.setText(t.draftName)

                // Put the cursor after the current name
                val editText = binding.etName
                // The text is set first, so its length is a valid end index for the selection.
                editText.setSelection(editText.text!!.length)

                ViewClickBinder.showKeyboard(editText)
            }
        }
    }
}
