/*
 * Declares a routing-provider contract that returns the WebHandler registered under a name, and
 * may throw Resources.NotFoundException.
 */
package com.tz.gg.pipe.web

import app.download.web.WebHandler

import android.content.res.Resources

import com.alibaba.android.arouter.facade.template.IProvider

interface WebViewInterruptServer : IProvider{
   /**
    * 查看[name]对应的拦截代理实例
    */
   @Throws(Resources.NotFoundException::class)
   fun loadInterrupt(name: String) : WebHandler
}
