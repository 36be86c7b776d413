package app.model

import app.codec.BaseRepository

/**
 * Open and empty; it contributes no members beyond BaseRepository.
 */
open class FinalModelH : BaseRepository() {

}
