package app.ui.span

/** The span helper that colours and bolds the given parts of a text ([app.progress.scope.SpanUtil.createSpan]). */
typealias TextSpanUtils = app.progress.scope.SpanUtil
