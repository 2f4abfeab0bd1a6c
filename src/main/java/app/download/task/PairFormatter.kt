package app.download.task

/**
 * 将 Pair<String, String> 格式化为 "key=value" 字符串。
 */
object PairFormatter : (Pair<String, String>) -> String {
    override fun invoke(pair: Pair<String, String>): String {
        return "${pair.first}=${pair.second}"
    }
}
