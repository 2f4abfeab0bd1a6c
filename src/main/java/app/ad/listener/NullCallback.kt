package app.ad.listener

open class NullCallback : AdListener {
    companion object
}
