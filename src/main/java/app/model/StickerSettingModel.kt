package app.model

import app.codec.BaseRepository

/**
 * Open and empty; callers get only BaseRepository members here.
 */
open class StickerSettingModel : BaseRepository() {

}
