/*
 * An ARouter provider that toggles an enabled flag and supplies a Task config, with isEnabled
 * defaulting to isEnable().
 */
package com.tz.gg.pipe.kl

import app.link.router.Task
import com.alibaba.android.arouter.facade.template.IProvider

interface KL : IProvider {
    fun setEnable(enable: Boolean)

    fun isEnable(): Boolean

    val isEnabled: Boolean get() = isEnable()

    fun getConfig(): Task
}
