/*
 * Drives the home screen's network header: an icon, a title, a hint and an action button that
 * follow the shared connection info, plus a grid of recommendation items. initObserver watches
 * connectInfo on the NetworkManager instance. It picks the icon and title from the network type
 * ordinal, then picks the hint and button text from the first check that fails. The button's click
 * handler runs the same permission, location and Wi-Fi checks in the same order. The grid is
 * filled from the activity-scoped view model's tabs. onResume asks for a network refresh and
 * starts an animation, and onDestroyView clears it.
 */
package app.home.view

import text.decode.StringDecoder as oOO0o00O
import app.guide.GuideAnimator
import app.base.databinding.BaseBindingFragment
import app.progress.scope.LocationUtil
import app.progress.scope.ScopeUtil
import app.progress.scope.WifiUtil
import app.notify.ui.DebugLogger
import app.main.data.home.wifi.model.EnableWifiTask
import app.main.data.home.wifi.model.RequestPermissionTask
import app.wifi.viewmodel.WifiViewModel
import app.wifi.viewmodel.WifiViewModelFactory
import app.wifi.viewmodel.WifiViewModel as WifiHeaderViewModel
import app.wifi.viewmodel.WifiViewModelFactory as WifiHeaderModelFactory
import app.net.sync.throttleClickWith
import app.network.config.Event
import app.network.config.Event as Update
import app.network.receiver.NetworkManager as FeedFlags
import app.scenes.tools.ToolsViewModel
import app.scenes.tools.ToolsViewModelFactory
import app.main.wifi.home.R
import app.main.wifi.ui.databinding.WifiFragmentWifiHeaderBinding
import app.menu.header.adapter.MenuHeaderAdapter as EventItemDelegate
import app.permission.core.check.PermissionHelper
import text.decode.StringDecoder as StringCodec

import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.baselib.view.anim.ZoomAnimator
import com.vellafen.sceneslib.manager.network.ConnectInfo

/**
 * The base class binds WifiFragmentWifiHeaderBinding, and getViewModel supplies the model used as
 * mModel in the click handler.
 */
class WifiHeaderFragment :BaseBindingFragment<WifiFragmentWifiHeaderBinding, WifiViewModel>() {

    /**
     * Created on the first call to guideAnimator(). Both initView and onDestroyView go through
     * that accessor, so they act on the same instance.
     */
    private val loadingStateLazy = lazy { GuideAnimator() }

    val headerViewModelLazy = lazy {
        val owner = requireActivity()
        ViewModelProvider(owner, ViewModelFactory()).get(ScenesPresenter::class.java)
    }

    /**
     * This is scoped to the activity with the same model class that getViewModel uses, so the
     * value here and mModel are the same object.
     */
    val wifiViewModelLazy = lazy {
        val owner = requireActivity()
        ViewModelProvider(owner, WifiHeaderModelFactory()).get(WifiHeaderViewModel::class.java)
    }

