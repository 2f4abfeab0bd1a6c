package app.shortcut.registry

// Every feature gets the same rating, so all features compare as equal.
class FeatureComparator<T> : Comparator<Feature> {
    override fun compare(firstPopup: Feature, secondPopup: Feature): Int { 
        val firstRating = 0
        val secondRating = 0
        return compareValues(firstRating, secondRating)
    }
}
