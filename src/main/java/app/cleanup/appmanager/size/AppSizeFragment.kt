/*
 * Shows a list of installed apps with their storage size, using an activity-scoped
 * AppListViewModel as the shared source of truth. loadApps builds the app list on an IO thread
 * and, when it completes, writes a filtered set into viewModel.selectedItems. The observer on
 * selectedItems then replaces selectedApps, builds a fresh AppManagerAdapter and refreshes the
 * count and size labels. A receiver registered in onStart reloads or prunes the list when a
 * matching package broadcast arrives, and checked positions 3 and 4 in the view model trigger
 * in-place re-sorting through handlePackageEvent.
 */
package app.cleanup.appmanager.size

import text.decode.StringDecoder
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.tracking.EventReporter
import app.cleanup.feature.appmanager.R
import app.ui.selection.model.AppListViewModel
import app.download.model.AppInfo
import app.download.model.AppInfoUtils
import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.base.BaseComponent.appContext as getAppContext
import app.cache.support.AppProxy
import text.decode.StringDecoder as ByteStringDecoder
import app.logging.Logger
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellafen.module.cleanup.ui.appManager.widget.AppManagerLoadingDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.intent.IntentLogReceiver

/**
 * 文件清理 →应用大小 Fragment
 */
class AppSizeFragment : Fragment() {

    private var appRecyclerView: RecyclerView? = null
    private lateinit var appAdapter: AppManagerAdapter

    private lateinit var appCountView: TextView

    private lateinit var sizeView: TextView

    private lateinit var searchEdit: EditText

    private var loadingDialog: AppManagerLoadingDialog? = null

    /**
     * Holds the apps on screen; it is mutated in place by loadApps, the receiver and
     * handlePackageEvent, and replaced by the view model's set whenever selectedItems emits.
     */
    var selectedApps: MutableSet<AppInfo> = mutableSetOf()

    /**
     * Set after the first loadApps call in onActivityCreated, so onResume does not start a second
     * load once that has happened.
     */
    private var hasLoaded = false

