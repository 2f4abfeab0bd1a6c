/*
 * Runs a network test screen built from three steps that call testConnection, testSpeed and
 * testStability on a fragment-scoped NetworkTestViewModel. initTabs hands these steps to the
 * activity-scoped presenter's runTask. When progress reaches the last step, it switches the Lottie
 * view to a looping animation and reports true. Values published in delayMillis are shown as text
 * and mapped onto the animation's progress in initObserver, and refreshNetworkStatus turns the
 * same value into the scene summary and a tiered label. The isRunning flag is set before the run
 * and cleared at the last step, and it decides whether onDestroyView sends a broadcast.
 */
package app.networktest.delay

import text.decode.StringDecoder as oOO0o00O
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.databinding.BaseViewModel
import app.ui.toast.ToastUtil
import app.util2.FragmentShower
import app.download.model2.TriConsumer
import app.download.model2.ValueConsumer
import com.kit.scenes.R
import app.network.config.ServerGroup
import app.network.config.ScanState as ToggleState
import com.kit.scenes.databinding.ScenesFragmentNetworkTestBinding
import app.net.diag.TrafficLog
import app.network.receiver.NetworkManager as NetworkStateManager
import app.scenes.container.adloading.AdViewModelFactory
import app.scenes.container.adloading.AdPresenter as ScenesViewModel
import app.scene.task.TaskFragment
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment
import text.decode.StringDecoder as StringCipher
import app.cache.support.EventBroadcaster
import app.progress.scope.SpanUtil
import app.net.diag.TrafficSpeed as SpeedFormatter

class NetworkTestFragment : LottieFragment() {

    companion object {
        init {
            // Runs once, when the class is first initialised; the decoded result is discarded.
            oOO0o00O.decode(byteArrayOf(), 211)
        }
    }

    /**
     * Scoped to the activity, so the presenter cast from mModel elsewhere is shared with other
     * fragments of that activity.
     */
    override fun getViewModel(): BaseViewModel {
        val activityViewModelProvider = ViewModelProvider(requireActivity(), AdViewModelFactory())
        return activityViewModelProvider.get(ScenesViewModel::class.java)
    }

    /**
     * Created on first access and scoped to this fragment, so it is reset when the fragment is
     * destroyed.
     */
    private val viewModelLazy: Lazy<NetworkTestViewModel> = lazy {
        val viewModelFactory = NetworkTestViewModelFactory()
        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
        viewModelProvider.get(NetworkTestViewModel::class.java)
    }

    val testViewModel: NetworkTestViewModel get() = viewModelLazy.value

    val binding: ScenesFragmentNetworkTestBinding get() = mBinding as ScenesFragmentNetworkTestBinding

    /**
     * The manager's connectInfo LiveData is observed in initObserver to fill the network name.
     */
    override fun initData() {
        NetworkStateManager.getInstance().refresh()
    }

