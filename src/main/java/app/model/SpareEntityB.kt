package app.model

/**
 * Declares no members; every call it offers comes from CommonModel.
 */
open class SpareEntityB : CommonModel()
