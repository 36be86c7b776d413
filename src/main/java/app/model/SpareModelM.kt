package app.model

import app.codec.BaseRepository

/**
 * Open and empty; it holds nothing beyond what BaseRepository declares.
 */
open class SpareModelM : BaseRepository() {

}
