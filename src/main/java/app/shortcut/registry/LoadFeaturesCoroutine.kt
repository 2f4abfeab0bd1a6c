package app.shortcut.registry

// Asks every registered feature for its availability, one after another.
suspend fun loadFeatures(registry: FeatureRegistry) {
    for (feature in registry.getFeatureMap().values) {
        feature.isAvailable()
    }
}
