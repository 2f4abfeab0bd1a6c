/*
 * Shows the details of one Wi-Fi access point passed in the fragment arguments, and lets the user
 * connect to it or disconnect from it. initData reads the access point into detailParam and starts
 * a load task on the view model. initObserver then pushes each list that the model publishes into
 * a multi-type list adapter. initView reads detailParam to style the action button, so the
 * arguments must be read before the view is set up. A click either disconnects, with a
 * confirmation dialog from API 23 on, or opens a password dialog whose results go to a callback
 * bound to the model.
 */
package com.vellafen.module.wifi.ui.detail

import text.decode.StringDecoder
import app.core.module.wifi.R
import com.vellafen.module.wifi.WifiFragmentDetailBinding
import app.content.keys.ContentKey as WifiDetailItem
import app.progress.scope.ScopeUtil
import app.base.BaseComponent as App
import app.net.sync.throttleClickWith
import app.notify.ui.DebugLogger
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import com.drakeet.multitype.MultiTypeAdapter

import android.os.Build
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route

import io.reactivex.rxjava3.kotlin.subscribeBy
import ext.util.common.view.setTextColorRes

import app.base.databinding.SimpleBindingFragment as BaseBindingFragment
import app.base.databinding.BaseViewModel
import app.network.receiver.WifiApInfo
import app.wifi.detail.ConnectStateCallback
import app.wifi.detail.RemoveConnectContinuation as DisconnectTask
import app.wifi.detail.LoadWifiDetailsContinuation as LoadDetailTask
import app.wifi.detail.NoOpIntCallback
import app.wifi.detail.WifiDetailViewModel
import app.wifi.detail.WifiDetailViewModelFactory
import app.wifi.dialog.ActionDialogFragment
import app.wifi.dialog.WifiPasswordDialogFragment
import app.wifi.list.item.binder.WifiDetailAdapter

import unnamed.ActionListeners

@Route(path = "/wifi/fragment/detail")
class WifiDetailFragment : BaseBindingFragment() {

    override fun getLayoutId(): Int {
        return R.layout.wifi_fragment_detail
    }

    /**
     * The provider is keyed to the activity, so fragments of the same activity that ask for this
     * class share one model instance, and it outlives this fragment's view.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(),
            WifiDetailViewModelFactory()
        )[WifiDetailViewModel::class.java]
    }

    /**
     * The adapter is built on first access through the adapter getter, with a single binder
     * registered for WifiDetailItem rows.
     */
    private val adapterLazy = lazy {
        MultiTypeAdapter().also { adapter ->
            adapter.register(WifiDetailItem::class, WifiDetailAdapter())
        }
    }

    /**
     * Reading this before initData assigns it throws UninitializedPropertyAccessException, and
     * both initView and requireDetailParam read it.
     */
    private lateinit var detailParam: WifiApInfo

