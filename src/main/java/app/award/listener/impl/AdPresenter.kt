package app.award.listener.impl

import app.util.time.Timestamp

/** The balance config the server sends: start value, bounds and decimals. */
class AdPresenter(
    var initialValue: String? = null,
    var upperBound: String? = null,
    var lowerBound: String? = null,
    var unit: Int = 3
) : Timestamp()
