package app.model

import app.codec.BaseRepository

/**
 * Open and empty; subclasses inherit only BaseRepository members through it.
 */
open class SpareModelO : BaseRepository() {

}
