package app.news.single

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** The divider between news items. */
class ItemDividerDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
