package app.model

import app.codec.BaseRepository

/**
 * Open and empty; all available members are inherited from BaseRepository.
 */
open class SpareModelE : BaseRepository() {

}
