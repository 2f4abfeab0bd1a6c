/*
 * Keeps the page's refresh state in step with scroll position: at the bottom of the list it clears
 * the view model's refreshing flag, and it allows swipe-to-refresh only while the list sits at its
 * top.
 */
package app.di.providers

import androidx.recyclerview.widget.RecyclerView
import app.di.providers.databinding.FragmentPageBinding
import com.drakeet.multitype.MultiTypeAdapter

class LoadMoreScrollListener(
    @Suppress("UNUSED_PARAMETER") recyclerView: RecyclerView,
    private val host: PageFragment,
    @Suppress("UNUSED_PARAMETER") adapter: MultiTypeAdapter
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(mRecyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(mRecyclerView, dx, dy)

        // Reached the bottom of the list
        if (!mRecyclerView.canScrollVertically(1)) {
            host.viewModel.isRefreshing = false
        }

        // Enable swipe-to-refresh only when at top
        val binding = host.binding as FragmentPageBinding
        binding.swipeRefresh.isEnabled = !mRecyclerView.canScrollVertically(-1)
    }
}
