package com.vellafen.api.biz.ad.entity.ad

/** Where an ad request comes from. */
enum class AdSource { UNKNOWN }
