/*
 * Open repository with no members; it only extends BaseRepository.
 */
package app.model

import app.codec.BaseRepository

open class StickerRvModel : BaseRepository()
