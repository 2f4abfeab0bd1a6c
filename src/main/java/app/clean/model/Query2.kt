/*
 * Mutable record pairing download tasks with an enabled flag, label and timeout.
 */
package app.clean.model

import app.download.model2.DownloadTask

data class Query2(
	var enabled: Boolean = true,
	var label: String = "",
	var timeout: Long = 0L,
	var filters: List<DownloadTask>? = null,
)
