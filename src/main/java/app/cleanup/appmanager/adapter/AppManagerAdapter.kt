/*
 * Shows installed apps in a RecyclerView, each row with an icon, a label, a time text, a file size
 * and a checkbox. Apps are held in a Set, and a row position maps to an app by the set's iteration
 * order. Checked state lives in the activity-scoped AppListViewModel's checkedByName map, keyed by
 * app name, so it outlasts row rebinding. updateApps swaps the set and recomputes the adapter's
 * total size. refreshTotalSize sums only the checked apps into the view model, and
 * launchCheckedApps starts one activity per checked app.
 */
package app.cleanup.appmanager.adapter

import androidx.lifecycle.ViewModelProvider
import text.decode.StringDecoder as oOO0o00O
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseComponent.appContext as getAppContext
import app.cleanup.tools.appmanager.R
import app.util.logging.ContentDescriptionHelper
import app.download.model.AppInfo
import app.download.model.AppInfoUtils
import app.ui.selection.model.AppListViewModel
import text.decode.StringDecoder as StringBuilderDecoder
import text.decode.StringDecoder
import cleanup.appmanager.AppManagerActivity
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * showDate picks the row's time text in onBindViewHolder: true shows the app's lastModified as a
 * formatted date, false shows how long ago the app was last used.
 */
