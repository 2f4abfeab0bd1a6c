/*
 * Implements the AdListener callbacks as empty no-ops, so subclasses override only the events they
 * need.
 */
package app.ad.listener

open class NullCallback : AdListener {
    override fun onLoadEnd() {}
    override fun onError(errorExtra: String) {}
    override fun onClick() {}
    override fun onClose() {}
    override fun onReward() {}
    override fun onNormal() {}
    override fun onLoadSuccess() {}
    companion object
}
