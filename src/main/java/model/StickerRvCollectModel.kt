/*
 * Adds nothing to BaseRepository; it is open so that it can be extended.
 */
package model

import app.codec.BaseRepository

open class StickerRvCollectModel : BaseRepository()
