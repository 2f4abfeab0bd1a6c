// Stand-in for the vimedia/VIGAME SDK's ad definitions (com.vimedia.ad.common.ADDefine): the result of an ad action.
package com.vimedia.ad.common

object ADDefine {

    enum class ADResult { SUCCESS, FAIL }
}
