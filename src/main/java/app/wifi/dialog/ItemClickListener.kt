/*
 * Handles taps on list items in the Wi-Fi dialog. Each item is treated as a ParcelableContentKey
 * and passed, together with the fragment's dialogArgs, to the view model, which decides whether
 * the dialog closes.
 */
package app.wifi.dialog

import android.view.View
import app.content.keys.ParcelableContentKey
import app.ui.base2.ItemClickAdapter
import app.ui.toast.ToastUtil
import text.decode.StringDecoder

class ItemClickListener(private val fragment: WifiDialogFragment) : ItemClickAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any) {
        // The cast throws ClassCastException if the adapter holds any other type.
        val event = item as ParcelableContentKey

        val observedItem = fragment.dialogArgs
        // Without dialogArgs, only a toast is shown and the dialog stays open.
        if (observedItem == null) {
            ToastUtil.showToast(StringDecoder.decode(byteArrayOf(), 124))
        } else {
            val viewModel = fragment.viewModelLazy.value
            // A true result closes the dialog. dismissAllowingStateLoss does not throw if the
            // state was already saved.
            if (viewModel.handleEvent(
                    fragment.requireActivity(),
                    event,
                    observedItem
                )
            ) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
