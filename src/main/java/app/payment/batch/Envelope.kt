package app.payment.batch

/** A row of the mine page's detail list (`DetailMenuAdapter`): type 1 is the avatar row, whose image Glide loads from [data]. */
data class Envelope(val type: Int, val data: Any? = null)
