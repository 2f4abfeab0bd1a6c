// Stand-in for the vimedia/VIGAME SDK's constants (com.vimedia.core.kinetic.api.Constant): config types and config result codes, in the order the callers count on.
package com.vimedia.core.kinetic.api

object Constant {

    enum class CFGTYPE { AD, XY, TJ, OTHER }

    enum class CFGCODE {
        SUCCESS,
        FAIL_TASKING,
        FAIL_EXPIRES,
        FAIL_NET,
        FAIL_CONNECT_ERROR,
        FAIL_CONFIG_ERROR,
        FAIL_APIGET,
        FAIL_DEBUG,
        FAIL_ADFLAG,
    }
}
