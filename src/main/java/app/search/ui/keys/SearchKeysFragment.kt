/*
 * Inflates the search page and lists the hot keys from the activity's SearchViewModel. Every
 * search, whether from a key tap, the search button or the keyboard's search action, goes through
 * search to the view model. Loading of the hot keys starts in the view's lifecycle scope, and the
 * list fills from the view model's observed hotwordsData.
 */
package app.search.ui.keys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download.model2.ValueConsumer
import app.quavilor.guide.data.App
import app.quavilor.guide.ui.GuideShowLambda
import app.quavilor.guide.ui.GuideViewModel
import app.quavilor.guide.ui.ShowGuideAction
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.launch
import net.qandroidgu.uuctsbanana.R

/** The search page's content: a search box and the hot keys; a key or the typed word opens its results. */
class SearchKeysFragment : Fragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this model; lazy, so
     * requireActivity runs only on first use, after the fragment is attached.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.quavilor_fragment_search_keys, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val input = view.findViewById<EditText>(R.id.search_input)
        val adapter = MultiTypeAdapter()
        // A key with a null keyword searches for the empty string.
        adapter.register(SearchKey::class.java, SearchKeysAdapter(ValueConsumer { key -> search(key?.keyword ?: "") }))
        view.findViewById<RecyclerView>(R.id.search_keys).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        view.findViewById<View>(R.id.search_button).setOnClickListener { search(input.text.toString().trim()) }
        // Returns true only for the search action, so other editor actions keep their default
        // handling.
        input.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search(input.text.toString().trim()) }
        }
        viewModel.hotwordsData.observe(viewLifecycleOwner) {
            // A null data list clears the shown keys; the whole list is redrawn on each update.
            adapter.items = it.data ?: emptyList()
            adapter.notifyDataSetChanged()
        }
        // The load job is cancelled with the view's lifecycle, so it stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { SearchKeysLoadJob(viewModel).load() }
        showGuide(view.findViewById(R.id.search_button))
    }

    // The guide over the search button: its two steps until gone through once, then its pointer until the button is tapped.
    private fun showGuide(target: View) {
        val guideModel = ViewModelProvider(requireActivity()).get(GuideViewModel::class.java)
        if (!guideModel.isGuideVisible()) return
        if (App.getInstance().guideTime == 0L) GuideShowLambda(guideModel, target, requireActivity()).invoke()
        else if (App.getInstance().clickTime == 0L) ShowGuideAction(guideModel, target, requireActivity()).invoke()
    }

    private fun search(keyword: String) {
        viewModel.search(keyword, requireActivity())
    }
}
