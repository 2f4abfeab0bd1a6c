/*
 * Shows the current scene task by observing scene data from a view model scoped to the activity
 * and filling a title, an optional URL line and a list. The list's adapter is built lazily with a
 * ScanState row binder, and the RecyclerView only gets it on the first emission, after initView
 * has set the layout manager. Each emission replaces all adapter items and redraws the whole list.
 */
package app.scene.task

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.databinding.SimpleBindingFragment as BaseBindingFragment
import app.base.databinding.BaseViewModel
import app.junk.detail.adapter.SceneTaskAdapter
import app.network.config.ScanState
import net.qandroidgu.uuctsbanana.R.layout as LayoutRes
import app.scenes.container.adloading.AdViewModelFactory
import app.scenes.container.adloading.AdPresenter as ScenesViewModel
import app.scenes.databinding.SceneTaskBinding
import com.drakeet.multitype.MultiTypeAdapter

class TaskFragment : BaseBindingFragment() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    private val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            register(ScanState::class, SceneTaskAdapter())
        }
    }

    override fun getLayoutId() = LayoutRes.scenes_fragment_task

    /**
     * Because the provider is keyed to the activity, fragments asking for this class the same way
     * share one view model instance.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), AdViewModelFactory()).get(
            ScenesViewModel::class.java
        )
    }

    override fun initObserver() {
        super.initObserver()
        (mModel as ScenesViewModel).sceneDataLiveData.observe(viewLifecycleOwner, Observer {
            // A null emission is skipped, so the previous content stays on screen.
            it?.also { data ->
                val binding = mBinding as SceneTaskBinding
                binding.title.text = data.name

                val url = data.url
                // An empty URL hides the view rather than leaving a blank line.
                if (url.isEmpty()) {
                    binding.urlView.visibility = View.GONE
                } else {
                    binding.urlView.text = url
                    binding.urlView.visibility = View.VISIBLE
                }

                val dataList = data.endpoints
                if (binding.recyclerView.adapter == null) {
                    binding.recyclerView.adapter = adapter
                }
                // A null endpoint list clears the rows instead of keeping stale ones.
                adapter.items = dataList ?: emptyList()
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun initView() {
        (mBinding as SceneTaskBinding).recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {
    }

    val adapter: MultiTypeAdapter by adapterLazy

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
