package com.vellafen.api.biz.ad.entity.ad

/** Where an ad request comes from. */
enum class AdSource { UNKNOWN, GDT, ADMOB, MTG, TOPON, MI, VIVO, BAIDU, IRONS, SIGMOB, OPPO, HEAD_LINE, M_JUHE, KUAISHOU }
