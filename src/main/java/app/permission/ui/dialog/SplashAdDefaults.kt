/*
 * Declares a BaseDialog subclass that adds no behaviour of its own.
 */
package app.permission.ui.dialog

import app.base.core.scaffold.ui.dialog.common.BaseDialog

class SplashAdDefaults(
) : BaseDialog() {
}
