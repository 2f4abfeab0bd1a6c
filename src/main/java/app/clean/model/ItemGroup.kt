package app.clean.model

import app.download.model2.DownloadTask

data class ItemGroup(
	var active: Boolean, var count: Int, var items: List<DownloadTask>
) {
	// A date group's header: its bucket (1 week, 2 month, 3 year, 4 older) and whether its children show
	var isExpanded: Boolean = true
	val type: Int get() = count
	fun addExpandedChildren() { isExpanded = true }
	fun removeExpandedChildren() { isExpanded = false }
}
