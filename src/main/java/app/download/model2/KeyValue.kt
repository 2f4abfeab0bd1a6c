package app.download.model2

class KeyValue(
    var key: String = "",
    val value: String = "",
){
    override fun equals(other: Any?) = other is KeyValue && key == other.key && value == other.value

    override fun hashCode() = key.hashCode() * 31 + value.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
            .append(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 62)).append(key)
            .append(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 187)).append(value)
        return OooOo00.ooO000OO.oOoOoO0o.oOO0o00O.oOO0o00O.O0OO(byteArrayOf(-28), 205, builder)
    }
}
