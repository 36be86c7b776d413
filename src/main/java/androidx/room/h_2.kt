package androidx.room

import com.google.android.material.search.SearchBar
import com.jalvavio.databinding.ActivityFreePuzzleBinding
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.view.LongChartActivity

/**
 * Types 0 and 1 forward to static helpers. Types 2 and above write view state into an activity.
 */
public class h_2(
    public val target: Any,
    public val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> QueryInterceptorDatabase.h(target as QueryInterceptorDatabase)
            1 -> SearchBar.b(target as SearchBar)
            2 -> {
                val t = target as FreePuzzleActivity

                // screenWidth is assigned the puzzle layout's measured height in pixels.
                t.screenWidth = (t.mBinding as ActivityFreePuzzleBinding).puzzleLayout.height
            }
            else -> {
                val t = target as LongChartActivity

                t.stitchView.setOrientation(1)
            }
        }
    }
}
