/*
 * Until attach or a direct assignment supplies a view model, every call is a no-op. A doodle job
 * calls showLoading, then hideLoading. cancel sets doodleVisible false, loadingVisible true and
 * firstLoad true.
 */
package doodle

import com.jalvavio.viewmodel.ImageEditViewModel

/**
 * Doodle panel state of ImageEditActivity: a doodle job shows the loading view while it runs, and
 * closing the panel hides it and shows the text row and the tool bar again.
 */
class ImagePresenter {
    var viewModel: ImageEditViewModel? = null

    fun attach(viewModel: ImageEditViewModel) {
        this.viewModel = viewModel
    }

    fun onDoodleStart() {
        viewModel?.showLoading()
    }

    fun onDoodleEnd() {
        viewModel?.hideLoading()
    }

    fun cancel() {
        viewModel?.doodleVisible?.value = false
        viewModel?.loadingVisible?.value = true
        viewModel?.firstLoad?.value = true
    }
}
