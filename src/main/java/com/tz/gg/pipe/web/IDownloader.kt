/*
 * Router provider contract for downloading a URL, plus a typed download task value.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider

interface IDownloader : IProvider {
    fun download(url: String)

    data class DownloadTask(val type: Int, val url: String)
}
