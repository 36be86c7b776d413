package app.model

import app.codec.BaseRepository

/**
 * Open and empty; all members come from BaseRepository.
 */
open class StickerSaveModel : BaseRepository() {

}
