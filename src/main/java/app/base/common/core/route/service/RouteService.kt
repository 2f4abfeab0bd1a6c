package app.base.common.core.route.service

import com.alibaba.android.arouter.facade.template.IProvider

/** A service that ARouter hands out by route. */
interface RouteService : IProvider
