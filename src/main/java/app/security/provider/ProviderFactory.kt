package app.security.provider

import text.decode.StringDecoder
import androidx.lifecycle.ViewModel as o0OOOO
import O0O00O0.oO0ooOO.oo00O0O0

class ProviderFactory: oo00O0O0.oOoOOooo
{
 override fun <T: o0OOOO> oOO0o00O(kClass: Class<T>): T {
  if (!kClass.isAssignableFrom(ProviderImpl::class.java)) throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 0x89))
  @Suppress("UNCHECKED_CAST")
  return ProviderImpl() as T
 }
}
