/*
 * Activity base that fixes the setup order in onCreate: binding first, then data from the saved
 * state, then views, then observers, so each step can rely on the earlier ones.
 */
package app.ui.base3

import app.core.base.ActivityBase as oO0O0Ooo
import android.os.Bundle
import com.qq.e.base.IBase

abstract class BaseActivity : oO0O0Ooo(), IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.initBinding()
        this.initData(savedInstanceState)
        this.initView()
        this.initObserver()
    }

    abstract fun initObserver()

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun initBinding()

    abstract fun initView()
}
