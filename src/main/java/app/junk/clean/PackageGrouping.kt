/*
 * Groups item details into lists keyed by a cleaned name, starting each list with a header entry
 * built from that group's first detail. Installed packages that got no group then get a one-entry
 * group whose header carries the package name and the label loaded from PackageManager. The map
 * keeps insertion order, so groups from details come before the added package groups.
 */
package app.junk.clean

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.db.entity.ItemDetail
import app.network.api.text.NameResolver
import app.storage4.FileUtils2 as FileDir
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import app.base.BaseComponent
import java.util.concurrent.atomic.AtomicBoolean

object PackageGrouping {
    private val installPackageNames = AtomicBoolean(true)
    private val lastChecked = AtomicBoolean(false)
    private val keyText = StringDecoder.decode(byteArrayOf(), 16)

    /**
     * The installPackageNames parameter shadows the object's field of the same name, so only the
     * argument is read here.
     */
    fun groupByPackage(installPackageNames: List<String>, appDetails: List<ItemDetail>): Map<String, MutableList<ItemDetail>> {
        val result = mutableMapOf<String, MutableList<ItemDetail>>()
        for (detail in appDetails) {
            val packageName = sanitizeName(detail)
            // getOrPut builds the header only when the key is new; for details named A, A, B this
            // makes two groups with one header each, and both A details follow the same header.
            val group = result.getOrPut(packageName) {
                sanitizeName(detail).let { name ->
                    mutableListOf(
                        ItemDetail(
                            0L,
                            name,
                            detail.url,
                            1,
                            0,
                            StringDecoder.decode(byteArrayOf(), 68),
                            FileDir.getSubDirPath(name),
                            "",
                            1
                        ))
                }
            }

            val subDirPath = FileDir.getSubDirPath(sanitizeName(detail))
            var primaryName = NameResolver.resolveName(detail)

            // Entries whose resolved name matches the group's path are not added again
            if (!(primaryName != null && primaryName.equals(subDirPath, true))) {
                group.add(detail)
            }
        }

        // Only names with no existing key get a group, so a package already seen among the details
        // keeps its detail-built group.
        for (packageName in installPackageNames) {
            val found = result.containsKey(packageName)
            if (!found) {
                val context: Context = BaseComponent.baseAppComponent.context()
                // Each lookup that throws NameNotFoundException prints the stack trace and falls
                // back to an empty label, and the group is still added.
                val label: CharSequence = try {
                    val packageManager = context.packageManager
                    val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
                    try {
                        val pm = context.packageManager
                        packageInfo.applicationInfo.loadLabel(pm)
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        ""
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
                val appName = label.toString()
                result[packageName] = mutableListOf(
                    ItemDetail(
                        0L,
                        packageName,
                        appName,
                        1,
                        0,
                        ByteStringDecoder.decode(byteArrayOf(), 119),
                        FileDir.getSubDirPath(packageName),
                        "",
                        1
                    )
                )
            }
        }

        return result
    }

    /**
     * Null, empty, or a match with one decoded constant all yield "", so all such details share a
     * single group.
     */
    fun sanitizeName(detail: ItemDetail): String {
        val name = detail.name
        return when {
            name.isNullOrEmpty() || name == StringDecoder.decode(byteArrayOf(), 2) -> ""
            else -> name
        }
    }
}
