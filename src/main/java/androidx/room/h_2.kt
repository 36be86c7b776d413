package androidx.room

import com.jalvavio.databinding.ActivityFreePuzzleBinding
import com.jalvavio.view.FreePuzzleActivity
import com.jalvavio.view.LongChartActivity

/**
 * Types 2 and above write view state into an activity. Types 0 and 1 were library steps
 * (Room's query interceptor, Material's SearchBar) that app code never posts.
 */
public class h_2(
    public val target: Any,
    public val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            2 -> {
                val t = target as FreePuzzleActivity

                // screenWidth is assigned the puzzle layout's measured height in pixels.
                t.screenWidth = (t.mBinding as ActivityFreePuzzleBinding).leftFrameLayout.height
            }
            else -> {
                val t = target as LongChartActivity

                t.stitchView!!.setOrientation(1)
            }
        }
    }
}
