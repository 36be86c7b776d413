/*
 * An open model with no members of its own, adding nothing to CommonModel.
 */
package app.model

open class CreateStickerModel : CommonModel()
