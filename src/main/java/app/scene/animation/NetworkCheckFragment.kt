/*
 * Shows a network-check screen: an underlined button opens another destination, and a label shows
 * how many network items have been found so far. The view model comes from the activity's
 * ViewModelProvider through NetworkCheckViewModelFactory, so the fragment shares one
 * NetworkCheckViewModel with anything else in that activity that asks for it. Whatever posts to
 * networkItems drives both the label, through the observer, and the list the button passes on,
 * which is read when the button is clicked.
 */
package app.scene.animation

import text.decode.StringDecoder as oOO0o00O
import android.graphics.Paint
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.databinding.SimpleBindingFragment as BaseBindingFragment
import app.base.databinding.BaseViewModel
import app.databinding.NetworkCheckBinding
import app.net.sync.navigateWithParamAndCallback
import app.net.sync.throttleClickWith
import app.network.config.StringPair
import net.qandroidgu.uuctsbanana.R.layout as LayoutRes
import text.decode.StringDecoder as EncodedTextDecoder

class NetworkCheckFragment : BaseBindingFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return LayoutRes.scenes_fragment_landing_header_network_check
    }

    override fun getViewModel(): BaseViewModel {
        // Scoping to requireActivity() keeps the same view model instance across recreations of
        // this fragment's view.
        return ViewModelProvider(requireActivity(), NetworkCheckViewModelFactory()).get(
            NetworkCheckViewModel::class.java
        )
    }

    override fun initView() {

        getMBinding<NetworkCheckBinding>().tvBtn.text = EncodedTextDecoder.decode(byteArrayOf(), 9)
        getMBinding<NetworkCheckBinding>().tvBtn.paint.flags =
            Paint.UNDERLINE_TEXT_FLAG

        getMBinding<NetworkCheckBinding>().tvBtn.throttleClickWith {
            navigateWithParamAndCallback(requireContext(),
                oOO0o00O.decode(byteArrayOf(), 109),
                EncodedTextDecoder.decode(byteArrayOf(), 134)
            ) {
                // Reads the current value at click time; it stays null until something has posted
                // to networkItems.
                val networkInfo = getMModel<NetworkCheckViewModel>().networkItems.value

                // The list is attached only when it is an ArrayList, so a null value or another
                // list type navigates without it.
                if (networkInfo is java.util.ArrayList<StringPair>) {
                    it.withParcelableArrayList(EncodedTextDecoder.decode(byteArrayOf(), 17), networkInfo)
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()

        getMModel<NetworkCheckViewModel>().networkItems.observe(
            viewLifecycleOwner,

            Observer {
                // With no value yet, the count shows DEFAULT_INDEX (0); after three items have
                // been posted, it shows 3 between the two decoded texts.
                getMBinding<NetworkCheckBinding>().tvSpeed.text =
                    EncodedTextDecoder.decode(byteArrayOf(), 164) +
                        (it?.size ?: DEFAULT_INDEX) +
                        oOO0o00O.decode(byteArrayOf(), 120)
            }
        )

    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
