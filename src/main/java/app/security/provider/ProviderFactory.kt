package app.security.provider

import text.decode.StringDecoder
import androidx.lifecycle.ViewModel as o0OOOO
import androidx.lifecycle.ViewModelProvider as oo00O0O0

class ProviderFactory: oo00O0O0.Factory
{
 override fun <T: o0OOOO> create(kClass: Class<T>): T {
  if (!kClass.isAssignableFrom(ProviderImpl::class.java)) throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 0x89))
  @Suppress("UNCHECKED_CAST")
  return ProviderImpl() as T
 }
}
