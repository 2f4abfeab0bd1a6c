/*
 * Mutable holder for one page's title, subtitle, page number and optional panel list.
 */
package app.home.model

import app.view.card.PanelState

class PageState2 {
    var title: String = ""

    var subtitle: String = ""

    var pageNumber: Int = 1

    var items: List<PanelState>? = null
}
