package app.net.diag

import android.net.TrafficStats
import app.core.context.utils.getAppContext
import java.util.Locale

object TrafficSpeed {

    @JvmField
    @Volatile
    var lastRxBytes = 0L
    @JvmField
    @Volatile
    var lastSampleTime = 0L

    init {
        O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 170)
    }

    //获取当前下行速度
    fun sampleSpeed():Long{
        with(getAppContext()){
            //检测是否支持获取流量
            val uid = applicationInfo.uid
            val currRxBytes=if (TrafficStats.getUidRxBytes(uid)==TrafficStats.UNSUPPORTED.toLong())0L
            else TrafficStats.getTotalRxBytes()
            val currTime = System.currentTimeMillis()
            val currSpeed=(((currRxBytes-lastRxBytes)*1000f)/(currTime-lastSampleTime))
            TrafficLog.logWarning(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 149),"${OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 223)}${currRxBytes-lastRxBytes}${O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 242)}${currTime-lastSampleTime}${OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 79)}$currSpeed")
            lastSampleTime=currTime
            lastRxBytes=currRxBytes
            return currSpeed.toLong()
        }
    }

    //显示单位换算
    fun formatBytes(size:Long):String{
        return if (size>1024*1024*1024) String.format(Locale.getDefault(), OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 84), (size/1024.0f)/ 1024f/ 1024f)
        else if (size>1024*1024) String.format(Locale.getDefault(), O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 94), (size/1024.0f)/ 1024f)
        else if (size>1024) String.format(Locale.getDefault(), OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 162), (size/1024.0f))
        else String.format(Locale.getDefault(), OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 46), (size*1.0f))

    }
    //显示单位换算
    fun formatSizeUnit(size:Long):String{
        return if (size>10*1024*1024) O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 87)
        else if (size>1*1024*1024) OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 223)
        else if (size>512*1024) O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 229)
        else if (size>100*1024) O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 43)
        else if (size>1*1024) O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 178)
        else O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 200)

    }
}