    /**
     * Taken from the activity's ViewModelProvider, so every fragment of the same activity sees the
     * same instance; slot 2 of downloadItems is where this fragment publishes its adapter.
     */
    internal lateinit var viewModel: AppListViewModel
    private lateinit var packageReceiver: PackageChangeReceiver

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.cleanup_item_app_manager_page_app_size,
            container,
            false
        )
    }


    /**
     * Declared inner so onReceive can reach the fragment's adapter, views, view model and
     * loadApps.
     */
    inner class PackageChangeReceiver : IntentLogReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            // When the action matches the first decoded action, the list is rebuilt from scratch
            // through loadApps rather than edited.
            intent?.let {
                it.action?.let { it ->
                    if (it == ByteStringDecoder.decode(byteArrayOf(), 221)) {
                        val packageName = intent.dataString
                        val count = INITIAL_INDEX
                        loadApps()
                    }
                }
            }

            intent?.let {
                it.action?.let { it ->
                    if (it == StringDecoder.decode(byteArrayOf(), 181)) {
                        // Before the first load there is no list to update yet
                        if (!::appAdapter.isInitialized) return@let
                        val packageName = intent?.dataString
                        // Clears the checked flag for the first selected app whose name, behind
                        // the decoded prefix, equals the intent's data string, then has the
                        // adapter recompute its total; for an app named "x", dataString must be
                        // that prefix followed by "x".
                        for (app in selectedApps) {
                            if (StringDecoder.decode(byteArrayOf(), 13) + app.name == packageName) {
                                viewModel.checkedByName[app.name] = false
                                appAdapter.refreshTotalSize()
                                break
                            }
                        }
                        // Drops the matching entries from the set itself, then pushes the pruned
                        // set to the adapter, notifies the adapter stored in slot 2 and rewrites
                        // the count and size labels from the adapter's new total.
                        selectedApps.removeIf { appInfo ->
                            StringDecoder.decode(byteArrayOf(), 211) + appInfo.name == packageName
                        }
                        appAdapter.updateApps(selectedApps)
                        viewModel.downloadItems[2]?.notifyDataSetChanged()
                        appCountView.text = selectedApps.size.toString()
                        sizeView.text =
                            Formatter.formatShortFileSize(getAppContext(), appAdapter.totalSize.toLong())
                        return@let
                    }
                }
            }
        }
    }

    /**
     * Ignores every value; registering it only keeps selectionMode observed for the view's
     * lifecycle.
     */
    private object BooleanObserver : Observer<Boolean> {
        override fun onChanged(t: Boolean?) {
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel =
            ViewModelProvider(requireActivity()).get(AppListViewModel::class.java)
        // Each emission builds a new adapter rather than updating the old one, and value!! throws
        // if selectedItems is ever set to null. When the set is non-empty, checked positions are
        // cleared and position 3 is checked, which fires the observer below and sorts the list.
        viewModel.selectedItems.observe(viewLifecycleOwner, { it ->
            selectedApps = viewModel.selectedItems.value!!
            appRecyclerView =
                view?.findViewById<RecyclerView>(R.id.rv_appList)
            appAdapter =
                AppManagerAdapter(selectedApps, requireActivity(), true)
            appCountView.text = selectedApps.size.toString()
            sizeView.text =
                Formatter.formatShortFileSize(getAppContext(), appAdapter.totalSize.toLong())
            viewModel.downloadItems[2] = appAdapter
            appRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
            appRecyclerView?.adapter = appAdapter
            appAdapter.notifyDataSetChanged()
            appAdapter.positionListener = NoOpIntListener()
            if (selectedApps.isNotEmpty()) {
                viewModel.observableCheckedPositions.value?.clear()
                viewModel.setChecked(3, true)
            }
        })


        // Positions 3 and 4 map to two decoded sort keys; if both are true in one emission, both
        // sorts run and the one for position 4 decides the final order.
        viewModel.observableCheckedPositions.observe(viewLifecycleOwner, {
            if (viewModel.observableCheckedPositions.value?.get(3) == true) {
                handlePackageEvent(ByteStringDecoder.decode(byteArrayOf(), 201))
            }
            if (viewModel.observableCheckedPositions.value?.get(4) == true) {
                handlePackageEvent(StringDecoder.decode(byteArrayOf(), 232))
            }
        })

        viewModel.selectionMode.observe(viewLifecycleOwner, BooleanObserver)
        // The first load happens here because viewModel and the views must exist before the
        // completion callback and the selectedItems observer can run.
        loadApps()
        hasLoaded = true
    }


    /**
     * These views belong to the host activity, not this fragment's layout, so the activity must
     * already contain them when the fragment is created, or the !! throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchEdit = activity?.findViewById<EditText>(R.id.search)!!
        val uninstallSwitch =
            activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        appCountView = activity?.findViewById<TextView>(R.id.soft_number)!!
        sizeView = activity?.findViewById<TextView>(R.id.occupy)!!
        val uninstallSwitch1 =
            activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Relies on onStart having run at least once, because packageReceiver is lateinit and
        // reading it uninitialized throws.
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // One title observer per fragment: the one added at the last resume
        viewModel.title.removeObservers(this)
        // Observed with the fragment itself as owner, not the view lifecycle, so removeObservers
        // above is what prevents observers piling up.
        viewModel.title.observe(this, SelectionObserver<String>(this))
        if (!hasLoaded) loadApps()
        if (viewModel.selectionMode.value == true) {
            // In selection mode, returning to the screen empties the search field.
            searchEdit.setText("")
        }
    }

    override fun onStart() {
        super.onStart()
        // Only one receiver stays registered when the fragment is started again
        if (::packageReceiver.isInitialized) {
            requireContext().unregisterReceiver(packageReceiver)
        }
        // A new receiver is built on each start; the filter accepts two decoded actions and only
        // intents whose data carries the decoded scheme.
        packageReceiver = PackageChangeReceiver()
        val filter = IntentFilter()
        filter.addAction(ByteStringDecoder.decode(byteArrayOf(), 189))
        filter.addAction(StringDecoder.decode(byteArrayOf(), 20))
        filter.addDataScheme(StringDecoder.decode(byteArrayOf(), 50))
        requireContext().registerReceiver(packageReceiver, filter)
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }

    /**
     * Needs appAdapter to be initialized, which first happens when selectedItems emits; it reports
     * an event, swaps the adapter's contents and replaces its position listener.
     */
    internal fun updateAppSet(updatedSet: MutableSet<AppInfo>) {
        val enode = ByteStringDecoder.decode(byteArrayOf(), 159)
        EventReporter.reportSimple(enode)
        appAdapter.updateApps(updatedSet)
        appAdapter.positionListener = IdlePageListener()
    }

    /**
     * Reorders the given set without dropping entries by sorting into a list, clearing and
     * re-adding; the new order is only visible when the set keeps insertion order, as the
     * LinkedHashSet from mutableSetOf does. An empty set or an unmatched sortType leaves it
     * unchanged.
     */
    internal fun filterSetByAction(
        appInfoSet: MutableSet<AppInfo>,
        sortType: String
    ) {
        if (appInfoSet.isNotEmpty()) {
            when (sortType) {
                StringDecoder.decode(byteArrayOf(), 199) -> {
                    // Descending by name, so names b, a, c become c, b, a.
                    val sortedApps = appInfoSet.sortedWith(compareByDescending { it.name })
                    appInfoSet.clear()
                    appInfoSet.addAll(sortedApps)
                }
                ByteStringDecoder.decode(byteArrayOf(), 139) -> {
                    val sortedApps = appInfoSet.sortedWith(ByCountComparator<AppInfo>())
                    appInfoSet.clear()
                    appInfoSet.addAll(sortedApps)
                }
            }
        }
    }


    /**
     * Sorts selectedApps in place with the same clear-and-refill pattern and hands the result to
     * the adapter; an empty list or an unknown key does nothing.
     */
    private fun handlePackageEvent(sort: String) {
        if (selectedApps.isNotEmpty()) {
            when (sort) {
                StringDecoder.decode(byteArrayOf(), 254) -> {
                    var sortedApps = selectedApps.sortedWith(DescendingValueComparator<AppInfo>())
                    selectedApps.clear()
                    selectedApps.addAll(sortedApps)
                    appAdapter.updateApps(selectedApps)

                }
                ByteStringDecoder.decode(byteArrayOf(), 106) -> {
                    var sortedApps = selectedApps.sortedWith(ByRankComparator<AppInfo>())
                    selectedApps.clear()
                    selectedApps.addAll(sortedApps)
                    appAdapter.updateApps(selectedApps)
                }
            }
        }
    }


    @SuppressLint("CheckResult")
    fun loadApps() {
        Logger.logInfo(
            StringDecoder.decode(
                byteArrayOf(),
                219
            ), StringDecoder.decode(byteArrayOf(), 229)
        )
        // Runs on the IO scheduler: fills AppInfoUtils.appInfoMap, loads again if the map is still
        // empty, and emits only entries whose completed flag is false. requireContext here throws
        // if the fragment is detached by then.
        Observable.create<List<AppInfo>> { emitter ->
            AppInfoUtils.loadAppInfo(requireContext())
            val context = requireContext()
            val appInfoMap = AppInfoUtils.appInfoMap

            if (appInfoMap.isEmpty()) {
                AppInfoUtils.loadAppInfo(context)
            }
            val result = ArrayList<AppInfo>()
            val filteredMap = appInfoMap
                .filterValues { info ->
                    !info.completed
                }
            result.addAll(filteredMap.values)
            emitter.onNext(result)
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Runs on the thread that calls subscribe; one dialog is reused across loads, made
                // non-cancelable, and has its rotation restarted each time.
                if (loadingDialog == null) {
                    loadingDialog = AppManagerLoadingDialog(requireContext())
                }
                loadingDialog?.let { dialog ->
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.loadingImage.clearAnimation()
                    dialog.loadingImage.startAnimation(dialog.rotateAnimation)
                    dialog.show()
                }
            }
            .doFinally {
                // doFinally may run on the IO thread, so dismissal is posted to the UI thread.
                activity?.runOnUiThread {
                    loadingDialog?.dismiss()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ appList ->
                selectedApps.clear()
                // Refills the existing set, so references to selectedApps held elsewhere see the
                // new contents.
                selectedApps.addAll(appList)
            }, {
            }, {
                // On completion, publishes a new set without the app's own package and without
                // zero-size apps; this assignment fires the selectedItems observer, which rebuilds
                // the adapter.
                viewModel.selectedItems.value = selectedApps.filterTo(mutableSetOf<AppInfo>()) { appInfo ->
                    appInfo.name != AppProxy.getPackageName() && appInfo.fileSize != 0L
                }
            })
    }

}
