package com.vellafen.api.biz.ad.entity.ad

/** The states an ad goes through, from load to close; callers match some by ordinal, so the order is fixed. */
enum class AdStatus {
    NORMAL,
    LOAD_START,
    LOAD_SUCCESS,
    SHOW_SUCCESS,
    LOAD_END,
    REWARD_VERIFY,
    CLICK,
    REWARD,
    LOAD_FAILED,
    SHOW_FAILED,
    CLOSE,
    ERROR;

    /** The status as reported to API callers: the same constant. */
    fun toApiStatus(): AdStatus? = this
}
