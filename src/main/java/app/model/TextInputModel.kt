/*
 * Open BaseRepository subclass that declares no members of its own.
 */
package app.model

import app.codec.BaseRepository

open class TextInputModel : BaseRepository()
