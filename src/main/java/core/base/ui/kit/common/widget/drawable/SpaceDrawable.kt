package core.base.ui.kit.common.widget.drawable

/** A blank gap of a given size between list cells: [app.core.ui.drawable.DividerDrawable] under the album dialog's name. */
typealias SpaceDrawable = app.core.ui.drawable.DividerDrawable
