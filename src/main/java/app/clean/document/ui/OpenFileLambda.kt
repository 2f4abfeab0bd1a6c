/*
 * Opens a file path in another app. Each call first reports an event tagged by the fragment
 * model's revision, then derives a MIME type from the path's suffix and sends an intent with a
 * content URI for the file. Matching activities are checked before launching, so if no other app
 * can handle the file the user gets a toast instead. Launch failures also end in toasts.
 */
package app.clean.document.ui

import text.decode.StringDecoder
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ResolveInfo
import android.webkit.MimeTypeMap
import java.io.File
import app.ui.toast.ToastUtil
import app.storage5.EventTracker as EventReporter
import app.util.substringFromMarker
import app.util.getUriForFile
import com.app.clean.viewmodel.ScreenViewModel
import app.base.databinding.SimpleBindingFragment as BaseBindingFragment

/**
 * Holds the fragment whose model supplies the revision and whose activity resolves and starts the
 * intent.
 */
internal class OpenFileLambda(private val owner: BaseBindingFragment) :
    Function1<String, Unit> {

        override fun invoke(path: String) {
            // The cast assumes the fragment's model is a ScreenViewModel. Revisions 2 and 4 each
            // pick their own event value, and every other revision shares one.
            val revision = (owner.mModel as ScreenViewModel).revision
            EventReporter.onEvent(
                StringDecoder.decode(byteArrayOf(), 126),
                when (revision) {
                    2 -> StringDecoder.decode(byteArrayOf(), 133)
                    4 -> StringDecoder.decode(byteArrayOf(), 112)
                    else -> StringDecoder.decode(byteArrayOf(), 191)
                }
            )
            owner.requireActivity().apply {
                //获得文件后缀名
                val extension = substringFromMarker(path)
                //根据后缀名看类型
                val type =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1))
                val intent = Intent(StringDecoder.decode(byteArrayOf(), 227))
                val uri = getUriForFile(File(path))
                var mime = type ?: ""
                // A null or empty type skips the launch entirely and falls through to the last
                // toast.
                if (type!=null && type.isNotEmpty()) {
                    // One specific type is sent with data only plus a boolean extra. Every other
                    // type sets data and type together.
                    if (StringDecoder.decode(byteArrayOf(), 16) == mime) {
                        intent.data = uri
                        intent.putExtra(StringDecoder.decode(byteArrayOf(), 126), true)
                    } else {
                        intent.setDataAndType(uri, mime)
                    }
                    // 3 is the read flag (1) plus the write flag (2), so the receiving app may
                    // access the content URI.
                    intent.addFlags(3)
                    try {
                        val resInfoList: List<ResolveInfo> = packageManager.queryIntentActivities(intent, 0)
                        // If nothing resolves, or the only match is this app itself, a toast is
                        // shown and the method returns without starting anything.
                        if (resInfoList.isEmpty()||(resInfoList.size==1&&applicationInfo.packageName==resInfoList[0].activityInfo.packageName)){
                            ToastUtil.showOnMainThread(StringDecoder.decode(byteArrayOf(), 229))
                            return
                        }
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // ActivityNotFoundException and SecurityException both extend
                        // RuntimeException, so the RuntimeException catch must stay last for the
                        // specific toasts to be reached.
                        ToastUtil.showOnMainThread(StringDecoder.decode(byteArrayOf(), 175))
                    } catch (e: SecurityException) {
                        ToastUtil.showOnMainThread(StringDecoder.decode(byteArrayOf(), 81))
                    } catch (e: RuntimeException) {
                        ToastUtil.showOnMainThread(StringDecoder.decode(byteArrayOf(), 6))
                    }
                }else{
                    ToastUtil.showOnMainThread(StringDecoder.decode(byteArrayOf(), 21))
                }
            }
        }

}
