package core.sdk.tool.kit.util.image

/** Saves bitmaps to files; an [Interceptor] is a provider that steps into a save. The tree shows no member of either. */
class BitmapFileSaver {
    interface Interceptor
}
