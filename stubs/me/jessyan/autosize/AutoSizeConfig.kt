// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig: the screen and design sizes its callers set, kept as settings.
package me.jessyan.autosize

class AutoSizeConfig private constructor() {

    private var screenWidth = 0
    private var screenHeight = 0
    private var designWidthInDp = 0
    private var designHeightInDp = 0

    fun setScreenWidth(width: Int): AutoSizeConfig = apply { screenWidth = width }

    fun setScreenHeight(height: Int): AutoSizeConfig = apply { screenHeight = height }

    fun setDesignWidthInDp(widthInDp: Int): AutoSizeConfig = apply { designWidthInDp = widthInDp }

    fun setDesignHeightInDp(heightInDp: Int): AutoSizeConfig = apply { designHeightInDp = heightInDp }

    companion object {
        private val config by lazy { AutoSizeConfig() }

        @JvmStatic
        fun getInstance(): AutoSizeConfig = config
    }
}
