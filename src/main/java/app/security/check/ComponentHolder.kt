package app.security.check

class ComponentHolder {
    companion object {
        init {
            OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 199)
        }
    }

    private val lazyComponent = lazy(ComponentFactory)
}
