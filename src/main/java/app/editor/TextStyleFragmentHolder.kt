package app.editor

import com.jalvavio.view.TextStyleFragment

/** Hands a text sticker the style fragment whose scale bar follows the sticker's zoom. */
class TextStyleFragmentHolder(val textStyleFragment: TextStyleFragment)
