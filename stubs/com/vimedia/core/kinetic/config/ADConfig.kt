// Stand-in for the vimedia/VIGAME SDK's ad config (com.vimedia.core.kinetic.config.ADConfig): with no config server it lists no ad positions.
package com.vimedia.core.kinetic.config

class ADConfig {

    /** One ad position of the config: its id, ad type and priority. */
    class ADPosition(val oOoOOooo: String?, val type: String?, val oooo0O: String?)

    class ADPositionList : ArrayList<ADPosition>()

    val adPositionList: ADPositionList = ADPositionList()
}
