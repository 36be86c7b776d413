package app.model

import app.codec.BaseRepository

/**
 * Open and empty; everything callable comes from BaseRepository.
 */
open class SpareModelK : BaseRepository() {

}
