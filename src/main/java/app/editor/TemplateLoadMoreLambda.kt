/*
 * Closes the template list's load-more indicator once a page load reports back.
 */
package app.editor

import com.jalvavio.view.TemplateRvFragment

/**
 * Takes a Boolean and passes it unchanged to the fragment's refresh layout.
 */
class TemplateLoadMoreLambda(private val fragment: TemplateRvFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        val binding = fragment.binding
        binding.refreshLayout.finishLoadMore(it)
    }
}
