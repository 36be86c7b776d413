/*
 * Runs as a two-index callback on a MoreImageEditActivity: it swaps the images at the two
 * positions, then adds that swap to EditHistory.
 */
package app.editor

import ads.EditHistory
import com.jalvavio.data.BitmapExchangeRecordBean
import com.jalvavio.data.BitmapExchangeRecordDataBean
import com.jalvavio.view.MoreImageEditActivity

internal class ImageExchangeReference(
    private val receiver: MoreImageEditActivity
) : Function2<Int, Int, Unit> {

    override fun invoke(first: Int, second: Int) {
        // The swap runs before the record is added, so the history only gains an entry once
        // onImageExchange has returned without throwing.
        receiver.onImageExchange(first, second)
        // The undo record holds the reverse swap and the swap itself.
        EditHistory.record(
            BitmapExchangeRecordDataBean(
                BitmapExchangeRecordBean(second, first),
                BitmapExchangeRecordBean(first, second)
            )
        )
    }
}
