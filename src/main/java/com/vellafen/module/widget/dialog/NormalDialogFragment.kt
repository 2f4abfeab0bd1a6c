/*
 * A dialog fragment that fills a two-button layout from a DialogBean handed over by newInstance;
 * with no bean it closes itself at once.
 */
package com.vellafen.module.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.module.clean.binding.CleanupDialogNormalBinding

// A confirm dialog: title, message, a confirm and a cancel button; either button closes it after running its action.
class NormalDialogFragment : DialogFragment() {

    class DialogBean(
        val title: String,
        val content: CharSequence,
        val confirmText: String,
        val cancelText: String,
        val onConfirm: () -> Unit,
        val onCancel: () -> Unit
    )

    /**
     * A plain field, not a fragment argument, so a dialog that the system rebuilds after its state
     * was lost starts with null here.
     */
    var bean: DialogBean? = null
    lateinit var binding: CleanupDialogNormalBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CleanupDialogNormalBinding.inflate(inflater, container, false)
        // Without a bean the empty root is still returned and the dialog closes, without failing
        // if state was already saved.
        val bean = bean ?: return binding.root.also { dismissAllowingStateLoss() }
        binding.title.text = bean.title
        binding.content.text = bean.content
        binding.confirm.text = bean.confirmText
        binding.cancel.text = bean.cancelText
        binding.confirm.setOnClickListener { dismiss(); bean.onConfirm() }
        binding.cancel.setOnClickListener { dismiss(); bean.onCancel() }
        return binding.root
    }

    companion object {
        fun newInstance(bean: DialogBean): NormalDialogFragment = NormalDialogFragment().apply { this.bean = bean }
    }
}
