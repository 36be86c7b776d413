package app.model

/**
 * Open with no members; its behaviour comes entirely from CommonModel.
 */
open class CommonModelExtA : CommonModel() {

}
