/*
 * Shows a list of apps in a RecyclerView, fed from an AppListViewModel shared with the host
 * activity. onCreate fetches the view model, and onActivityCreated registers two observers tied to
 * the view's lifecycle. The first observer builds a fresh adapter from the selected app set and
 * stores it in the view model. The second reorders that same set when flag 1 or 2 is on. The
 * companion helpers take the fragment explicitly and rely on the first observer having already set
 * up the adapter.
 */
package app.cleanup.appmanager.size

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import app.tracking.EventReporter
import app.cleaner.modules.appmanager.R
import app.ui.selection.model.AppListViewModel
import app.download.model.AppInfo
import app.cleanup.appmanager.adapter.AppManagerAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AppUsageFragment : Fragment() {


    internal lateinit var viewModel :AppListViewModel
    private var recyclerView: RecyclerView? = null
    private lateinit var adapter: AppManagerAdapter
    /**
     * Starts empty and is reassigned only by the selected-items observer, so a non-empty set means
     * the adapter has already been initialised.
     */
    private var apps = mutableSetOf<AppInfo>()

    companion object {
        private fun getViewModel(fragment: AppUsageFragment): AppListViewModel {
            return fragment.viewModel
        }

        // Reports the event and hands the given apps to the adapter
        internal fun showFilteredApps(fragment: AppUsageFragment, filtered: MutableSet<AppInfo>) {
            // The event name is decoded from bytes at call time and is not readable here.
            EventReporter.reportSimple(ByteStringDecoder.decode(byteArrayOf(), 159))
            fragment.adapter.updateApps(filtered)
            fragment.adapter.positionListener = EmptyPageListener()
        }

        private fun applySort(fragment: AppUsageFragment, sortOrder: String) {
            // With no apps yet the sort is skipped, which also avoids touching the adapter before
            // it exists.
            if (fragment.apps.isNotEmpty()) {
                when (sortOrder) {
                    ByteStringDecoder.decode(byteArrayOf(), 196) -> {
                        var listOf = mutableListOf<AppInfo>()
                        // sortedWith returns a new stable-sorted list and leaves the set unchanged
                        // until the clear and addAll that follow.
                        listOf = fragment.apps.sortedWith(ByTitleComparator<AppInfo>()) as MutableList<AppInfo>
                        fragment.apps.clear()
                        // The set is refilled in place rather than replaced, so anything holding
                        // this same set object sees the new order.
                        fragment.apps.addAll(listOf)
                        fragment.adapter.notifyDataSetChanged()
                    }

                    ByteStringDecoder.decode(byteArrayOf(), 12) -> {
                        var listOf = mutableListOf<AppInfo>()
                        listOf = fragment.apps.sortedWith(ByLabelComparator<AppInfo>()) as MutableList<AppInfo>
                        fragment.apps.clear()
                        fragment.apps.addAll(listOf)
                        fragment.adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    // Rebuilds the list and its adapter from the view model's current app set
    private val unusedAppListener = Observer<Set<AppInfo>> {
        // Assigning the value shares the view model's set instead of copying it, and the non-null
        // assertion throws if the value is null.
        apps = getViewModel(this).selectedItems.value!!
        recyclerView = view?.findViewById(R.id.rv_appList)
        adapter = AppManagerAdapter(apps, requireActivity(), false)
        // Publishes the adapter under key 1, replacing the one built on an earlier emission.
        getViewModel(this).downloadItems[1] = adapter
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.adapter = adapter
        adapter.notifyDataSetChanged()
        adapter.positionListener = EmptyIntListener()
    }

    // Sorts the list in one of two orders when the view model sets flag 1 or 2
    private val queryListener = Observer<Map<Int, Boolean>> {
        if (getViewModel(this).observableCheckedPositions.value?.get(1) == true) {
            applySort(this, ByteStringDecoder.decode(byteArrayOf(), 6))
        }
        // Both checks run independently, so when flags 1 and 2 are both true, the second sort runs
        // last and its order is the one that stays.
        if (getViewModel(this).observableCheckedPositions.value?.get(2) == true) {
            applySort(this, StringDecoder.decode(byteArrayOf(), 110))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound to the view lifecycle, so these observers are dropped when the view is destroyed
        // and added again for each new view.
        viewModel.selectedItems.observe(viewLifecycleOwner, unusedAppListener)
        viewModel.observableCheckedPositions.observe(viewLifecycleOwner, queryListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getActivity()?.findViewById<EditText?>(R.id.search)
        getActivity()?.findViewById<TextView?>(R.id.unInstall_btn_size)
        getActivity()?.findViewById<LinearLayout?>(R.id.unInstall_btn)
        // Activity scope makes every fragment of the same activity share this instance, and it
        // must be set before onActivityCreated or onResume use it.
        viewModel = ViewModelProvider(requireActivity()).get(AppListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the view to its container
        // itself.
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_use_frequency, container, false)
    }

    override fun onResume() {
        super.onResume()
        // One title observer per fragment: the one added at the last resume
        viewModel.title.removeObservers(this)
        viewModel.title.observe(this, SearchQueryListener<String>(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }




}
