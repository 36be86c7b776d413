package app.model

/**
 * Open subclass of CommonModel that declares nothing of its own.
 */
open class SpareEntityA : CommonModel()
