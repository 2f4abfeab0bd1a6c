/*
 * An item loader that yields nothing: load never calls the consumer and always returns false.
 */
package app.junk.clean.pipeline.factory.loaders

import app.download.model2.SectionItem
import app.store.items.ItemLoader
import io.reactivex.rxjava3.functions.Consumer

/** 微信清理的第三个来源 (页面的类型 3 视频): 它扫描的目录在这棵源码树里没有, 没有可扫描的. */
class FolderLoader : ItemLoader() {
    override fun load(consumer: Consumer<SectionItem>): Boolean = false
}
