package ads.config.codes2

import java.util.concurrent.Callable

/**
 * 创建一个 Callable 实现，调用 call() 方法时返回指定的长整型值。
 */
class LongValueCallable<V>(val value: Long) : Callable<Long> {
    override fun call(): Long {
        return value
    }

}
