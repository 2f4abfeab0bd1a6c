package com.vellafen.gallery

import android.view.View
import app.album.dialog.ConfirmDialogFragment
import app.gallery.preview.DeleteTask
import gallery.recycled.RecycledActivity
import text.decode.StringDecoder

// The bin's delete button: asks to confirm, then drops the picked items from the bin's list.
class RecycledActivityRegisterListener(private val page: RecycledActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val selectedItems = ArrayList(RecycledActivity.pickItems(page))
        ConfirmDialogFragment().run {
            setItems(selectedItems, StringDecoder.decode(byteArrayOf(), 92))
            setCallback(DeleteTask(selectedItems))
            show(page.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 31))
        }
    }
}
