// Stands in for the loading-state layout library (z.hol.loadingstate), which is not in the tree or on the registries:
// only its reload listener, which the swipe-refresh loading-state layout calls.
package z.hol.loadingstate

class LoadingStateLayout {
    /** Told when the empty or the error view is tapped to load again. */
    interface OnReloadingListener {
        fun onEmptyReload()
        fun onErrorReload()
    }
}
