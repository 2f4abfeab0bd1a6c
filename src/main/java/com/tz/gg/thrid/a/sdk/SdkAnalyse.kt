package com.tz.gg.thrid.a.sdk

import com.alibaba.android.arouter.facade.template.IProvider

/** An analytics SDK that ARouter finds by its route and starts with the app's context. */
interface SdkAnalyse : IProvider
