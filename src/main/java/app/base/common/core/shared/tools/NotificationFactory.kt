package app.base.common.core.shared.tools

/** The span helper that colours and bolds the given parts of a text ([app.progress.scope.SpanUtil.create]). */
typealias NotificationFactory = app.progress.scope.SpanUtil
