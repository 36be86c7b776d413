package app.model

import app.codec.BaseRepository

/**
 * Open and empty; it carries only the members of BaseRepository.
 */
open class BaseModelJ : BaseRepository() {

}
