package app.info2

/** The keys of the four config kinds whose fetch states are held apart: main, alternate, extra and spare. */
interface ScreenSize {
    fun mainCfgKey(): Int
    fun altCfgKey(): Int
    fun extraCfgKey(): Int
    fun spareCfgKey(): Int
}
