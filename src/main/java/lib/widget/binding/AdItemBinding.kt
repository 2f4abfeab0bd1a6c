package lib.widget.binding

/** The native ad's default look (title, body, media and image), as the ad view providers name it. */
typealias AdItemBinding = app.ads.render.SimpleNativeRender
