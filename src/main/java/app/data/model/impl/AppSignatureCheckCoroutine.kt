/*
 * Waits one second, then, on Android P and above, reads the app's first APK signer certificate and
 * digests its encoded bytes. It formats the digest as colon-separated hex, logs it, and compares
 * it with an expected decoded string. Below P the check is skipped and the function returns true.
 */
package app.data.model.impl

import android.app.Application
import android.content.pm.PackageManager
import android.content.pm.SigningInfo
import android.os.Build
import app.context.utils.getApplication
import app.net.diag.CertFingerprint
import app.net.diag.TrafficLog
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import kotlinx.coroutines.delay
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.Certificate
import java.security.cert.CertificateFactory

/**
 * 检查应用签名的挂起函数
 * @return 签名摘要与预期值一致（或系统版本低于 P）时为 true
 */
suspend fun checkAppException(): Boolean {
    delay(1000)
    // Starts as true so that devices below P pass without any check.
    var result = true
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // 获取当前签名证书的摘要
        val currentSignature = try {
            val application: Application = getApplication()
            val signingInfo: SigningInfo = application.packageManager
                .getPackageInfo(application.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo
            // Only the first signer is used; an empty signer array throws here and is caught
            // below, giving a null digest.
            val inputStream = ByteArrayInputStream(signingInfo.apkContentsSigners[0].toByteArray())
            val cert: Certificate = CertificateFactory.getInstance(ByteStringDecoder.decode(byteArrayOf(), 188))
                .generateCertificate(inputStream)
            val md = MessageDigest.getInstance(ByteStringDecoder.decode(byteArrayOf(), 123))
            val digestBytes = md.digest(cert.encoded)
            CertFingerprint.toColonHex(digestBytes)
        } catch (e: NoSuchFieldError) {
            e.printStackTrace()
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        TrafficLog.logWarning(
            ByteStringDecoder.decode(byteArrayOf(), 102),
            StringDecoder.decode(byteArrayOf(), 122) + currentSignature
        )
        TrafficLog.logWarning(
            ByteStringDecoder.decode(byteArrayOf(), 148),
            StringDecoder.decode(byteArrayOf(), 195)
        )
        // 比较签名
        result = StringDecoder.decode(byteArrayOf(), 79) == currentSignature
    }
    return result
}
