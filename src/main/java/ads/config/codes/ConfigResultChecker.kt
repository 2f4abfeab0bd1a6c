/*
 * Classifies integer config result codes by first converting each one through intToCfgCode, so
 * every check treats an unknown code as FAIL_CONNECT_ERROR.
 */
package ads.config.codes

import app.info2.FlagChecker
import com.vimedia.core.kinetic.api.Constant.CFGCODE

/**
 * @Description: 配置获取结果的具体判定逻辑, 实现 [FlagChecker].
 */
public class ConfigResultChecker: FlagChecker {

    override fun isRunningState(code: Int): Boolean {
        return intToCfgCode(code) == CFGCODE.FAIL_TASKING
    }

    override fun isPartialSuccessState(code: Int): Boolean {
        return intToCfgCode(code) == CFGCODE.FAIL_EXPIRES
    }

    override fun isFailureState(code: Int): Boolean {
        // 按 CFGCODE 的序号判定: 3 至 6 以及 8 视为失败
        return when(intToCfgCode(code).ordinal){
            // This depends on the CFGCODE declaration order, not on the integer code. Reordering
            // the enum changes which codes count as failures.
            3, 4, 5, 6, 8 -> true
            else -> false
        }
    }

    override fun isSuccessState(code: Int): Boolean {
        return intToCfgCode(code) == CFGCODE.SUCCESS
    }

}
