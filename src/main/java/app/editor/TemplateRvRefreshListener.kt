/*
 * Answers the refresh layout's load-more callback by asking the fragment's view model for template
 * data, passing true.
 */
package app.editor

import com.jalvavio.view.TemplateRvFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * EN: Triggers template refresh on pull.
 * TH: ทริกเกอร์รีเฟรชเทมเพลตเมื่อดึง
 */
class TemplateRvRefreshListener(private val fragment: TemplateRvFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.viewModel.getTemplateData(true)
    }
}
