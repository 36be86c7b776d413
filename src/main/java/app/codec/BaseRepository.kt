package app.codec

/**
 * Base of every view model's repository ("model"); BaseViewModel creates one through createModel().
 */
open class BaseRepository
