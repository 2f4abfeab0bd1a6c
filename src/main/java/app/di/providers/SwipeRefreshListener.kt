/*
 * Turns a pull-to-refresh gesture into a view model refresh call that passes true.
 */
package app.di.providers

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshListener(val myFragment: PageFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        myFragment.viewModel.refresh(true)
    }
}
