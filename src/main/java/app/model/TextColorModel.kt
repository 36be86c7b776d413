package app.model

import app.codec.BaseRepository

/**
 * Open and empty; it exposes only what BaseRepository provides.
 */
open class TextColorModel : BaseRepository() {

}
