package app.common.text

/** The span helper that colours and bolds the given parts of a text ([app.progress.scope.SpanUtil.highlight]). */
typealias TextHighlighter = app.progress.scope.SpanUtil
