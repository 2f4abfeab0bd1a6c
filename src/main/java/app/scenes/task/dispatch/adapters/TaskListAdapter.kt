/*
 * Binds each Command to a list row that shows its name and either a state icon or a progress bar,
 * picked from the command's numeric state. Holders look up their three views once, and each bind
 * sets both views' visibility.
 */
package app.scenes.task.dispatch.adapters

import net.qandroidgu.uuctsbanana.R.id as FeedViewIds
import net.qandroidgu.uuctsbanana.R.layout as ResourceIds
import app.chat.store.Command
import com.drakeet.multitype.ItemViewBinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class TaskListAdapter : ItemViewBinder<Command, TaskListAdapter.TaskViewHolder>() {
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup):
        TaskViewHolder {
        return TaskViewHolder(
            layoutInflater.inflate(ResourceIds.nf_item_scenes_task, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TaskViewHolder, command: Command) {
        holder.nameView.text = command.name
        // Only state 3 shows the icon; state 2 and every other value, such as 0 or 5, show the
        // progress bar instead. The explicit 2 branch matches the else branch.
        when (command.state) {
            2 -> {
                // Both views are set in every branch because rows are reused; a recycled row bound
                // earlier with state 3 would otherwise keep its icon visible.
                holder.stateIcon.visibility = View.GONE
                holder.progressBar.visibility = View.VISIBLE
            }
            3 -> {
                holder.stateIcon.visibility = View.VISIBLE
                holder.progressBar.visibility = View.GONE
            }
            else -> {
                holder.stateIcon.visibility = View.GONE
                holder.progressBar.visibility = View.VISIBLE
            }
        }
    }

    inner class TaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(FeedViewIds.task_name_tv)
        val stateIcon: ImageView = itemView.findViewById(FeedViewIds.task_state_iv)
        val progressBar: ProgressBar = itemView.findViewById(FeedViewIds.task_state_pb)
    }
}
