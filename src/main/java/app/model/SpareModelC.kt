package app.model

import app.codec.BaseRepository

/**
 * Open and empty; it has nothing beyond what BaseRepository provides to subclasses.
 */
open class SpareModelC : BaseRepository() {

}
