/*
 * Logs a template category click under the id of the category at the clicked position.
 */
package app.editor

import com.jalvavio.view.TemplateFragment
import ads.AnalyticsTracker

/**
 * EN: Logs analytics on template item click.
 * TH: ส่งอนาไลติกเมื่อคลิกไอเท็มเทมเพลต
 */
class TemplateItemClickHandler(private val fragment: TemplateFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // This throws if the categories have not loaded yet or the position is out of range.
        val templateName = fragment.viewModel.templateCategories.value!!
            .get(position)
            .id
        AnalyticsTracker.logEvent("templates_index", templateName, null)
        AnalyticsTracker.logValue("templates", templateName)
    }
}
