package ads.report.fetch

/** [Bootstrap] under the name the failing ad page asks for its status ([Bootstrap.getStatus]). */
typealias UploadQueue = Bootstrap
