/*
 * Click handler that shares the single item selected in SelectionManager through a system chooser.
 * An empty selection does nothing, and a selection of two or more items shows a toast and stops. A
 * task with a thumbnailUri is sent as that Uri. Otherwise the path stored in mimeType becomes a
 * File, which is sent through FileProvider or as a file Uri, depending on the API level.
 */
package app.clean.document.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.base.BaseComponent
import app.util.reportError
import app.selection.SelectionManager
import app.download.model2.DownloadTask
import app.ui.toast.ToastUtil
import text.decode.StringDecoder as ByteStringDecoder
import androidx.core.content.FileProvider
import app.clean.document.ui.DocumentCleanFragment as CleanFragmentHost
import text.decode.StringDecoder
import java.io.File

class ShareClickListener(val host: CleanFragmentHost) : View.OnClickListener {
    override fun onClick(v: View?) {
        val selectedItems = SelectionManager.getInstance().selectedItems
        // With nothing selected, the click returns without a toast or any report.
        if (selectedItems.isEmpty()) {
            return
        }
        // Only a single selected item can be shared
        if (selectedItems.size > 1) {
            ToastUtil.showOnMainThread(
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    25
                )
            )
            return
        }
        // The selection size is exactly 1 here, so index 0 is the only item.
        val downloadTask: DownloadTask = selectedItems[0]
        // The thumbnailUri branch passes the stored Uri through as it is, with no existence check.
        if (downloadTask.thumbnailUri != null) {
            // Both branches call reportError with the host model's revision before the chooser
            // opens.
            reportError(CleanFragmentHost.getModel(host).revision)

            val activity = host.requireActivity()
            val uri = downloadTask.thumbnailUri
            val shareIntent: Intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 95))
            shareIntent.putExtra(
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    168
                ), uri
            )
            shareIntent.setType(StringDecoder.decode(byteArrayOf(), 195))
            activity.startActivity(
                Intent.createChooser(
                    shareIntent,
                    StringDecoder.decode(byteArrayOf(), 14)
                )
            )
        } else {
            reportError(CleanFragmentHost.getModel(host).revision)
            val activity = host.requireActivity()
            // The path is read from mimeType as stored.
            val uri: File = File(downloadTask.mimeType)
            // A missing file ends the click silently, and the error has already been reported at
            // that point.
            if (!uri.exists()) {
                return
            }
            val shareIntent: Intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 96))
            shareIntent.putExtra(
                ByteStringDecoder.decode(byteArrayOf(), 196),
                // API 24+ needs a content URI instead of a file URI
                if (Build.VERSION.SDK_INT >= 24) FileProvider.getUriForFile(
                    BaseComponent.baseAppComponent.context(),
                    StringDecoder.decode(byteArrayOf(), 246),
                    uri
                ) else Uri.fromFile(uri)
            )
            shareIntent.setType(ByteStringDecoder.decode(byteArrayOf(), 244))
            activity.startActivity(
                Intent.createChooser(
                    shareIntent,
                    StringDecoder.decode(byteArrayOf(), 217)
                )
            )
        }
    }
}
