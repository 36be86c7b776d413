package app.editor

import com.jalvavio.view.TextTypefaceRvFragment
import h6.f_2
import j6.e_2

class TypefaceRefreshListener(private val fragment: TextTypefaceRvFragment) : e_2 {
  /**
   * Reloads the typeface list, passing true on every b call.
   */
  override fun b(refreshLayout: f_2) {
    fragment.viewModel.loadTypefaces(true)
  }
}
