/*
 * Callback contract that receives the new integer count whenever it changes.
 */
package lottery.listener

 interface CountListener {
    fun onCountChanged(newCount : Int)
}