    override fun initData() {
        // With no arguments the block is skipped entirely, so nothing is loaded and detailParam
        // stays unassigned.
        arguments?.run {
            // The not-null assertion makes a missing parcelable fail here with a
            // NullPointerException rather than later.
            detailParam = getParcelable(ByteStringDecoder.decode(byteArrayOf(), 34))!!
            DebugLogger.log(
                StringDecoder.decode(byteArrayOf(), 182),
                "${ByteStringDecoder.decode(byteArrayOf(), 2)}$detailParam"
            )

            val model = getModel(this@WifiDetailFragment)
            // The task runs in the model's scope, and its results reach the UI only through
            // detailsLiveData, observed in initObserver.
            ScopeUtil.launch(model) { LoadDetailTask(model, detailParam)() }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // The fragment is the lifecycle owner, so updates are delivered only while it is active.
        getModel(this).detailsLiveData.observe(this) { data ->
            // Attach the adapter only when the list has none yet
            if (BuilderDecoder.invokeDecoded(
                    byteArrayOf(),
                    69,
                    (mBinding as WifiFragmentDetailBinding).recyclerView
                ) == null
            ) {
                (mBinding as WifiFragmentDetailBinding).recyclerView.adapter = adapter
            }
            // The whole list is swapped, and notifyDataSetChanged rebinds every row instead of
            // computing a diff.
            adapter.items = data
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        // VERSION_CODES.M is API 23, which is the first level where the light status bar flag has
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireActivity().window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        (mBinding as WifiFragmentDetailBinding).titleBar.titleBackground.setBackgroundResource(R.color.white)

        (mBinding as WifiFragmentDetailBinding).titleBar.toolbar.run {
            title = ByteStringDecoder.decode(byteArrayOf(), 189)
            setTitleTextColor(
                ResourcesCompat.getColor(
                    App.getAppResources(),
                    R.color.OpenColorTextBlack,
                    null
                )
            )
            navigationIcon =
                App.getAppResources().getDrawable(R.drawable.wifi_icon_back_black, null)
            // The back arrow only sets finishEvent; any closing is left to observers of that
            // event.
            setNavigationOnClickListener { getModel(this@WifiDetailFragment).finishEvent.value = true }
        }

        (mBinding as WifiFragmentDetailBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())


        (mBinding as WifiFragmentDetailBinding).actionButton.run {

            // The button's look is chosen once, from the connection state at view setup, and is
            // not refreshed here if that state later changes.
            if (detailParam.isConnected) {
                setBackgroundResource(R.drawable.wifi_shape_round_bg_gray)
                setText(ByteStringDecoder.decode(byteArrayOf(), 2))
                setTextColorRes(R.color.base_text_black)
            } else {
                setBackgroundResource(R.drawable.scenes_shape_btn_green)
                setText(StringDecoder.decode(byteArrayOf(), 81))
                setTextColorRes(R.color.base_text_white)
            }

            throttleClickWith {
                // The state is read again on each click through the companion accessor, not
                // captured when the view was set up.
                if (requireDetailParam(this@WifiDetailFragment).isConnected) {
                    val model = getModel(this@WifiDetailFragment)
                    val activity = requireActivity()
                    val param = requireDetailParam(this@WifiDetailFragment)
                    // A check of > 22 selects API 23 and up, the same threshold as the status bar
                    // check above; older devices disconnect at once without asking.
                    if (Build.VERSION.SDK_INT > 22) {
                        val dialog = ActionDialogFragment()
                        dialog.setTitle(ByteStringDecoder.decode(byteArrayOf(), 20))
                        dialog.content = ByteStringDecoder.decode(byteArrayOf(), 56)
                        dialog.setNegativeButton(ActionListeners.cancelAction)
                        dialog.setPositiveButton(
                            ByteStringDecoder.decode(byteArrayOf(), 134),
                            ActionListeners.confirmAction
                        )
                        // Values emitted by the dialog go to NoOpIntCallback.
                        dialog.observe(
                            activity.supportFragmentManager,
                            ByteStringDecoder.decode(byteArrayOf(), 50)
                        )
                            .subscribeBy(onNext = NoOpIntCallback)
                    } else {
                        ScopeUtil.launch(model) { DisconnectTask(model, param)() }
                    }
                } else {
                    val model = getModel(this@WifiDetailFragment)
                    val activity = requireActivity()
                    val param = requireDetailParam(this@WifiDetailFragment)
                    // Each value emitted by the password dialog is handed to ConnectStateCallback,
                    // which holds the shared model.
                    WifiPasswordDialogFragment.newInstance(param)
                        .observe(
                            activity.supportFragmentManager,
                            StringDecoder.decode(byteArrayOf(), 254)
                        )
                        .subscribeBy(onNext = ConnectStateCallback(model))
                }
            }
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    val adapter: MultiTypeAdapter
        get() = adapterLazy.value

    companion object {

        const val DEFAULT_POSITION: Int = 0

        init {
            StringDecoder.decode(byteArrayOf(), 43)
        }

        /**
         * Exposes the private detailParam to the companion and click code; it throws if the
         * arguments have not been read yet.
         */
        public fun requireDetailParam(fragment: WifiDetailFragment): WifiApInfo {
            return fragment.detailParam
        }

        private fun getModel(fragment: WifiDetailFragment): WifiDetailViewModel {
            // The cast throws ClassCastException if mModel holds any type other than
            // WifiDetailViewModel.
            return fragment.mModel as WifiDetailViewModel
        }
    }
}
