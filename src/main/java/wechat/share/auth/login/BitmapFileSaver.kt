/*
 * Writes the bitmap to path as a PNG when subscribed and then emits that path.
 */
package wechat.share.auth.login

import android.graphics.Bitmap
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 把 Bitmap 以 PNG 写入文件，并发出文件路径
 */
class BitmapFileSaver<T>(val path: String, val bitmap: Bitmap) : ObservableOnSubscribe<String> {
                @Throws(IOException::class)
                override fun subscribe(emitter: ObservableEmitter<String>) {
                    val file = File(path)
                    // Any existing file at the path is removed before writing.
                    if (file.exists()) {
                        file.delete()
                    }
                    val stream = FileOutputStream(file)
                    // The stream is closed and the bitmap recycled only when compression succeeds.
                    // After that, the bitmap can no longer be drawn.
                    if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)) {
                        stream.flush()
                        stream.close()
                        bitmap.recycle()
                    }
                    // The path is emitted whether or not compress returned true.
                    emitter.onNext(path)
                }
            }
