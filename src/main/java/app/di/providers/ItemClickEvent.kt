package app.di.providers

/** A feed item of the list with the article it shows ([ItemEntry]), as the content feed's click handler tells it apart. */
typealias ItemClickEvent = ItemEntry
