/*
 * Does nothing with an Int; it serves as the onNext handler for the verify fragment's stream.
 */
package app.cache.format

object ProgressIntAction : (Int) -> Unit {

    override fun invoke(progress: Int) {}

}
