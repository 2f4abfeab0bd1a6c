package app.model.key

import app.download.model2.SectionItem

class SlotKey(var type: Int, var filePath: SectionItem) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlotKey || other.type != type) return false
        return filePath == other.filePath
    }
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + filePath.hashCode()
        return result
    }
    override fun toString(): String {
        val builder = StringBuilder()
            .append(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 192)).append(type)
            .append(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 114))
            .append(filePath)
        return OooOo00.ooO000OO.oOoOoO0o.oOO0o00O.oOO0o00O.O0OO(byteArrayOf(52), 29, builder)
    }
}
