/*
 * Ends the fragment's pull-to-refresh animation, passing the received boolean to finishRefresh.
 */
package app.editor

import com.jalvavio.view.TemplateRvFragment

class TemplateRefreshLambda(
    private val fragment: TemplateRvFragment
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        fragment.binding.refreshLayout.finishRefresh(enabled)
    }
}
