package base.view.binding

/** The native ad item's default look (title, body, media and image), as the native ad list names it. */
typealias AdItemBinding = app.ads.render.SimpleNativeRender
