/*
 * Fills the header with the SSID and pre-shared key from each hotspot result of the
 * activity-scoped view model.
 */
package app.scenes.ap.setting

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import net.qandroidgu.uuctsbanana.R

/** The hotspot scene's landing header: the name and password of the hotspot that the scene opened */
class ApHeaderFragment : Fragment(R.layout.scenes_fragment_ap_header) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope shares one view model instance with the activity's other pages.
        val viewModel = ViewModelProvider(requireActivity()).get(WifiApViewModel::class.java)
        // Tied to the view's lifecycle; a result without data keeps the previous texts.
        viewModel.opResult.observe(viewLifecycleOwner) { result ->
            val config = result.data ?: return@observe
            view.findViewById<TextView>(R.id.ap_name).text = config.ssid
            view.findViewById<TextView>(R.id.ap_password).text = config.preSharedKey
        }
    }
}
