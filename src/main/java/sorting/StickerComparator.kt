/*
 * The comparison is numeric, so 10.webp sorts after 2.webp, where a plain string comparison would
 * put it before. A name without a dot is parsed whole.
 */
package sorting

import com.jalvavio.manager.emoji.Sticker

/** Orders a pack's stickers by the number their file is named with (1.webp, 2.webp ...); other names throw. */
object StickerComparator : Comparator<Sticker> {
    override fun compare(a: Sticker, b: Sticker): Int =
        a.id.substringBefore('.').toInt().compareTo(b.id.substringBefore('.').toInt())
}
