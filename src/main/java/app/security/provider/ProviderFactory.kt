/*
 * Returns a new ProviderImpl for any requested class that ProviderImpl is assignable to, and
 * throws IllegalArgumentException for every other class.
 */
package app.security.provider

import text.decode.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProviderFactory: ViewModelProvider.Factory
{
 override fun <T: ViewModel> create(kClass: Class<T>): T {
  if (!kClass.isAssignableFrom(ProviderImpl::class.java)) throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 0x89))
  @Suppress("UNCHECKED_CAST")
  return ProviderImpl() as T
 }
}
