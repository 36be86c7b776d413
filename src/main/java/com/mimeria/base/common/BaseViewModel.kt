package com.mimeria.base.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.codec.BaseRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 标题：BaseViewModel
 * 描述：viewModel规范实现
 */
abstract class BaseViewModel<M : BaseRepository>(application: Application) :
    AndroidViewModel(application) {

    abstract fun createModel(): M

    val loadingEvent = SingleLiveEvent<Boolean>()
    val finishEvent = SingleLiveEvent<Boolean>()
    /**
     * createModel runs during base construction, before subclass properties are initialized, so it
     * must not depend on them.
     */
    var model: M = createModel()

    fun launchUI(
        block: suspend () -> Unit,
        onError: suspend (Throwable) -> Unit,
        onFinish: suspend () -> Unit = {}
    ): Job {
        // Any Throwable from block goes to onError, and onFinish always runs afterwards.
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                onError(e)
            } finally {
                onFinish()
            }
        }
    }

    fun hideLoading() {
        // postValue allows calls from any thread, and the value is delivered on the main thread.
        loadingEvent.postValue(false)

    }

    fun showLoading() {
        loadingEvent.postValue(true)
    }

}
