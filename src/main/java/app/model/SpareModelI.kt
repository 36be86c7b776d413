package app.model

import app.codec.BaseRepository

/**
 * Open and empty; subclasses get only BaseRepository behaviour from here.
 */
open class SpareModelI : BaseRepository() {

}
