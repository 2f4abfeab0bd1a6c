// Stand-in for the DP content SDK's widget factory (com.bytedance.sdk.dp.IDPWidgetFactory): every widget is a placeholder page.
package com.bytedance.sdk.dp

object IDPWidgetFactory {

    fun createNewsOneTab(params: DPWidgetNewsParams?): IDPWidget = IDPWidget()

    fun createNewsTabs(params: DPWidgetNewsParams?): IDPWidget = IDPWidget()
}