    override fun initObserver() {
        super.initObserver()
        // A null ConnectInfo clears the name instead of leaving stale text.
        val callback = Observer<ConnectInfo?> { connectInfo ->
            (mBinding as ScenesFragmentNetworkTestBinding).networkNameText.text = connectInfo?.name ?: ""
        }

        NetworkStateManager.getInstance().connectInfo.observe(viewLifecycleOwner, callback)
        testViewModel.delayMillis.observe(viewLifecycleOwner,
            Observer { result ->
                result?.let {
                    // Only a zero key carries a measurement; any other key shows a toast and
                    // leaves the view untouched.
                    if (it.key == 0) {
                        // A null value becomes 0; a non-Long value would throw ClassCastException
                        // at this cast.
                        val delayValue = it.value as Long? ?: 0L
                        val result = "${SpeedFormatter.formatBytes(delayValue)}${
                            SpeedFormatter.formatSizeUnit(delayValue)
                        }"
                        (mBinding as ScenesFragmentNetworkTestBinding).delayText.text =
                            "$result${StringCipher.decode(byteArrayOf(), 212)}"
                        (mBinding as ScenesFragmentNetworkTestBinding).statusText.text =
                            StringCipher.decode(byteArrayOf(), 164)
                        // Speed scaled onto frames 33..52 of the 69-frame animation
                        val start = 33
                        // A value of 25 MiB or more pins the animation at its upper frame.
                        val maxDelay = 25 * 1024 * 1024.0f
                        // For example, 12.5 MiB gives a ratio of 0.5, so the frame is 33 + 9.5 =
                        // 42.5, and 42.5 / 69 ≈ 0.616 becomes the progress.
                        val micProgress = start + 19 * (delayValue * 1.0f / maxDelay).coerceAtMost(1.0f)
                        val normalProgress = micProgress / 69
                        TrafficLog.logWarning(
                            oOO0o00O.decode(byteArrayOf(), 168),
                            "${StringCipher.decode(byteArrayOf(), 84)}$micProgress" +
                                    "${StringCipher.decode(byteArrayOf(), 71)}$normalProgress"
                        )
                        (mBinding as ScenesFragmentNetworkTestBinding).lottieView.progress = normalProgress
                    } else {
                        // Reached for any non-zero key.
                        ToastUtil.showToast(StringCipher.decode(byteArrayOf(), 67))
                    }
                }
            })
    }

    override fun initView() {
        // Color.parseColor throws IllegalArgumentException if the decoded colour string cannot be
        // parsed.
        val text2 = SpanUtil.applyForegroundColor(
            StringCipher.decode(byteArrayOf(), 1),
            emptyArray<String>(),
            Color.parseColor(oOO0o00O.decode(byteArrayOf(), 160))
        )
        (mBinding as ScenesFragmentNetworkTestBinding).statusText.text = StringCipher.decode(byteArrayOf(), 194)
        (mBinding as ScenesFragmentNetworkTestBinding).titleLayout.toolbarTitle.text = text2
        (mModel as ScenesViewModel).adLoadEndLiveData.observe(this,
            TaskVisibilityObserver(this)
        )
        (mBinding as ScenesFragmentNetworkTestBinding).toolbarLayout.toolbarRoot
            .setBackgroundResource(android.R.color.transparent)
        // This is the toolbar inside toolbarLayout, which is separate from the titleLayout text
        // set above.
        val toolbar = (mBinding as ScenesFragmentNetworkTestBinding).toolbarLayout.toolbar
        toolbar.title = (mModel as ScenesViewModel).sceneConfig.title
        toolbar.navigationIcon = null
    }

    var resultCallback: ValueConsumer<Boolean>? = null

    /**
     * Playback and completion reporting are delegated to the shared presenter.
     */
    override fun showEndAnimation(callback: ValueConsumer<Boolean>) {
        val lottieView = (mBinding as ScenesFragmentNetworkTestBinding).lottieView
        (mModel as ScenesViewModel).playAnimationOnce(lottieView, callback)
    }

    /**
     * Always reports success immediately, without waiting on the test.
     */
    override fun dispatchResult(result: ValueConsumer<Boolean>) {
        result.accept(true)
    }

    override fun refreshNetworkStatus(isConnected: Boolean) {
        // Reads whatever value delayMillis last held, regardless of its key, and falls back to 0
        // when nothing has been published.
        val delayValue = testViewModel.delayMillis.value?.value as Long? ?: 0L
        // For example, 512000 (500 KiB) is at least 300 KiB and below 1 MiB, so the label uses the
        // third tier.
        val delayStr = "${SpeedFormatter.formatBytes(delayValue)}${
            SpeedFormatter.formatSizeUnit(delayValue)
        }"
        (mModel as ScenesViewModel).sceneConfig
            .summary = "$delayStr${StringCipher.decode(byteArrayOf(), 232)}"
        (mModel as ScenesViewModel).sceneConfig.label = (
            "${StringCipher.decode(byteArrayOf(), 225)}${
                if (delayValue < 50 * 1024)
                    StringCipher.decode(byteArrayOf(), 125)
                else if (delayValue < 300 * 1024)
                    oOO0o00O.decode(byteArrayOf(), 148)
                else if (delayValue < 1024 * 1024)
                    StringCipher.decode(byteArrayOf(), 1)
                else if (delayValue < 10 * 1024 * 1024)
                    oOO0o00O.decode(byteArrayOf(), 32)
                else
                    oOO0o00O.decode(byteArrayOf(), 73)
            }${oOO0o00O.decode(byteArrayOf(), 153)}"
        )
        // Stays null unless assigned from outside; when set, it receives the connection flag only
        // after the summary and label have been updated.
        resultCallback?.accept(isConnected)
    }

    override fun initTabs(callback: ValueConsumer<Boolean>) {
        val lottieView = (mBinding as ScenesFragmentNetworkTestBinding).lottieView
        lottieView.playAnimation()
        // 0x45 is 69, the frame count used by the scaling in initObserver.
        lottieView.setMinAndMaxFrame(0, 0x45)

        val viewModel = testViewModel
        val owner = viewLifecycleOwner
        // Resets progress before the run so a previous test's value does not carry over.
        viewModel.progress.value = 0.0f
        val toggleStates = ArrayList<ToggleState>()
        // Each test step runs as a suspend block of the network test view model
        toggleStates.add(ToggleState(oOO0o00O.decode(byteArrayOf(), 170)) { viewModel.testConnection() })
        // The view lifecycle owner is captured here so the speed step can bind to it when it runs
        // later.
        toggleStates.add(ToggleState(oOO0o00O.decode(byteArrayOf(), 5)) { viewModel.testSpeed(owner) })
        toggleStates.add(ToggleState(StringCipher.decode(byteArrayOf(), 221)) { viewModel.testStability() })
        // The steps run in the order they were added to the list.
        val serverGroup = ServerGroup(oOO0o00O.decode(byteArrayOf(), 188), "", toggleStates)

        EventBroadcaster.send(oOO0o00O.decode(byteArrayOf(), 105))
        // Set after the start broadcast so onDestroyView can tell that a test is still in
        // progress.
        testViewModel.isRunning = true

        (mBinding as ScenesFragmentNetworkTestBinding).taskLayout.visibility = View.VISIBLE
        // TaskFragment is placed into task_layout, which was made visible just before.
        FragmentShower.showFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        (mModel as ScenesViewModel).runTask(serverGroup, object : TriConsumer<Int, Int, Boolean> {
            // Logs every progress callback before checking for completion.
            override fun accept(total: Int, progress: Int, type: Boolean) {
                TrafficLog.logWarning(
                    oOO0o00O.decode(byteArrayOf(), 35),
                    "${StringCipher.decode(byteArrayOf(), 80)}$total${StringCipher.decode(byteArrayOf(), 56)}" +
                            "$progress${oOO0o00O.decode(byteArrayOf(), 63)}$type"
                )
                // Treats the last index as done. For example, if total is 3, completion fires when
                // progress reaches 2; if total is 0, it fires for any non-negative progress.
                if (progress >= total - 1) {
                    (mModel as ScenesViewModel).playLoopAnimation(
                        (mBinding as ScenesFragmentNetworkTestBinding).lottieView, callback
                    )
                    // Cleared before notifying the caller, so a later onDestroyView skips its
                    // broadcast.
                    testViewModel.isRunning = false
                    callback.accept(true)
                }
            }
        })
    }

    override fun onDestroyView() {
        // The broadcast is sent only when the view is torn down before the last step completed.
        if (testViewModel.isRunning) {
            EventBroadcaster.send(oOO0o00O.decode(byteArrayOf(), 177))
        }
        super.onDestroyView()
    }

    override fun getLayoutId() = R.layout.scenes_fragment_network_test
}
