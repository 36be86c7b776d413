package app.model

import app.codec.BaseRepository

/**
 * Open and empty; it adds nothing on top of BaseRepository.
 */
open class SpareModelA : BaseRepository() {

}
