package com.tz.gg.appproxy.state

import com.tz.gg.appproxy.config.bean.WinMsg
import com.tz.gg.appproxy.state.bean.ProxyConfig
import com.tz.gg.appproxy.state.bean.RecordGroup
import com.tz.gg.appproxy.state.bean.Snapshot
import com.tz.gg.appproxy.state.bean.TraceInfo
import com.tz.gg.appproxy.state.bean.TypeSettings

// The proxy's state as the console shows it.
class ProxyState(
    val config: ProxyConfig? = null,
    val trace: TraceInfo? = null,
    val typeSettings: TypeSettings? = null,
    val recordGroup: RecordGroup? = null,
    val snapshot: Snapshot? = null,
    val winMsgs: List<WinMsg>? = null
)
