/*
 * Holds one search keyword, empty unless passed to the second constructor.
 */
package app.search.ui.keys

class SearchKey {
    /**
     * 关键词
     */
    var keyword: String = ""
    constructor()

    constructor(string: String) : this() {
        this.keyword = string
    }
}
