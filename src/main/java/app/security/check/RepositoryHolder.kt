package app.security.check

class RepositoryHolder {

    companion object {
        init {
            OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 76)
        }

    }

    private val lazyRepository = lazy(RepositoryFactory)
}
