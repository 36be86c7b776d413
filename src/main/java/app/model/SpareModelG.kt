package app.model

import app.codec.BaseRepository

/**
 * Not open, so unlike most models here it cannot be subclassed.
 */
class SpareModelG : BaseRepository() {

}
