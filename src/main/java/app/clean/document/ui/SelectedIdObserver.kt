package app.clean.document.ui

import O0O00O0.oO0ooOO.oo00OoOo_2

internal class SelectedIdObserver<T>(private val owner: CyleLorFragment) : oo00OoOo_2<T> {
    override fun onChanged(t: T) {
        (t as Int).let {
            if (owner.selectedIds.contains(it)) owner.refreshList(it)
        }
    }
}
