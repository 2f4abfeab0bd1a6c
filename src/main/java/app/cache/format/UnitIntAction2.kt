/*
 * Does nothing: invoke ignores its Int and returns Unit.
 */
package app.cache.format

object UnitIntAction2 : (Int) -> Unit {

    override fun invoke(progress: Int) {}

}
