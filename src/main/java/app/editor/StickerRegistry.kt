/*
 * Holds static editor helpers: a Firebase component factory that returns a scheduled executor, a
 * logger that makes two analytics calls and then returns an activity's view model, null-asserting
 * list access, string concatenation, a fixed list of main dispatcher factories and a push of
 * sticker record pairs onto the edit history. The file-level suppression allows references to
 * members that are not normally visible from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.editor

import ads.AnalyticsTracker
import ads.EditHistory
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.jalvavio.data.StickerRecordBean
import com.jalvavio.data.StickerRecordDataBean
import com.jalvavio.view.MoreImageEditActivity
import com.mimeria.base.common.BaseViewModel
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.android.AndroidDispatcherFactory
import kotlinx.coroutines.internal.MainDispatcherFactory
import java.util.Arrays
import java.util.ServiceConfigurationError
import java.util.concurrent.ScheduledExecutorService

class StickerRegistry : ComponentFactory<Any> {

    override fun create(container: ComponentContainer): Any {
        // The value is cast to ScheduledExecutorService, so a value of any other type throws.
        return ExecutorsRegistrar.c.get() as ScheduledExecutorService
    }

    companion object {
        @JvmField
        val INSTANCE = StickerRegistry()

        @JvmStatic
        fun logAndGetViewModel(
            tracker: AnalyticsTracker,
            event: String,
            param: Any?,
            extra: Any?,
            flags: Int,
            key: String,
            value: String,
            activity: MoreImageEditActivity
        ): BaseViewModel {
            // The bit with value 2 in flags replaces param with null: flags 2 or 3 log null, while
            // flags 0 or 1 log param.
            tracker.logEvent(event, if ((flags and 2) != 0) null else param, null)
            tracker.logValue(key, value)
            return activity.viewModel
        }

        @JvmStatic
        fun requireItem(list: List<*>?, index: Int): Any {
            // Throws if the list is null, if the item at index is null, or
            // IndexOutOfBoundsException for an index outside the list.
            return list!![index]!!
        }

        @JvmStatic
        fun concat(s: String, o: Any?): String {
            return (s + o).toString()
        }

        // Main dispatcher factories, listed instead of loaded through ServiceLoader
        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun mainDispatcherFactories(): Iterator<MainDispatcherFactory> {
            try {
                return Arrays.asList<MainDispatcherFactory>(AndroidDispatcherFactory()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }

        @JvmStatic
        fun pushStickerRecord(bean: StickerRecordBean, bean1: StickerRecordBean) {
            EditHistory.push(StickerRecordDataBean(bean, bean1))
        }
    }
}
