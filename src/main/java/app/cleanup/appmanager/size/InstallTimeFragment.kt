/*
 * Shows an activity-shared set of apps in a list, sorts it by lastModified on request and drops
 * apps when a package broadcast arrives. onActivityCreated gets the activity-scoped
 * AppListViewModel, rebuilds the adapter whenever selectedItems emits, and sorts when checked
 * positions 5 or 6 are set. selectedApps is the view model's own set object, so every in-place
 * sort or removal here also changes what other observers of that view model hold. onStart
 * registers PackageChangeReceiver and onDestroy unregisters it; both viewModel and adapter must be
 * set before the receiver or onResume touch them.
 */
package app.cleanup.appmanager.size

import text.decode.StringDecoder
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.download.model.AppInfo
import app.intent.IntentLogReceiver
import app.tracking.EventReporter
import app.ui.selection.model.AppListViewModel

class InstallTimeFragment : Fragment() {
    /**
     * Replaced by reference with viewModel.selectedItems.value on each emission, so clear and
     * addAll below edit that shared set.
     */
    private var selectedApps: MutableSet<AppInfo> = mutableSetOf()
    private lateinit var adapter: AppManagerAdapter
    private var recyclerView: RecyclerView? = null
    internal lateinit var viewModel: AppListViewModel
    /**
     * A fresh instance is created in every onStart.
     */
    private lateinit var receiver: PackageChangeReceiver

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so fragments using the same activity get this same instance.
        viewModel = ViewModelProvider(requireActivity()).get(AppListViewModel::class.java)
        // Each emission builds a new adapter and rebinds the list; the previous adapter is
        // dropped.
        viewModel.selectedItems.observe(viewLifecycleOwner) {

            // Throws if the LiveData holds null when it emits.
            selectedApps = viewModel.selectedItems.value!!
            recyclerView = view?.findViewById<RecyclerView>(R.id.rv_appList)
            adapter = AppManagerAdapter(selectedApps, requireActivity(), true)
            // Slot 3 of the shared adapter map belongs to this page
            viewModel.downloadItems.put(3, adapter)
            recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            recyclerView?.adapter = adapter
            // The no-op listener leaves check events unhandled on this page.
            adapter.positionListener = object : AppManagerAdapter.OnPositionCheckedListener {
                override fun onPositionChecked(pos: Int) {
                }
            }
        }
        // A null map or a missing key compares unequal to true and skips the sort; if both 5 and 6
        // are set, both sorts run and the second order is the one left.
        viewModel.observableCheckedPositions.observe(viewLifecycleOwner) {
            if (viewModel.observableCheckedPositions.value?.get(5) == true) {
                sortAppsAndRefresh(StringDecoder.decode(byteArrayOf(), 251))
            }
            if (viewModel.observableCheckedPositions.value?.get(6) == true) {
                sortAppsAndRefresh(StringDecoder.decode(byteArrayOf(), 218))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val search = activity?.findViewById<EditText>(R.id.search)
        val unInstall_btn_size = activity?.findViewById<TextView>(R.id.unInstall_btn_size)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(
            R.layout.cleanup_item_app_manager_page_install_time,
            container,
            false
        )
    }

    override fun onDestroy() {
        requireContext().unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // One title observer per fragment: the one added at the last resume
        viewModel.title.removeObservers(this)
        // Tied to the fragment's lifecycle rather than its view's; the removeObservers call above
        // keeps the count at one.
        viewModel.title.observe(this, SearchListener<String>(this))
    }

    override fun onStart() {
        super.onStart()
        // Only one receiver stays registered when the fragment is started again
        if (::receiver.isInitialized) {
            requireContext().unregisterReceiver(receiver)
        }
        receiver = PackageChangeReceiver()
        // Because a data scheme is added, a broadcast matches only if it carries a data URI with
        // that scheme as well as one of the two actions.
        val filter = IntentFilter()
        filter.addAction(StringDecoder.decode(byteArrayOf(), 167));
        filter.addAction(StringDecoder.decode(byteArrayOf(), 2));
        filter.addDataScheme(StringDecoder.decode(byteArrayOf(), 111));
        requireContext().registerReceiver(receiver, filter);
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sorts selectedApps by lastModified and pushes it to the adapter; an empty set or an
     * unmatched type changes nothing. Example: values 300, 100, 200 become 300, 200, 100
     * descending or 100, 200, 300 ascending. The new order shows only if the set keeps insertion
     * order.
     */
    private fun sortAppsAndRefresh(type: String) {
        if (selectedApps.isNotEmpty()) {
            when (type) {
                StringDecoder.decode(byteArrayOf(), 98) -> {
                    var sortedInstallTimeList: MutableList<AppInfo> = ArrayList()
                    sortedInstallTimeList =
                        selectedApps.sortedByDescending { it.lastModified } as MutableList<AppInfo>
                    // The sorted copy already exists, so clearing before addAll loses no elements.
                    selectedApps.clear()
                    selectedApps.addAll(sortedInstallTimeList)
                    adapter.updateApps(selectedApps)
                }
                StringDecoder.decode(byteArrayOf(), 232) -> {
                    var sortedInstallTimeList: MutableList<AppInfo> =
                        java.util.ArrayList<AppInfo>()
                    sortedInstallTimeList =
                        selectedApps.sortedBy { it.lastModified } as MutableList<AppInfo>
                    selectedApps.clear()
                    selectedApps.addAll(sortedInstallTimeList)
                    adapter.updateApps(selectedApps)
                }
            }
        }
    }

    /**
     * Same reordering as sortAppsAndRefresh, but on the given set and without touching the
     * adapter; call refreshAdapter afterwards to show it.
     */
    internal fun sortApps(appSet: MutableSet<AppInfo>, type: String) {
        if (appSet.isNotEmpty()) {
            when (type) {
                StringDecoder.decode(byteArrayOf(), 249) -> {
                    var sortedInstallTimeList: MutableList<AppInfo> =
                        java.util.ArrayList<AppInfo>()
                    sortedInstallTimeList =
                        appSet.sortedByDescending { it.lastModified } as MutableList<AppInfo>
                    appSet.clear()
                    appSet.addAll(sortedInstallTimeList)
                }
                StringDecoder.decode(byteArrayOf(), 245) -> {
                    var sortedInstallTimeList: MutableList<AppInfo> =
                        java.util.ArrayList<AppInfo>()
                    sortedInstallTimeList =
                        appSet.sortedBy { it.lastModified } as MutableList<AppInfo>
                    appSet.clear()
                    appSet.addAll(sortedInstallTimeList)
                }
            }
        }
    }

    /**
     * Reports an event, then hands the set to the adapter and resets its listener to a no-op.
     */
    internal fun refreshAdapter(appList: MutableSet<AppInfo>) {
        EventReporter.reportSimple(StringDecoder.decode(byteArrayOf(), 159))
        adapter.updateApps(appList);
        adapter.positionListener = object : AppManagerAdapter.OnPositionCheckedListener {
            override fun onPositionChecked(pos: Int) {}
        }
    }

    /**
     * Inner, so it reads and changes this fragment's selectedApps, adapter and viewModel.
     */
    inner class PackageChangeReceiver : IntentLogReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            if (intent != null) {
                if (intent.action != null) {
                    val action: String = intent.action!!
                    // Only this one action changes the list; the other registered action passes
                    // through with no effect.
                    if (action == StringDecoder.decode(byteArrayOf(), 241)){
                        val pkg: String? = intent.dataString
                        // Removes every app whose prefixed name equals the broadcast's data
                        // string; a null data string matches none.
                        selectedApps.removeIf { StringDecoder.decode(byteArrayOf(), 114) + it.name == pkg }
                        adapter.updateApps(selectedApps)
                        // Notifies whatever adapter is stored in slot 3 of the shared map.
                        viewModel.downloadItems.get(3)?.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
