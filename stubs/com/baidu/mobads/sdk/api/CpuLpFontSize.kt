// Stand-in for the Baidu mobads SDK's landing-page font sizes (com.baidu.mobads.sdk.api.CpuLpFontSize).
package com.baidu.mobads.sdk.api

enum class CpuLpFontSize { REGULAR, LARGE, EXTRA_LARGE, XX_LARGE }
