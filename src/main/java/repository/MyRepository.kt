/*
 * Adds nothing to BaseRepository; it is open so that it can be extended.
 */
package repository

import app.codec.BaseRepository

open class MyRepository : BaseRepository()
