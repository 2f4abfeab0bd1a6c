/*
 * Callbacks that decide whether to render into a new host or to replace an old host's renderer,
 * plus a close notification.
 */
package ads.banner.host

import ads.banner.render.ViewRenderer

interface HostListener {

    fun shouldRender(
        newHost: HostContainer,
        renderer: ViewRenderer
    ): Boolean

    fun shouldReplace(
        oldHost: HostContainer,
        oldRenderer: ViewRenderer,
        newRenderer: ViewRenderer
    ): Boolean

    fun close()
}
