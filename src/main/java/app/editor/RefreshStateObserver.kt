/*
 * Turns load-more on the fragment's refresh layout on or off to match each observed flag.
 */
package app.editor

import com.jalvavio.view.TemplateRvFragment

class RefreshStateObserver(private val fragment: TemplateRvFragment) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        val binding = fragment.binding
        binding.refreshLayout.setEnableLoadMore(b)

    }
}
