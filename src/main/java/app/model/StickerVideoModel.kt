package app.model

import app.codec.BaseRepository

/**
 * Open and empty; anything callable here is declared in BaseRepository.
 */
open class StickerVideoModel : BaseRepository() {

}
