package base.core.ui

/** A host activity that shows a loading state over its pages. */
interface LoadingHost {
    fun setLoading(loading: Boolean)
}
