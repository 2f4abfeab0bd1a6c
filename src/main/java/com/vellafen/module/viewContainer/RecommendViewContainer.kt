/*
 * Shows a vertical list of recommendation items whose row clicks go to a listener built around
 * this container. createView inflates the layout, wires a MultiTypeAdapter and a linear layout
 * manager into the list, and updateData later replaces the items and redraws every row.
 */
package com.vellafen.module.viewContainer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clean.junk.header.RecommendItemClickListener
import net.qandroidgu.uuctsbanana.R
import app.module.clean.binding.CleanupTxReconmendBinding
import app.cleanup.ui.binder.recommend.RecommendItemBinder
import app.scenes.guide.landing.SceneLandingGuide as RecommendItem
import com.drakeet.multitype.MultiTypeAdapter

class RecommendViewContainer(context: Context) : BaseViewContainer<List<RecommendItem>>(context) {

    lateinit var binding: CleanupTxReconmendBinding
    lateinit var adapter: MultiTypeAdapter

    override fun createView(context: Context): View {
        // Inflated with no parent, so the RelativeLayout params are set by hand below.
        view = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_reconmend, null, false)
        binding = CleanupTxReconmendBinding.bind(view)
        view.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        with(binding.recyclerView) {
            val multiAdapter = MultiTypeAdapter()
            this@RecommendViewContainer.adapter = multiAdapter
            val loadMoreAdapter = RecommendItemBinder()
            val recommendItemClickListener = RecommendItemClickListener(this@RecommendViewContainer)
            loadMoreAdapter.onItemClickListener = recommendItemClickListener
            multiAdapter.register(RecommendItem::class, loadMoreAdapter)
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            // Inside with(recyclerView), a bare adapter means the RecyclerView's own property, so
            // the container's adapter is named explicitly.
            adapter = this@RecommendViewContainer.adapter
        }
        return view
    }

    fun updateData(context: Context, data: Any) {
        // Unchecked cast: data that is not a List throws ClassCastException here, while element
        // types are only checked when rows bind.
        val entries = data as List<RecommendItem>
        adapter.items = entries
        adapter.notifyDataSetChanged()
    }
}
