package app.core.base.common.ui.text

/** The span helper that colours and bolds the given parts of a text ([app.progress.scope.SpanUtil.highlight]). */
typealias HighlightText = app.progress.scope.SpanUtil
