package app.clean.document.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ResolveInfo
import android.webkit.MimeTypeMap
import java.io.File
import OooOo00.oo0oo0oO.oOoOoO0o.oO0O0Ooo.ToastUtil
import OooOo00.oo0oo0oO.Ooo0Oo0.OooOo00.EventReporter
import OooOo00.oo0oo0oO.Ooo0Oo0.oOooo0OO.UriUtils
import OooOo00.oo0oo0oO.Ooo0Oo0.oooo0oo0.ScreenViewModel
import OooOo00.oo0oo0oO.oOoOoO0o.oOoOoO0o.OooOo00.BaseBindingFragment

internal class OpenFileLambda(private val owner: BaseBindingFragment) :
    Function1<String, Unit> {

        override fun invoke(path: String) {
            val revision = (owner.mModel as ScreenViewModel).revision
            EventReporter.onEvent(
                OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 126),
                when (revision) {
                    2 -> OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 133)
                    4 -> O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 112)
                    else -> O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 191)
                }
            )
            owner.requireActivity().apply {
                //获得文件后缀名
                val extension = UriUtils.getPathSuffix(path)
                //根据后缀名看类型
                val type =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1))
                val intent = Intent(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 227))
                val uri = UriUtils.getUriForFile(File(path))
                var mime = type ?: ""
                if (type!=null && type.isNotEmpty()) {
                    if (OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 16) == mime) {
                        intent.data = uri
                        intent.putExtra(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 126), true)
                    } else {
                        intent.setDataAndType(uri, mime)
                    }
                    intent.addFlags(3)
                    try {
                        val resInfoList: List<ResolveInfo> = packageManager.queryIntentActivities(intent, 0)
                        if (resInfoList.isEmpty()||(resInfoList.size==1&&applicationInfo.packageName==resInfoList[0].activityInfo.packageName)){
                            ToastUtil.showOnMainThread(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 229))
                            return
                        }
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        ToastUtil.showOnMainThread(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 175))
                    } catch (e: SecurityException) {
                        ToastUtil.showOnMainThread(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 81))
                    } catch (e: RuntimeException) {
                        ToastUtil.showOnMainThread(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 6))
                    }
                }else{
                    ToastUtil.showOnMainThread(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 21))
                }
            }
        }

}
