package app.listeners

import android.database.Cursor
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.search.SearchView
import com.jalvavio.widget.AdjustView
import com.jalvavio.widget.progress.SeekBarView
import app.editor2.adjustSecondRefreshCoroutine
import kotlinx.coroutines.launch
import events.DroppedEvent

/**
 * Each callback casts owner to a different type, so a method only works when owner is that type;
 * otherwise it throws ClassCastException.
 */
class SearchCallbacks(val owner: Any) : AngleClickListener.CursorCallback<Cursor, Any?>, OnApplyWindowInsetsListener , SeekBarView.ValueChangeListener {

    override fun apply(cursor: Cursor): Any? {

        var s = owner as AngleClickListener

        // Column 0 of each row is read as the position and column 1 as the link. Every row is
        // recorded as dropped after reaching the retry limit.
        while (cursor.moveToNext()) {
            val pos = cursor.getInt(0)
            val link = cursor.getString(1)
            s.recordDropped(pos, DroppedEvent.Reason.MAX_RETRIES_REACHED, link)
        }
        return null
    }

    override fun onValueChanged(i: Int ) {

        val s = owner as AdjustView
        s.findViewTreeLifecycleOwner()!!.lifecycleScope.launch { adjustSecondRefreshCoroutine(s) }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat ): WindowInsetsCompat {
        return SearchView.e(owner as com.google.android.material.search.SearchView,v,insets)
    }
}
