/*
 * A routed fragment that lists Token items from the AdPresenter view model, imported here as
 * PointViewModel. initView sets the title, a vertical layout manager and a grey divider. initData
 * registers an observer on menuListLiveData before calling getMenuList. Each emitted list refills
 * the adapter and updates the count and empty-state text.
 */
package com.vellafen.module.cleanup.ui.point

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration

import com.app.module.cleanup.R
import base.App.AppHolder.JsonResponseConsumer.ConsentConfig.CleanupFragmentPointBinding
import app.base.databinding.BaseBindingFragment
import app.base.databinding.BaseViewModel
import app.network.config.Token
import app.cleanup.ui.holder.CleanupItemAdapter
import com.drakeet.multitype.MultiTypeAdapter
import com.core.common.base.lib.widget.shape.ColorShape
import text.decode.StringDecoder
import app.modules.cleanup.main.ui.point.AdPresenter as PointViewModel
import app.modules.cleanup.main.ui.point.PointItemClickListener

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/cl/fragment/point")
class PointFragment : BaseBindingFragment<CleanupFragmentPointBinding, BaseViewModel>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Built on the first list emission. It maps Token items to CleanupItemAdapter, whose click
     * listener receives this fragment.
     */
    private val adapterLazy: Lazy<MultiTypeAdapter> = lazy {
        MultiTypeAdapter().also {
            it.register(Token::class.java, CleanupItemAdapter().also { adapter ->
                adapter.onItemClickListener = PointItemClickListener(this)
            })
        }
    }

    override fun getLayoutId(): Int
        = R.layout.cleanup_fragment_point

    /**
     * The view model is scoped to this fragment. initData casts mModel to PointViewModel, so
     * mModel must be the object returned here.
     */
    override fun getViewModel(): BaseViewModel
        = ViewModelProvider(this).get(PointViewModel::class.java)

    override fun initView() {
        activity?.title = StringDecoder.decode(byteArrayOf(), 220)
        mBinding.rvMainList.layoutManager = LinearLayoutManager(context)
        val dividerDrawable: () -> Drawable = {
            ColorShape(1).apply {
                // An opaque light grey colour, 0xFFC8C8C8, converted to a signed Int.
                color = 0xFFC8C8C8.toInt()
            }
        }
        mBinding.rvMainList.addItemDecoration(
            DividerItemDecoration(
                mBinding.rvMainList.context,
                DividerItemDecoration.VERTICAL
            ).apply {
                setDrawable(dividerDrawable())
            })
    }

    override fun initData() {
        val model = mModel as PointViewModel
        // Every emission reassigns the adapter, swaps in the whole list and redraws all rows. For
        // example, three items make tvPointNumber read 3.
        model.menuListLiveData.observe(this, Observer {
            mBinding.rvMainList.also { rv ->
                rv.adapter = adapterLazy.value
                adapterLazy.value.items = it
                adapterLazy.value.notifyDataSetChanged()
                mBinding.tvPointNumber.text = it.size.toString()
                // The description is set only for an empty list. A later non-empty list leaves
                // that text in place.
                if (it.isEmpty()) {
                    mBinding.tvPointDesc.text = StringDecoder.decode(byteArrayOf(), 116)
                }
            }
        })
        // Called after observing, so the observer is already registered when the view model
        // publishes the list.
        model.getMenuList()
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
