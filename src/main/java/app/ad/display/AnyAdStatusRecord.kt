package app.ad.display

/** A status record of any ad request, for the consumers that read only its status. */
typealias AnyAdStatusRecord = AdStatusRecord<*>
