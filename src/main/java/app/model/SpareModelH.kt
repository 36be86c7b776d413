package app.model

import app.codec.BaseRepository

/**
 * Open and empty; every member it offers is inherited from BaseRepository.
 */
open class SpareModelH : BaseRepository() {

}
