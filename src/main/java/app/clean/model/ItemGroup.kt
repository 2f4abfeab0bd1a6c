package app.clean.model

import app.download.model2.DownloadTask

data class ItemGroup(
	var active: Boolean, var count: Int, var items: List<DownloadTask>
)
