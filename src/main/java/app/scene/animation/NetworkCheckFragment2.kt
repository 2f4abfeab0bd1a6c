/*
 * Runs a network check scene: Lottie animations are played through the shared scene view model,
 * the connected Wi-Fi name is shown, and a device scan is started whose results fill a list. Two
 * activity-scoped view models feed it. The scene model drives the animations and the title. The
 * connection model supplies connectInfo, which starts the scan, and networkItems, which refreshes
 * the device list and the highlighted count. Each step reports through the ValueConsumer<Boolean>
 * passed in, and dispatchResult forwards the final result to resultCallback.
 */
package app.scene.animation

import text.decode.StringDecoder
import app.progress.scope.SpanUtil as SpanHelper
import app.ui.toast.ToastUtil
import app.progress.scope.ScopeUtil
import app.progress.scope.SpanUtil
import app.download.model2.Result2
import app.download.model2.ValueConsumer
import net.qandroidgu.uuctsbanana.R.layout as LayoutRes
import app.scenes.lib.databinding.NetworkCheckBinding
import app.network.config.StringPair as ScreenInfo
import app.scenes.container.adloading.AdPresenter as ScenesViewModel
import app.scenes.container.adloading.AdViewModelFactory
import app.junk.detail.adapter.WifiDeviceAdapter

import android.graphics.Color

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieBindingFragment as LottieFragment

