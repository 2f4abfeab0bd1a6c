package app.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BaseListAdapter
import app.main.junk.R
import app.main.junk.databinding.SceneTaskBinding2
import app.network.config.ScanState as ToggleState

class SceneTaskAdapter : BaseListAdapter<ToggleState>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_task, parent, false)
        return SceneTaskHolder(view)
    }

    inner class SceneTaskHolder(itemView: View) : BaseViewHolder2<ToggleState, SceneTaskBinding2>(itemView) {

        override fun bindData(any: ToggleState) {
            val ls = any as ToggleState
            (mBinding as SceneTaskBinding2).run {
                titleView.text = ls.key

                when (ls.version) {
                    2 -> {
                        runningIcon.visibility = View.GONE
                        doneIcon.visibility = View.VISIBLE
                    }

                    3 -> {
                        runningIcon.visibility = View.VISIBLE
                        doneIcon.visibility = View.GONE
                    }

                    else -> {
                        runningIcon.visibility = View.GONE
                        doneIcon.visibility = View.GONE
                    }
                }
            }
        }
    }
}
