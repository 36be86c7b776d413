package app.editor

import com.jalvavio.view.TextTypefaceRvFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class TypefaceRefreshListener(private val fragment: TextTypefaceRvFragment) : OnLoadMoreListener {
  /**
   * Reloads the typeface list, passing true on every load-more call.
   */
  override fun onLoadMore(refreshLayout: RefreshLayout) {
    fragment.viewModel.getTextTypefaceData(true)
  }
}
