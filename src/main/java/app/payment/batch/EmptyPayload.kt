package app.payment.batch

/** A row of the mine page's app list (`ApkMenuAdapter`): type 0 shows the god-of-wealth icon. */
data class EmptyPayload(val type: Int)
