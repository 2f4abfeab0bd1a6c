package app.storage.documents

import app.download.model2.SectionItem
import app.store.items.ItemLoader
import io.reactivex.rxjava3.functions.Consumer

/** QQ 清理的第二个来源 (页面的类型 2 图片): 它扫描的目录在这棵源码树里没有, 没有可扫描的. */
class TrackListLoader : ItemLoader() {
    override fun load(consumer: Consumer<SectionItem>): Boolean = false
}
