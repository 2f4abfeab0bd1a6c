/*
 * Shows a task list screen driven by an activity-scoped view model. createBinding inflates the
 * layout. On first visibility the fragment broadcasts an event with the view model's params, sets
 * the title and starts item polling. It then connects three LiveData streams to observers that
 * rewrite the title, replace the list and refresh single rows. Those observers hold the fragment
 * and read its adapter, binding and resultCallback, so all three must exist when the streams emit.
 */
package scenes.task.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.base.fragment.SimpleSceneFragment as BaseSceneFragment
import app.cache.support.EventBroadcaster
import app.chat.store.Command
import app.download.model2.PairConsumer
import app.popup.scene.action.PopupSceneViewModel
import app.popup.scenes.databinding.SceneTaskBinding
import app.scenes.task.dispatch.adapters.TaskListAdapter
import text.decode.StringDecoder as ByteStringDecoder
import com.drakeet.multitype.MultiTypeAdapter

class SceneTaskFragment : BaseSceneFragment() {

    companion object {
        private val TAG = ByteStringDecoder.decode(byteArrayOf(), 104)
    }

    /**
     * The view model is scoped to the activity, so every fragment in the same activity shares this
     * instance.
     */
    val viewModel: PopupSceneViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupSceneViewModel::class.java)
    }

    /**
     * The adapter is built on first access, and Command items are bound through TaskListAdapter.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(Command::class, TaskListAdapter())
        }
    }

    /**
     * Callers set this callback. ResultConsumer calls it once with the poll result and then resets
     * it to null.
     */
    var resultCallback: PairConsumer<Fragment, Boolean>? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The layout is not attached to the container here, because the fragment framework adds
        // the returned root view itself.
        val binding = SceneTaskBinding.inflate(
            inflater,
            container,
            false
        )
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onFirstVisible() {
        super.onFirstVisible()
        // Decode the obfuscated text in place.
        val eventBytes = byteArrayOf()
        // The loop runs from the last byte down, XORing each byte with the one before it while
        // that earlier byte is still unchanged. The first byte is then XORed with the same key
        // that is passed to decode.
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 141).toByte()
        EventBroadcaster.broadcast(ByteStringDecoder.decode(eventBytes, 141), viewModel.params)
        (binding() as SceneTaskBinding).run {
            // Decode the obfuscated text in place.
            val titleBytes = byteArrayOf()
            for (i in titleBytes.size - 1 downTo 1) {
                titleBytes[i] = (titleBytes[i].toInt() xor titleBytes[i - 1].toInt()).toByte()
            }
            if (titleBytes.isNotEmpty()) titleBytes[0] = (titleBytes[0].toInt() xor 124).toByte()
            titleText.text = StringBuilder()
                .append(ByteStringDecoder.decode(titleBytes, 124))
                .append(ByteStringDecoder.decode(byteArrayOf(), 227))
                .toString()
        }

        // Polling starts before the observers below are registered. Its boolean outcome reaches
        // resultCallback through ResultConsumer.
        viewModel.pollItems(ResultConsumer(this))

        (binding() as SceneTaskBinding).recyclerView.apply {
            // Only the layout manager is set here. SceneListObserver attaches the adapter when the
            // first list arrives.
            layoutManager = LinearLayoutManager(requireContext())
        }
        viewModel.visibilityLiveData.observe(viewLifecycleOwner, TextStateObserver(this))
        viewModel.itemsLiveData.observe(viewLifecycleOwner, SceneListObserver(this))
        viewModel.countLiveData.observe(viewLifecycleOwner, PositionChangedObserver(this))
    }
}
