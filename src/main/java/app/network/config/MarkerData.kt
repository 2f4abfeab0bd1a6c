package app.network.config

import app.download.model2.SectionItem

/** One app's files of a junk group on the junk detail page: whether it is chosen (flag), its section (left) and its group (right). */
class MarkerData(
    var flag: Boolean,
    val left: SectionItem,
    val right: SessionRecord
)
