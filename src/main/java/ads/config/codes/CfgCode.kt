/*
 * Converts between the SDK's config enums and plain integers.
 */
package ads.config.codes

import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import kotlin.NoWhenBranchMatchedException

/**
 * 将配置类型 [CFGTYPE] 按其序号转换为约定的整型.
 */
public fun cfgTypeToInt(cfgtype: CFGTYPE): Int {
    // This relies on the CFGTYPE declaration order: ordinal n maps to n for 0 to 3, so the third
    // constant gives 2. Any later constant throws.
    return when (cfgtype.ordinal) {
        0 -> 0
        1 -> 1
        2 -> 2
        3 -> 3
        else -> throw NoWhenBranchMatchedException()
    }
}

/** 将约定的整型结果码转为 [CFGCODE], 未知值视为 [CFGCODE.FAIL_CONNECT_ERROR]. */
@Throws(IllegalStateException::class)
public fun intToCfgCode(code: Int): CFGCODE {
    // Code 4 and any unknown value both give FAIL_CONNECT_ERROR, so a caller cannot tell them
    // apart from the result.
    return when (code) {
        0 -> CFGCODE.SUCCESS
        1 -> CFGCODE.FAIL_TASKING
        2 -> CFGCODE.FAIL_EXPIRES
        3 -> CFGCODE.FAIL_NET
        4 -> CFGCODE.FAIL_CONNECT_ERROR
        5 -> CFGCODE.FAIL_CONFIG_ERROR
        6 -> CFGCODE.FAIL_APIGET
        7 -> CFGCODE.FAIL_DEBUG
        8 -> CFGCODE.FAIL_ADFLAG

        else -> CFGCODE.FAIL_CONNECT_ERROR
    }
}
