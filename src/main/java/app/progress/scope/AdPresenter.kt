/*
 * Converts a dp value to whole pixels using the display density of the context held by
 * BaseComponent.baseAppComponent.
 */
package app.progress.scope

import app.base.BaseComponent

object AdPresenter {

    /**
     * 将dp值转换为px值。
     *
     * @param value 需要转换的dp值。
     * @return 转换后的px值。
     */
    fun dpToPx(value: Float): Int {
        val context = BaseComponent.baseAppComponent.context()        // 使用AppComponent获取上下文，确保了该方法在使用时不需要显式传递Context
        val densityScale = context.resources.displayMetrics.density
        // For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (value * densityScale + 0.5f).toInt()              // 计算并返回px值，添加0.5f以四舍五入
    }

}
