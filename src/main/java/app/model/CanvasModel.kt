package app.model

import app.codec.BaseRepository

/**
 * Open and empty: every member comes from BaseRepository, so subclasses add their own calls.
 */
open class CanvasModel : BaseRepository() {

}
