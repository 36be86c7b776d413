/*
 * Deletes one saved text preset from the database and then reloads the preset list.
 */
package app.editor

import com.jalvavio.MyApplication
import com.jalvavio.view.TextColorFragment
import com.mimeria.net.data.db.MyDatabase

class DeleteTextPresetAction(
    private val fragment: TextColorFragment,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        val model = fragment.viewModel
        // The position is an index into the list loaded when the action was created, and the
        // reload afterwards refreshes that list.
        MyDatabase.getInstance(MyApplication.instance!!).textCustomDao.delete(model.customTexts.value!![position])
        model.loadCustomTexts()
    }
}