    /**
     * Each Event item is drawn by EventItemDelegate, and its click listener receives this fragment
     * and this adapter.
     */
    private val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            register(Event::class, EventItemDelegate(ItemClickListener(this@WifiHeaderFragment, this)))
        }
    }

    fun showDisconnectedState() {
        mBinding.apply {
            icon.setImageResource(R.drawable.ic_home_wifi_notconnect)
            title.text = StringCodec.decode(byteArrayOf(), 203)
        }
    }

    fun showConnectedState(info: ConnectInfo) {
        mBinding.apply {
            icon.setImageResource(R.drawable.ic_home_wifi_connected)
            title.text = info.name
        }
    }

    fun showCellularState(info: ConnectInfo) {
        mBinding.apply {
            icon.setImageResource(R.drawable.ic_home_wifi_celluarn)
            // Ordinals 2 to 5 each get their own title. The else branch covers any other ordinal,
            // but initObserver only calls this method for 2 to 5.
            title.text = when (info.networkType.ordinal) {
                2 -> StringCodec.decode(byteArrayOf(), 27)
                3 -> oOO0o00O.decode(byteArrayOf(), 93)
                4 -> oOO0o00O.decode(byteArrayOf(), 152)
                5 -> oOO0o00O.decode(byteArrayOf(), 241)
                else -> oOO0o00O.decode(byteArrayOf(), 69)
            }
        }
    }

    fun showNoNetworkState() {
        mBinding.apply {
            icon.setImageResource(R.drawable.ic_home_wifi_nonetwork)
            title.text = oOO0o00O.decode(byteArrayOf(), 142)
            hint.text = StringCodec.decode(byteArrayOf(), 205)
        }
    }

    override fun getLayoutId() = R.layout.wifi_fragment_wifi_header
    override fun getViewModel(): WifiViewModel {
        return ViewModelProvider(requireActivity(),
            WifiViewModelFactory()).get(WifiViewModel::class.java)
    }

    override fun initView() {
        // Only the first failing check acts. Without location permission, the handler records the
        // request and runs RequestPermissionTask if PermissionHelper reports a denial, and
        // otherwise asks through the model. If the location provider is off, it opens the settings
        // activity. If Wi-Fi is off, it runs EnableWifiTask. Otherwise it launches the tool for
        // Event(12).
        mBinding.action.throttleClickWith {
            mModel.let {
                val activity = requireActivity()
                if (!LocationUtil.isPermissionGranted()) {
                    if (PermissionHelper.isDenied()) {
                        LocationUtil.recordRequest()
                        ScopeUtil.launchSafely(it, RequestPermissionTask(null))
                    } else {
                        it.requestPermission(activity)
                    }
                } else if (!LocationUtil.isProviderEnabled()) {
                    LocationUtil.launchActivity()
                } else if (!WifiUtil.isWifiEnabled2()) {
                    ScopeUtil.launchSafely(it,
                        EnableWifiTask(it, null))
                } else {
                    it.launchTool(activity,
                        Event(12), null)
                }
            }
        }
        val view = mBinding.action
        // A laid-out view with no pending layout already has its final size, so the guide is
        // removed at once instead of waiting for the listener.
        if (view.isLaidOut && !view.isLayoutRequested) {
            guideAnimator().removeFromParent(null)
        } else {
            // Waits for the first layout pass, then detaches itself.
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    guideAnimator().removeFromParent(null)
                }
            })
        }

        mBinding.recommendations.layoutManager =
            GridLayoutManager(context, 6).also { glm ->
                glm.spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        // Every item spans two of the six columns.
                        override fun getSpanSize(position: Int): Int {
                            return if (adapter().items[position] is Update) {
                                2
                            } else {
                                2
                            }
                        }
                    }
            }
    }

    override fun initData() = Unit

    private fun guideAnimator() = loadingStateLazy.value

    override fun initObserver() {
        super.initObserver()
        // The value is cast to ConnectInfo, so a value of any other type throws ClassCastException
        // here.
        FeedFlags.getInstance().connectInfo.observe(viewLifecycleOwner) {
            val loadingState = (it as ConnectInfo)
            DebugLogger.log(oOO0o00O.decode(byteArrayOf(), 130),
                oOO0o00O.decode(byteArrayOf(), 196) + loadingState)
            // Ordinal 0 shows the no-network state, 1 shows the connected network's name, 2 to 5
            // show the cellular labels, and any other ordinal shows the disconnected state.
            when (loadingState.networkType.ordinal) {
                0 -> {
                    showNoNetworkState()
                }
                1 -> {
                    showConnectedState(loadingState)
                }
                2, 3, 4, 5 -> {
                    showCellularState(loadingState)
                }
                else -> {
                    showDisconnectedState()
                }
            }
            mBinding.apply {
                // The first failing check sets both hint and action. The order matches the click
                // handler. An extra NOT_CONNECTED branch comes before the default, yet a tap in
                // that state still reaches the handler's last branch and launches the tool.
                if (!LocationUtil.isPermissionGranted()) {
                    hint.text = oOO0o00O.decode(byteArrayOf(), 181)
                    action.text = oOO0o00O.decode(byteArrayOf(), 229)
                } else if (!LocationUtil.isProviderEnabled()) {
                    hint.text = StringCodec.decode(byteArrayOf(), 147)
                    action.text = StringCodec.decode(byteArrayOf(), 146)
                } else if (!WifiUtil.isWifiEnabled2()) {
                    hint.text = StringCodec.decode(byteArrayOf(), 137)
                    action.text = oOO0o00O.decode(byteArrayOf(), 165)
                } else if (loadingState.networkType == ConnectInfo.NetworkType.NOT_CONNECTED) {
                    hint.text = oOO0o00O.decode(byteArrayOf(), 191)
                    action.text = oOO0o00O.decode(byteArrayOf(), 239)
                } else {
                    hint.text = oOO0o00O.decode(byteArrayOf(), 128)
                    action.text = StringCodec.decode(byteArrayOf(), 92)
                }
            }
        }
        with(viewLifecycleOwner.lifecycle) {
            // Bound to the view lifecycle rather than the fragment's, with values 1, 1.1 and 1 for
            // the action button.
            ZoomAnimator(this, mBinding.action, 1F, 1.1F, 1F).start()
        }
        wifiViewModelLazy.value.apply {
            tabs.observe(viewLifecycleOwner) {
                mBinding.recommendations.also {
                    // The adapter is attached on the first emission only. Later emissions just
                    // replace its items.
                    if (null == it.adapter) {
                        it.adapter = adapter()
                    }
                }
                // A null feeds list gives an empty list, which clears the grid instead of keeping
                // the old items.
                val feeds = mutableListOf<Any>().also { li ->
                    it.feeds?.let { l -> li.addAll(l) }
                }
                adapter().items = feeds
                // A full rebind is needed because items is replaced whole with no diff.
                adapter().notifyDataSetChanged()
            }
        }
    }


    fun adapter() = adapterLazy.value
    override fun onResume() {
        super.onResume()
        // Asks the shared NetworkManager instance to refresh every time the fragment resumes.
        FeedFlags.getInstance().refresh()
        // A new animation is loaded and started on each resume. LinearInterpolator keeps its rate
        // constant from start to end.
        AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_anim).also {
            it.interpolator = LinearInterpolator()
        }.let {
            mBinding.animView.startAnimation(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // initView may already have removed the guide, so this removal can run a second time.
        // clearAnimation stops the animation started in onResume.
        guideAnimator().removeFromParent(null)
        mBinding.animView.clearAnimation()
    }
}
