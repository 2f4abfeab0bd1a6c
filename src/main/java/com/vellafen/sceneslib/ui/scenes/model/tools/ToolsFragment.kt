/*
 * Shows a two-column grid of cleanup tool items and switches the device torch off when the
 * fragment stops or its view is destroyed. initView sets up the toolbar and the grid, and hands
 * the system camera service to TorchController. initObserver subscribes to the activity-scoped
 * ToolsViewModel, and each emitted tools list replaces the adapter's data. Item clicks go to a
 * ToolsItemClickListener that holds this fragment and the same list adapter the grid displays.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import app.base.BaseComponent as AppContextHolder
import app.base.databinding.BaseBindingFragment
import core.app.scenes.R
import core.app.scenes.databinding.ToolsBinding
import app.scenes.tools.ToolsItemClickListener
import app.scenes.tools.ToolsViewModel
import app.scenes.tools.ToolsViewModelFactory
import app.cleanup.tools.menu.item.CleanupToolItemAdapter as ToolsViewHolder
import app.cleanup.tools.model.CleanupToolItem
import app.cleanup.tools.model.CleanupToolList as ToolsState
import app.torch.TorchController
import core.list.adapter.MediaCleanAdapter
import app.logging.Logger
import text.decode.StringDecoder as StringCodec
import text.decode.StringDecoder as RuntimeHelper
import text.decode.StringDecoder as TextCodec
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * ARouter registers the fragment under this path, so other modules can open it by path.
 */
@Route(path = "/cleanupx/fragment/tools")
class ToolsFragment : BaseBindingFragment<ToolsBinding, ToolsViewModel>(), app.scenes.tools.ToolsOwner {
    /**
     * Satisfies ToolsOwner by handing out this fragment itself.
     */
    override val fragment get() = this

    /**
     * Built once per fragment instance, on first access. It maps CleanupToolItem rows to the tool
     * item binder, whose click listener gets this same adapter.
     */
    val adapter: MediaCleanAdapter by lazy {
        val listAdapter = MediaCleanAdapter()
        val binder = ToolsViewHolder()
        binder.onItemClickListener = ToolsItemClickListener(this, listAdapter)
        listAdapter.register(CleanupToolItem::class.java, binder)
        listAdapter
    }

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            StringCodec.decode(byteArrayOf(), 153)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanupx_fragment_tools
    }

    // Activity-scoped view model: reused from the activity's store, created through the factory otherwise.
    override fun getViewModel(): ToolsViewModel {
        val activity = requireActivity()
        val factory = ToolsViewModelFactory()
        // (the store's map is private in this lifecycle: ViewModelProvider does the same lookup)
        return ViewModelProvider(activity, factory).get(ToolsViewModel::class.java)
    }

    override fun initData() {
        Logger.fi(TextCodec.decode(byteArrayOf(), 141), StringCodec.decode(byteArrayOf(), 127) + this)
    }

    override fun initObserver() {
        super.initObserver()
        Logger.fi(StringCodec.decode(byteArrayOf(), 141), TextCodec.decode(byteArrayOf(), 112) + this)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume on a
        // new view without a second registration.
        mModel.toolsLiveData.observe(
            viewLifecycleOwner,
            Observer<ToolsState> {
                mBinding.cyleLorRv.run {
                    // The list adapter is attached only once
                    if (RuntimeHelper.invokeEncoded(byteArrayOf(), 67, this) == null) {
                        this.adapter = this@ToolsFragment.adapter
                    }
                    // A fresh list is built on every emission, so a null tools value clears the
                    // grid instead of keeping old items.
                    val data: MutableList<CleanupToolItem> = mutableListOf()
                    it.tools?.let {
                        data.addAll(it)
                    }
                    this@ToolsFragment.adapter.setData(data)
                    // A full refresh, because the whole list is replaced rather than patched.
                    this@ToolsFragment.adapter.notifyDataSetChanged()
                }
            }
        )
    }

    override fun initView() {
        Logger.fi(TextCodec.decode(byteArrayOf(), 65), TextCodec.decode(byteArrayOf(), 240) + this)
        TorchController.torchReady = false
        val cameraManager = AppContextHolder.context().getSystemService(StringCodec.decode(byteArrayOf(), 121))
        // The cast throws if the returned service is not a CameraManager.
        TorchController.cameraManager = (cameraManager as CameraManager)
        // The flag is still false after the camera manager is assigned.
        TorchController.torchReady = false
        mBinding
            .cyleLorToolbar
            .wallboxTopBarLayout
            .setBackgroundColor(Color.parseColor(StringCodec.decode(byteArrayOf(), 142)))
        val toolbar: Toolbar = mBinding.cyleLorToolbar.toolbarWallbox
        toolbar.title = TextCodec.decode(byteArrayOf(), 97)
        toolbar.setNavigationOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    activity?.onBackPressed()
                }
            }
        )
        // Grid of two columns; the adapter itself is attached later, in the observer.
        mBinding.cyleLorRv.layoutManager = GridLayoutManager(context, 2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The torch is switched off whenever the view goes away, then every item is rebound.
        TorchController.turnOff()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // The torch is also switched off when the fragment stops (for example, when it goes to the
        // background), followed by the same full refresh.
        TorchController.turnOff()
        adapter.notifyDataSetChanged()
    }
}
