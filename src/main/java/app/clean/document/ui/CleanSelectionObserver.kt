/*
 * When the observed list changes, updates a count label for the fragment's image or video
 * category. It then checks the select-all box and turns on select mode only when every file is in
 * the list, redrawing the whole adapter either way.
 */
package app.clean.document.ui

import androidx.lifecycle.Observer
import app.clean.module.R
import text.decode.StringDecoder as StringCodec
import text.decode.StringDecoder as ViewSupport
import text.decode.StringDecoder

class CleanSelectionObserver<T>(private val listFragment: CyleLorFragment) : Observer<T> {
    override fun onChanged(list: T) {
        // The observed value is cast to List, so any other type throws ClassCastException.
        val list = list as List<*>
        val selectedCount = list.size
        val category = listFragment.category
        val isImage = category == StringDecoder.decode(byteArrayOf(), 233)
        val isVideo = category == StringDecoder.decode(byteArrayOf(), 4)
        // Categories other than these two leave the count label unchanged, and only the checkbox
        // logic below runs.
        if (isImage) {
            val countText = listFragment.binding.countText
            countText.text = ViewSupport.newBuilder(byteArrayOf(), 147, countText)
                .append(StringCodec.decode(byteArrayOf(), 115)).append(selectedCount).append('张').toString()
        } else if (isVideo) {
            val countText = listFragment.binding.countText
            countText.text = ViewSupport.newBuilder(byteArrayOf(), 173, countText)
                .append(StringCodec.decode(byteArrayOf(), 236)).append(selectedCount).append('个').toString()
        }

        // Every item is selected: show the select-all box as checked
        if (selectedCount > 0 && selectedCount == listFragment.files?.size) {
            listFragment.binding.selectAllBox.setBackgroundResource(
                R.drawable.cleanup_box_select_all_selet
            )
            listFragment.selectMode = true
            listFragment.adapter.notifyDataSetChanged()
        } else {
            listFragment.binding.selectAllBox.setBackgroundResource(
                R.drawable.cleanup_box_select_all_nor
            )
            listFragment.selectMode = false
            listFragment.adapter.notifyDataSetChanged()
        }
    }
}
