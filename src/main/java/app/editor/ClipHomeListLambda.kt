/*
 * Turns the home list into a HomeAdapter bound to the fragment's activity and view model, and
 * shows it in the fragment's clip RecyclerView. A touch on an item reads that item's type and
 * opens the matching "all" screen after logging an analytics event; unlisted or missing types do
 * nothing. The adapter is stored in clipFragment.homeAdapter first, and that property is then read
 * back for the RecyclerView, so the fragment keeps the same instance that is on screen.
 */
package app.editor

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import ads.AnalyticsTracker
import com.jalvavio.adapter.HomeAdapter
import com.jalvavio.view.CanvasActivity
import com.jalvavio.view.ClipFragment
import com.jalvavio.view.LayoutAllActivity
import com.jalvavio.view.StickerAllActivity
import com.jalvavio.view.TemplateAllActivity
import com.mimeria.net.data.HomeListBean
import com.mimeria.base.adapter.ItemClickListener

class ClipHomeListLambda(
    private val clipFragment: ClipFragment
) : (MutableList<HomeListBean>) -> Unit {
    override fun invoke(t: MutableList<HomeListBean>) {
        // The `!!` throws NullPointerException if the fragment's mActivity is null, for example
        // when it is not attached.
        val adapter = HomeAdapter(
            clipFragment.mActivity!!,
            t,
            clipFragment.viewModel
        )
        with(adapter) {
            setOnItemToucherListener(object : ItemClickListener() {
                override fun onItemTouch(view: View?, position: Int) {
                    // Item types: 5 stickers, 4 layouts, 0 canvas, 2 templates.
                    val type = (getItem(position) as? HomeListBean)?.type
                    // The nested whens test 5, then 4, then 0, and reach the innermost if only for
                    // other values. For example, type 4 fails the second test and takes that
                    // test's else branch, while null or 3 reaches the if and nothing happens.
                    when {
                        type == null || type != 5 -> {
                            when {
                                type == null || type != 4 -> {
                                    when {
                                        type == null || type != 0 -> {
                                            if (type != null && type == 2) {
                                                // Only type 2 gets here. The item is fetched again
                                                // with `!!`, which is safe at this point because the
                                                // safe cast above already matched it.
                                                AnalyticsTracker.logEvent(
                                                    "home_templete_all",
                                                    (getItem(position)!! as HomeListBean).categoryId
                                                )
                                                clipFragment.startActivity(
                                                    Intent(
                                                        clipFragment.mActivity,
                                                        TemplateAllActivity::class.java
                                                    ).apply {
                                                        // The item's categoryId goes to the template screen
                                                        // under the key "defaultId", the same value that is
                                                        // logged to analytics just above.
                                                        putExtras(
                                                            bundleOf(
                                                                "defaultId" to (getItem(
                                                                    position
                                                                )!! as HomeListBean).categoryId
                                                            )
                                                        )
                                                    }
                                                )
                                            }
                                        }

                                        else -> {
                                            AnalyticsTracker.logEvent("home_shejiao_all")
                                            clipFragment.startActivity(
                                                Intent(
                                                    clipFragment.mActivity,
                                                    CanvasActivity::class.java
                                                )
                                            )
                                        }
                                    }
                                }

                                else -> {
                                    AnalyticsTracker.logEvent("home_layout_all")
                                    clipFragment.startActivity(
                                        Intent(
                                            clipFragment.mActivity,
                                            LayoutAllActivity::class.java
                                        )
                                    )
                                }
                            }
                        }

                        else -> {
                            AnalyticsTracker.logEvent("home_tiezhi_all")
                            clipFragment.startActivity(
                                Intent(
                                    clipFragment.mActivity,
                                    StickerAllActivity::class.java
                                )
                            )
                        }
                    }
                }
            })
            // Inside `with`, `this` is the new adapter, so the fragment's property now points at
            // it.
            clipFragment.homeAdapter = this
        }
        clipFragment.binding.recyclerClips.adapter = clipFragment.homeAdapter
    }
}
