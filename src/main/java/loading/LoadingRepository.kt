/*
 * Adds nothing to BaseRepository; it is open so that it can be extended.
 */
package loading

import app.codec.BaseRepository

open class LoadingRepository : BaseRepository()
