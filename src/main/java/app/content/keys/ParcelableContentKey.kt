package app.content.keys

/** One action of the Wi-Fi menu dialog, by its function [type] (a scene id, or 1005 details, 1007 forget, 1008 connect). */
class ParcelableContentKey(val type: Int)
