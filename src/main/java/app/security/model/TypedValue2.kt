/*
 * Pairs an integer type code with a Boolean-returning lambda, providing value equality, a matching
 * hash and a text form assembled through the string decoder.
 */
package app.security.model

import text.decode.StringDecoder
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder

class  TypedValue2(type: Int, lambda: () -> Boolean)
{
 val  type: Int; val  value: () -> Boolean;
 init
 {
  this.  type = type; this.  value = lambda;
 }
 override fun equals(other: Any?): Boolean
 {
  return this === other || other is TypedValue2 && this.  type == other.  type && this.  value == other.  value;
 }
 override fun hashCode(): Int
 {
  // Computes type * 31 plus the lambda's hash; for example, type 2 gives 62 plus that hash, so
  // equal instances always hash equally.
  val  result: Int = this.  type * 31; return result +  this.  value.hashCode();
 }
 override fun toString(): String
 {
  return BuilderDecoder.build(byteArrayOf(84), 125, StringBuilder().apply{ append (ByteStringDecoder.decode(byteArrayOf(), 48)).append ( this@TypedValue2.  type).apply{append (StringDecoder.decode(byteArrayOf(), 0x80)).append ( this@TypedValue2.  value)}});
 }
}
