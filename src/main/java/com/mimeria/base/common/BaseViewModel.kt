/*
 * A base ViewModel holding the repository that createModel returns. It carries the loading and
 * finish events that BaseActivity observes. It launches coroutines in viewModelScope, so they are
 * cancelled when the ViewModel is cleared.
 */
package com.mimeria.base.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.codec.BaseRepository
import app.ui.launch.launchUiCoroutine
import com.mimeria.net.api.ApiError
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 标题：BaseViewModel
 * 描述：viewModel规范实现
 */
abstract class BaseViewModel(application: Application) :
    AndroidViewModel(application) {

    abstract fun createModel(): BaseRepository?

    val loadingEvent = SingleLiveEvent<Boolean>()
    val finishEvent = SingleLiveEvent<Boolean>()
    /**
     * createModel runs inside the base constructor, before the subclass's own properties are
     * initialized, so it must not read them.
     */
    var model: BaseRepository? = createModel()
    val mModel: BaseRepository? get() = model
    val _model: BaseRepository? get() = model

    /**
     * Runs block in viewModelScope. A failure other than cancellation reaches onError as an
     * ApiError, and onFinish always runs afterwards (see launchUiCoroutine).
     */
    fun launchUI(
        block: suspend () -> Unit,
        onError: suspend (ApiError) -> Unit = {},
        onFinish: suspend () -> Unit = {}
    ): Job {
        return viewModelScope.launch {
            launchUiCoroutine(block, onError, this@BaseViewModel, onFinish)
        }
    }

    /**
     * Same as launchUI.
     */
    fun launchRequest(
        block: suspend () -> Unit,
        onError: suspend (ApiError) -> Unit = {},
        onFinish: suspend () -> Unit = {}
    ): Job = launchUI(block, onError, onFinish)

    fun hideLoading() {
        // postValue works from any thread; observers receive the value on the main thread.
        loadingEvent.postValue(false)

    }

    fun showLoading() {
        loadingEvent.postValue(true)
    }

}
