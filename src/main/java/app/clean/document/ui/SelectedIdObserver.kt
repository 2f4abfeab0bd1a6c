package app.clean.document.ui

import androidx.lifecycle.Observer as oo00OoOo_2

internal class SelectedIdObserver<T>(private val owner: CyleLorFragment) : oo00OoOo_2<T> {
    override fun onChanged(t: T) {
        (t as Int).let {
            if (owner.selectedIds.contains(it)) owner.refreshList(it)
        }
    }
}
