/*
 * Joins the bitmap saver's interceptor contract with ARouter's provider interface for lookup.
 */
package com.mc.cpyr.lib_common.router.provider

import core.sdk.tool.kit.util.image.BitmapFileSaver

import com.alibaba.android.arouter.facade.template.IProvider

interface ToolInterceptor : BitmapFileSaver.Interceptor, IProvider
