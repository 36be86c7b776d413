package app.model

/**
 * Open with no members; it inherits everything from CommonModel rather than BaseRepository.
 */
open class CommonModelExtB : CommonModel() {

}
