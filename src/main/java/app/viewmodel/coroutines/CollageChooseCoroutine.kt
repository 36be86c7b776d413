/*
 * Marks only the layout at the given position as chosen and writes the list back to layoutList so
 * observers see it; a null list or an out-of-range position throws.
 */
package app.viewmodel.coroutines

import com.jalvavio.viewmodel.CollageViewModel

object CollageChooseCoroutine {
    fun run(model: CollageViewModel, position: Int) {
        val list = model.layoutList.value!!
        list.forEach {
            it.isChoose = false
        }
        list[position].isChoose = true
        model.layoutList.value = list
    }

}
