package app.content.keys

/** The stored entries, in three groups. */
class EntryGroups(val first: ArrayList<KeyRange>, val second: ArrayList<KeyRange>, val third: ArrayList<KeyRange>) {
    /** The floating coin views' entries, by the name those views read them under. */
    val entities: ArrayList<KeyRange> get() = first
}
