// Stand-in for the Baidu mobads SDK's content request (com.baidu.mobads.sdk.api.CPUAdRequest): the parameters, kept as set.
package com.baidu.mobads.sdk.api

class CPUAdRequest private constructor(val extras: Map<String, Any?>) {

    class Builder {
        private val extras = HashMap<String, Any?>()

        fun setDownloadAppConfirmPolicy(policy: Int) = addExtra("downloadAppConfirmPolicy", policy)

        fun setCustomUserId(id: String) = addExtra("customUserId", id)

        fun setListScene(scene: Int) = addExtra("listScene", scene)

        fun setKeyWords(keywords: String) = addExtra("keywords", keywords)

        fun setLpFontSize(size: CpuLpFontSize) = addExtra("lpFontSize", size)

        fun addExtra(key: String, value: Any?) = apply { extras[key] = value }

        fun build() = CPUAdRequest(extras)
    }
}