class NetworkCheckFragment2 : LottieFragment<NetworkCheckBinding, ScenesViewModel>() {
    /**
     * Set from outside the fragment; while it is null, dispatchResult drops the result.
     */
    var resultCallback: ValueConsumer<Boolean>? = null
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 248)
        }
        /**
         * Static accessor that returns mBinding to code holding only the fragment reference.
         */
        fun getBinding(fragment: NetworkCheckFragment2): NetworkCheckBinding = fragment.mBinding
    }

    /**
     * Created lazily on first access and scoped to the activity, so fragments of the same activity
     * share one instance; requireActivity throws if this is first read before the fragment is
     * attached.
     */
    val connectionViewModel: NetworkCheckViewModel by lazy {
        val activity = requireActivity()
        var factory = NetworkCheckViewModelFactory()
        var view = ViewModelProvider(activity, factory).get(NetworkCheckViewModel::class.java)
        view
    }

    /**
     * Only ScreenInfo items have a binder here, bound by WifiDeviceAdapter; the networkItems list
     * is expected to hold that type.
     */
    val adapter: MultiTypeAdapter by lazy {
        val multiTypeBinderAdapter = MultiTypeAdapter()
        multiTypeBinderAdapter.register(ScreenInfo::class, WifiDeviceAdapter())
        multiTypeBinderAdapter
    }

    /**
     * Scoped to the activity as well, so the ad and scene state in mModel is shared with the
     * activity's other fragments.
     */
    override fun getViewModel(): ScenesViewModel {
        val activity = requireActivity()
        val viewModelFactory = AdViewModelFactory()
        val viewModelProvider1 = ViewModelProvider(activity, viewModelFactory)
        return viewModelProvider1.get(ScenesViewModel::class.java)
    }


    override fun getLayoutId(): Int {
        return LayoutRes.scenes_fragment_network_check
    }

    // region 初始化
    override fun initView() {

        // The highlight array is empty, so the color is given but no substring is named to receive
        // it.
        val spannableString = SpanHelper.applyForegroundColor(StringDecoder.decode(byteArrayOf(), 17), arrayOf(), Color.parseColor(StringDecoder.decode(byteArrayOf(), 55)))
        mBinding.header.titleView.text = spannableString
        // An AdPresenter built from this fragment handles mModel's ad-load-end events for as long
        // as the fragment lifecycle is active.
        mModel.adLoadEndLiveData.observe(this, AdPresenter(this))
        // 标题栏背景设为透明
        mBinding.titleBar.background.setBackgroundResource(android.R.color.transparent)
        // The toolbar title comes from the scene info, and the navigation icon is cleared so that
        // no back arrow is shown.
        mBinding.titleBar.toolbar.run {
            title = mModel.sceneInfo().title
            setNavigationIcon(null)
        }
        mBinding.recyclerView.run {
            this.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun initData() {
        super.initData()

    }

    override fun initObserver() {
        super.initObserver()

        // 监听 connectionViewModel 的 networkItems LiveData，并更新 RecyclerView 的数据源
        val model = connectionViewModel
        val networkItemsLiveData = model.networkItems
        // Observed with the view lifecycle, so updates stop when the view is destroyed.
        networkItemsLiveData.observe(viewLifecycleOwner,
            object : Observer<Any> {
                override fun onChanged(o1: Any?) {

                    // An unchecked cast: a null value or a non-list emission throws here.
                    val networkItems = o1 as List<Any>
                    // When this call returns null, the shared adapter is attached; on later
                    // emissions the same adapter is reused.
                    if (StringDecoder.oooo0oo0(byteArrayOf(), 32, mBinding.recyclerView) == null) {
                        mBinding.recyclerView.adapter = adapter

                    }
                    val size = networkItems.size
                    val builder = StringBuilder()
                    StringDecoder.oooO0oO0(byteArrayOf(), 10, builder, size)
                    val publicString = StringDecoder.O000O0O(byteArrayOf(), 73, builder)
                    // The count is passed as the text to color; for example, three devices pass
                    // "3".
                    val spannableString = SpanUtil.applyForegroundColor(publicString, arrayOf(size.toString()), Color.parseColor(StringDecoder.decode(byteArrayOf(), 155)))
                    mBinding.deviceCountText.text = spannableString
                    // 更新 Adapter 的数据源
                    adapter.items = networkItems
                    // 通知 Adapter 数据已更新
                    adapter.notifyDataSetChanged()
                    // 滚动到最新的设备
                    mBinding.recyclerView.scrollToPosition(adapter.itemCount - 1)
                }
            }
        )
    }

    // endregion

    // region 观察者模式连接
    override fun onModelAttached(callback: ValueConsumer<Boolean>) {
        // Forwards the callback, so the scene animation reports its outcome directly to the
        // caller.
        mModel.run {
            this.playSceneAnimation(mBinding.lottieView, callback)
        }
    }

    /**
     * Same pattern as onModelAttached, but it plays the animation only once.
     */
    override fun onModelReady(callback: ValueConsumer<Boolean>) {
        mModel.run {
            this.playAnimationOnce(mBinding.lottieView, callback)
        }

    }

    override fun observeState(callback: ValueConsumer<Boolean>) {

        val wifiItemLiveData = connectionViewModel.connectInfo
        wifiItemLiveData.observe(viewLifecycleOwner,
            object : Observer<Any> {
                override fun onChanged(value: Any?) {

                    // Each emission must be a Result2; its value is either a ConnectInfo or null
                    // on failure.
                    val result = value as Result2<*>

                    val connectInfo = result.value as ConnectInfo?
                    if (connectInfo != null) {
                        // Appends a separator and the network name to the existing text of
                        // connectText.
                        mBinding.connectText.text = StringDecoder.OoOOO00(byteArrayOf(), 76, mBinding.connectText)
                            .append(StringDecoder.decode(byteArrayOf(), 58)).append(connectInfo.name)
                            .toString()
                        // The post-ad animation and the scan below both receive the same callback.
                        mModel.run {
                            this.playAfterAdLoad(mBinding.lottieView, callback)
                        }
                        // 在 ViewModel 的作用域中启动任务
                        val viewModel = connectionViewModel
                        val action = SceneAnimationAction(this@NetworkCheckFragment2, callback)
                        // The scan runs in the connection view model's scope, so it is not tied to
                        // the fragment's view; its results arrive through networkItems.
                        ScopeUtil.launch(viewModel, ScanWifiDeviceIntent(viewModel, action, null))
                    } else {
                        // With no connection, the result message is shown and the step reports
                        // false, so no scan is started.
                        ToastUtil.showToast(result.message)
                        callback.accept(false)
                    }
                }
            }
        )
    }

    /**
     * Called with the final outcome, which is passed on to whoever set resultCallback.
     */
    override fun dispatchResult(result: Boolean) {
        resultCallback?.accept(result)
    }

    // endregion

}