open class AppManagerAdapter constructor(
    apps: Set<AppInfo>,
    activity: Activity,
    var showDate: Boolean,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val activity: Activity
    var apps: Set<AppInfo>
    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var positionListener: OnPositionCheckedListener
    /**
     * Sum of fileSize over every app in the set, checked or not. As a BigDecimal, the running sum
     * cannot overflow the way a Long could.
     */
    var totalSize = BigDecimal(0L)
    /**
     * The activity must be an AppManagerActivity, or this cast throws ClassCastException during
     * construction. The view model is shared with that activity, not owned by the adapter.
     */
    var model: AppListViewModel = ViewModelProvider(
        activity as AppManagerActivity)
    .get(AppListViewModel::class.java)


    init {
        this.apps = apps
        this.activity = activity

        // Every app starts unchecked. Apps with the same name share one map entry, so checking one
        // checks them all.
        apps.forEach { app ->
            model.checkedByName[app.name] = false
            totalSize += BigDecimal(app.fileSize)
        }

        activity.packageManager
    }


    /**
     * Starts an activity for each checked app without clearing the checked flags, then rebinds all
     * rows. If nothing was checked, it only shows a toast.
     */
    open fun launchCheckedApps() {
        var launchCount = 0
        for (item in apps) {
            if (model.checkedByName[item.name] == true) {
                val launchAppOnPackageName =
                    item.name

                val intent = Intent()
                intent.action = oOO0o00O.decode(byteArrayOf(), 52)
                // The URI is the string returned by StringDecoder.decode with the app's name
                // appended.
                intent.data = Uri.parse(StringDecoder.decode(byteArrayOf(), 214) + launchAppOnPackageName)

                ContextCompat.startActivity(activity, intent, null)
                launchCount += 1
            }
        }

        notifyDataSetChanged()
        if (launchCount > 0) {
            model.selectionMode.setValue(true)
        }
        if (launchCount == 0) {
            Toast.makeText(activity, oOO0o00O.decode(byteArrayOf(), 193), Toast.LENGTH_SHORT).show()
        }
    }


    override fun getItemCount(): Int {
        if (apps.isEmpty())
            return 0
        return apps.size
    }


    /**
     * Removes zero-size apps from the caller's own set before adopting it, so the caller sees that
     * change too. Example: sizes 10, 0 and 5 leave two apps and a totalSize of 15.
     */
    fun updateApps(apps: MutableSet<AppInfo>) {
        apps.removeIf { it.fileSize == 0L }
        totalSize = BigDecimal(0L)
        for (item in apps) {
            totalSize += BigDecimal(item.fileSize)
        }
        this@AppManagerAdapter.apps = apps
        notifyDataSetChanged()
    }

    // listener interface


    interface OnPositionCheckedListener {
        fun onPositionChecked(position: Int)


    }

    /**
     * Each elementAt call walks the set from its start. Positions stay correct only while the
     * set's iteration order is unchanged between binds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder as AppViewHolder
        item.icon.setImageDrawable(apps.elementAt(position).icon)
        item.nameView.text = apps.elementAt(position).url
        val lastTime = AppInfoUtils.getLastUsedTime(activity, apps.elementAt(position).name)
        if (showDate) {
            val app = apps.elementAt(position)
            item.unusedTimeView.text =
                if (app.lastModified == 0L) "" else {
                    val format = SimpleDateFormat(oOO0o00O.decode(byteArrayOf(), 113), Locale.CHINA)
                    val formatted = format.format(Date(app.lastModified))
                    // A formatted date that begins with the returned prefix is swapped for a fixed
                    // string instead of being shown.
                    if (formatted.startsWith(oOO0o00O.decode(byteArrayOf(), 151)))
                        StringDecoder.decode(byteArrayOf(), 111)
                    else format.format(Date(app.lastModified))
                }
        } else {

            item.unusedTimeView.text =
                if (lastTime == null) oOO0o00O.decode(byteArrayOf(), 6) else {
                    val fromLastReportTime = System.currentTimeMillis() - lastTime
                    if (lastTime == 0L) oOO0o00O.decode(byteArrayOf(), 155)
                    else if (fromLastReportTime < 0L) oOO0o00O.decode(byteArrayOf(), 65) else {

                        // Bucket the time since last use into hours, days, months or a year
                        val weekTime = fromLastReportTime / (24 * 60 * 60 * 1000 * 7)
                        val dayTime = fromLastReportTime / (24 * 60 * 60 * 1000)
                        // Months are counted as 30 days. Example: 45 days gives month 1 and the
                        // 1..11 text, while 20 hours gives month 0 and hourTime 20, so the
                        // under-24-hours text.
                        val monthTime = dayTime / 30
                        val hourTime = fromLastReportTime / (60 * 60 * 1000)
                        val minutesTime = fromLastReportTime / (60 * 1000)
                        val monthTime1 = monthTime.toInt()
                        when (monthTime1) {
                            0 -> {
                                if (hourTime.toInt() < 24) oOO0o00O.decode(byteArrayOf(), 205)
                                else StringBuilderDecoder.appendSuffix(
                                    byteArrayOf(), 174,
                                    StringBuilder().append(dayTime.toInt())
                                )
                            }

                            else -> {
                                when (monthTime1) {
                                    in 1..11 -> StringBuilderDecoder.appendAndBuild(
                                        byteArrayOf(), 241,
                                        StringBuilder().append("").append(monthTime1)
                                    )

                                    // Month 12 spans days 360 to 389. Days 360–364 show the month
                                    // text, exactly 365 shows its own string, and 366–389 show
                                    // another. From 390 days, the month count is 13 or more and
                                    // the outer else applies.
                                    12 -> {
                                        val dayCount = dayTime.toInt()
                                        when {
                                            dayCount < 365 -> StringBuilderDecoder.appendAndBuild(
                                                byteArrayOf(), 2,
                                                StringBuilder().append("").append(monthTime1)
                                            )

                                            dayCount == 365 -> oOO0o00O.decode(byteArrayOf(), 4)
                                            else -> oOO0o00O.decode(byteArrayOf(), 178)
                                        }
                                    }

                                    else -> oOO0o00O.decode(byteArrayOf(), 93)
                                }
                            }
                        }.toString()

                    }
                }
        }
        // The size comes from the length of the file at filePath on disk, not from fileSize. An
        // empty path shows an empty size, and a missing file gives length 0.
        var sizeText = ""
        val sizeApp = apps.elementAt(position)
        if (!TextUtils.isEmpty(sizeApp.filePath)) {
            sizeText = Formatter.formatShortFileSize(getAppContext(), File(sizeApp.filePath).length())
        }
        item.sizeView.text = sizeText
        // android.icu.text.SimpleDateFormat exists only from API 24 (N), so the log is skipped on
        // older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ContentDescriptionHelper.log(
                oOO0o00O.decode(byteArrayOf(), 110),
                StringDecoder.decode(byteArrayOf(), 98) + apps.elementAt(position).url +
                        StringDecoder.decode(byteArrayOf(), 63) +
                        oOO0o00O.decode(byteArrayOf(), 252) + apps.elementAt(position).name +
                        oOO0o00O.decode(byteArrayOf(), 160) +
                        oOO0o00O.decode(byteArrayOf(), 41) + lastTime +
                        oOO0o00O.decode(byteArrayOf(), 104) +
                        oOO0o00O.decode(byteArrayOf(), 106) + lastTime?.let {
                            android.icu.text.SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 236))
                                .format(it)
                        }

            )
        }
        val checkBox = item.checkBox
        // The listener is detached first, because a recycled view still holds the listener for its
        // old position. Setting isChecked would otherwise fire that listener and write the state
        // to the wrong app.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = model.checkedByName[apps.elementAt(position).name] == true
        checkBox.setOnCheckedChangeListener(ItemCheckListener(this, position))
        item.itemView.setOnClickListener(ItemClickListener(this, position))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cleanup_item_app_manager, parent, false)
        return AppViewHolder(view)
    }

    /**
     * Rebuilds model.totalSize from zero by adding the fileSize of each checked app. It then
     * publishes a formatted size string into searchQuery.
     */
    open fun refreshTotalSize() {


        model.totalSize.setValue(BigDecimal(0L))
        for (item in apps) {

            if (model.checkedByName[item.name] == true) {
                model.totalSize.setValue(model.totalSize.value?.plus(BigDecimal(item.fileSize)))
            }

        }
        model.searchQuery.setValue(
            model.totalSize.value?.let {
                // Runs only when totalSize has a value. If it has none, searchQuery is set to
                // null.
                StringBuilderDecoder.appendAndBuild(
                    byteArrayOf(), 126,
                    StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 119))
                        .append(
                            Formatter.formatShortFileSize(
                                getAppContext(),
                                it.toLong()
                            )
                        )
                )
            }
        )

    }

    /**
     * The item id is just the position, so it changes whenever the set's order or contents change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Looks up each row view once, from the cleanup_item_app_manager layout inflated in
     * onCreateViewHolder. onBindViewHolder casts every holder to this class.
     */
    class AppViewHolder(val rootView: View) :
        RecyclerView.ViewHolder(rootView) {
        val icon: ImageView = rootView.findViewById(R.id.iv_appIcon)
        val nameView: TextView = rootView.findViewById(R.id.tv_appName)
        val unusedTimeView: TextView = rootView.findViewById(R.id.tv_appNoUseTime)
        val sizeView: TextView = rootView.findViewById(R.id.tv_appSize)
        val checkBox: CheckBox = rootView.findViewById(R.id.app_select)


    }


}
