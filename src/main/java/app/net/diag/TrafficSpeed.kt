/*
 * Estimates download rate from received-byte counters and formats byte counts. sampleSpeed
 * measures against the previous reading kept in two volatile fields, then replaces it, so each
 * rate spans the time since the last call.
 */
package app.net.diag

import text.decode.StringDecoder
import android.net.TrafficStats
import app.base.BaseComponent.appContext as getAppContext
import java.util.Locale

object TrafficSpeed {

    /**
     * Start at zero, so the first sample counts from a zero byte total and the epoch.
     */
    @JvmField
    @Volatile
    var lastRxBytes = 0L
    @JvmField
    @Volatile
    var lastSampleTime = 0L

    init {
        StringDecoder.decode(byteArrayOf(), 170)
    }

    //获取当前下行速度
    fun sampleSpeed():Long{
        with(getAppContext()){
            //检测是否支持获取流量
            val uid = applicationInfo.uid
            // An UNSUPPORTED per-uid counter gives 0; otherwise the device-wide received total is
            // read.
            val currRxBytes=if (TrafficStats.getUidRxBytes(uid)==TrafficStats.UNSUPPORTED.toLong())0L
            else TrafficStats.getTotalRxBytes()
            val currTime = System.currentTimeMillis()
            // Bytes per second: 500,000 bytes over 2,000 ms gives 500,000 × 1000 / 2000 = 250,000.
            val currSpeed=(((currRxBytes-lastRxBytes)*1000f)/(currTime-lastSampleTime))
            TrafficLog.logWarning(StringDecoder.decode(byteArrayOf(), 149),"${StringDecoder.decode(byteArrayOf(), 223)}${currRxBytes-lastRxBytes}${StringDecoder.decode(byteArrayOf(), 242)}${currTime-lastSampleTime}${StringDecoder.decode(byteArrayOf(), 79)}$currSpeed")
            lastSampleTime=currTime
            lastRxBytes=currRxBytes
            return currSpeed.toLong()
        }
    }

    //显示单位换算
    fun formatBytes(size:Long):String{
        // Tests are strict: exactly 1024 takes the last branch, while 1,572,864 bytes exceeds 1024
        // × 1024 and is formatted as 1.5.
        return if (size>1024*1024*1024) String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 84), (size/1024.0f)/ 1024f/ 1024f)
        else if (size>1024*1024) String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 94), (size/1024.0f)/ 1024f)
        else if (size>1024) String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 162), (size/1024.0f))
        else String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 46), (size*1.0f))

    }
    //显示单位换算
    fun formatSizeUnit(size:Long):String{
        // Six labels by threshold; 204,800 bytes exceeds 100 KiB but not 512 KiB, giving the
        // fourth.
        return if (size>10*1024*1024) StringDecoder.decode(byteArrayOf(), 87)
        else if (size>1*1024*1024) StringDecoder.decode(byteArrayOf(), 223)
        else if (size>512*1024) StringDecoder.decode(byteArrayOf(), 229)
        else if (size>100*1024) StringDecoder.decode(byteArrayOf(), 43)
        else if (size>1*1024) StringDecoder.decode(byteArrayOf(), 178)
        else StringDecoder.decode(byteArrayOf(), 200)

    }
}
