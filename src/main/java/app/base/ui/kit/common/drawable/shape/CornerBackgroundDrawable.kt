package app.base.ui.kit.common.drawable.shape

/** The dialogs' rounded background, by the package the album guide imports. */
typealias CornerBackgroundDrawable = app.core.lib.ui.base.drawable.shape.CornerBackgroundDrawable
