package app.view.card.model

/** The ad a panel shows ([app.view.card.PanelController]'s show, hide and attach), as the splash flow's handlers name it. */
typealias PanelInfo = ad.mediation.AdRequest
