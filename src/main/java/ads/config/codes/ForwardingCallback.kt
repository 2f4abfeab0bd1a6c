/*
 * Adapts an ActionCallback to AccountInfo.Callback; each invokeDelegate call runs the wrapped
 * action once.
 */
package ads.config.codes

import app.account.info.AccountInfo
import app.info2.ActionCallback

/**
 * @Description: 将 [AccountInfo.Callback] 的行为转发给外部给定的 [ActionCallback].
 */
class ForwardingCallback(val action: ActionCallback) : AccountInfo.Callback {
    override fun invokeDelegate() {
        action.run()
    }
}
