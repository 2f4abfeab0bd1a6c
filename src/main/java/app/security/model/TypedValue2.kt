package app.security.model

import app.util.builder.codec.BuilderDecoder
import app.util.text.crypto.codec.ByteStringDecoder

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
  val  result: Int = this.  type * 31; return result +  this.  value.hashCode();
 }
 override fun toString(): String
 {
  return BuilderDecoder.build(byteArrayOf(84), 125, StringBuilder().apply{ append (ByteStringDecoder.decode(byteArrayOf(), 48)).append ( this@TypedValue2.  type).apply{append (O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 0x80)).append ( this@TypedValue2.  value)}});
 }
}
