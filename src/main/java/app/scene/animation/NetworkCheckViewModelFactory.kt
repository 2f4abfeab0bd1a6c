/*
 * Supplies ViewModelProvider with a NetworkCheckViewModel built around a new ComponentHolder; no
 * other class can be created here.
 */
package app.scene.animation

import text.decode.StringDecoder as oOO0o00O
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.security.check.ComponentHolder

class NetworkCheckViewModelFactory : ViewModelProvider.Factory {

    /**
     * 创建指定类型的ViewModel对象。
     * @param modelClass 要创建的ViewModel类型。
     * @return 创建的ViewModel对象。
     * @throws IllegalArgumentException 如果指定的类型不是NetworkCheckViewModel的父类时抛出。
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Because the check is isAssignableFrom, requesting a supertype such as ViewModel also
        // yields a NetworkCheckViewModel.
        if (modelClass.isAssignableFrom(NetworkCheckViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NetworkCheckViewModel(
                ComponentHolder()
            ) as T
        }
        throw IllegalArgumentException(oOO0o00O.decode(byteArrayOf(), 193))
    }
}
