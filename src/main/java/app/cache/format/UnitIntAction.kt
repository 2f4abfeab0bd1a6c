/*
 * Does nothing: invoke ignores its Int and returns Unit.
 */
package app.cache.format

object UnitIntAction : (Int) -> Unit {

    override fun invoke(progress: Int) {}

}
