package app.content.keys

/** The stored entries, in three groups. */
class EntryGroups(val first: ArrayList<KeyRange>, val second: ArrayList<KeyRange>, val third: ArrayList<KeyRange>)
