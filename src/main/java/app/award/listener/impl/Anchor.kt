/*
 * Float callback that passes each received value to the owner's indicator update.
 */
package app.award.listener.impl

class Anchor(private val owner: ConsentConfig) : (Float) -> Unit {
    override fun invoke(target: Float) {
        owner.indicator().update(target)
    }
}
