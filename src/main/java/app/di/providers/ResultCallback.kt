/*
 * Declares one callback method that receives a PageFragment instance.
 */
package app.di.providers

interface ResultCallback {
    fun onResult(fragment: PageFragment)
}
