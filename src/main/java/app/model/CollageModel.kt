package app.model

import app.codec.BaseRepository

/**
 * Open and empty; every member a caller sees comes from BaseRepository.
 */
open class CollageModel : BaseRepository() {

}
