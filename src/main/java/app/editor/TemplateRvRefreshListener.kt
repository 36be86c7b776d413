package app.editor

import com.jalvavio.view.TemplateRvFragment
import com.mimeria.base.refresh.RefreshLayout
import com.mimeria.base.refresh.RefreshListener

/**
 * EN: Triggers template refresh on pull.
 * TH: ทริกเกอร์รีเฟรชเทมเพลตเมื่อดึง
 */
class TemplateRvRefreshListener(private val fragment: TemplateRvFragment) : RefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull always calls getTemplateData with true.
        fragment.viewModelOf().getTemplateData(true)
    }
}
