package app.di.providers

import OooOo00.o0Oo0O00.oooo0O.oOO0o00O.oo0oo0oO

/**
 * API响应基础模型
 */
open class ApiResponse<T> {
    @oo0oo0oO("errno")
    private var errno: Int = -1
    
    @oo0oo0oO("data")
    var data: T? = null
        private set
}
