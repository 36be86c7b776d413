package app.model

import app.codec.BaseRepository

/**
 * Open and empty; it adds nothing to BaseRepository for subclasses.
 */
open class SpareModelJ : BaseRepository() {

}
