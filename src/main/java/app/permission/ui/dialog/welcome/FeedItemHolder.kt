/*
 * Shows a welcome dialog that the user cannot cancel, with a greeting line, a hint text with
 * tappable links, and a vertical list of rows that each have an icon, a name and a description.
 * The base dialog calls createBinding to inflate the layout and wire both buttons.
 * onActivityCreated then attaches the activity-scoped view model, posts the two texts and fills
 * the list, so it depends on binding already being set. The confirm button saves the current time
 * in two stores, releases DelegatingNavigator and dismisses. The cancel button only reports an
 * event and dismisses.
 */
package app.permission.ui.dialog.welcome

import text.decode.StringDecoder
import app.base.lib.core.common.adapter.BaseBindingAdapter
import app.base.lib.core.common.adapter.BaseBindingViewHolder
import app.base.BaseComponent as AppComponents
import ui.tab.util.DensityUtils as DialogSize
import app.storage4.Preferences as PrefsStore
import ui.dialog.binding.ButtonDialogFragment
import app.permission.ui.R
import app.permission.ui.databinding.PostcardIntArg4
import app.permission.ui.databinding.ScreenInfo
import app.storage2.KeyValueStore
import text.decode.StringDecoder as EncodedTextDecoder
import app.cache.support.AppProxy
import app.cache.support.EventBroadcaster
import app.bridge.navigation.DelegatingNavigator

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

class FeedItemHolder : ButtonDialogFragment() {
    /**
     * Set in createBinding; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PostcardIntArg4
    /**
     * Scoped to the activity, so it outlives this dialog and is shared with other fragments of
     * that activity; NewInstanceFactory can only build a class that has a no-argument constructor.
     */
    private val viewModel: LinkSpanFormatter by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        )[LinkSpanFormatter::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside the dialog do not close it, so only the two button
        // handlers dismiss it.
        setCancelable(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBroadcaster.instance.onEvent(
            StringDecoder.decode(
                byteArrayOf(),
                251
            )
        )
        binding.setViewModel(viewModel)
        // postValue hands the value to the main thread asynchronously, so observers of the bound
        // layout see it after this method returns.
        viewModel.leftText.postValue(StringDecoder.decode(byteArrayOf(), 1) + AppProxy.getAppName())
        viewModel.rightText.postValue(
            viewModel.buildLinkedText(
                AppComponents.baseAppComponent.application().getText(R.string.open_welcome_continue_hint2)
            )
        )
        // Without this movement method, clickable spans in the built text are drawn but do not
        // respond to taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // Maps each requested permission to the item shown in the list
        val permissionList =
            arrayOf(
                EncodedTextDecoder.decode(
                    byteArrayOf(),
                    56
                ),
                EncodedTextDecoder.decode(
                    byteArrayOf(),
                    215
                )
            ).map { permissionName ->
                val app = AppComponents.baseAppComponent.application()
                // Branches match by string equality. A name that no branch matches still gets a
                // row, with icon 0 and empty texts. Both input names match a branch here, so the
                // list has two rows.
                when (permissionName) {
                    EncodedTextDecoder.decode(
                        byteArrayOf(),
                        56
                    ) -> {
                        TextLinkInfo(
                            R.drawable.open__icon_map,
                            app.getString(R.string.open_perm_name_weizhi),
                            app.getString(R.string.open_perm_desc_weizhi),
                            permissionName,
                        )
                    }

                    EncodedTextDecoder.decode(
                        byteArrayOf(),
                        215
                    ) -> {
                        TextLinkInfo(
                            R.drawable.open__icon_sheb,
                            app.getString(R.string.open_perm_name_shebei),
                            app.getString(R.string.open_perm_desc_shebei),
                            permissionName,
                        )
                    }

                    EncodedTextDecoder.decode(
                        byteArrayOf(),
                        146
                    ) -> {
                        TextLinkInfo(
                            R.drawable.open__icon_cunchu,
                            app.getString(R.string.open_perm_name_cunchu),
                            app.getString(R.string.open_perm_desc_cunchu),
                            permissionName,
                        )
                    }

                    else -> TextLinkInfo(0, "", "", permissionName)
                }
            }.toMutableList()
        binding.rvPermissions.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = PermissionAdapter(requireContext(), permissionList)
        }
    }

    class PermissionAdapter(context: Context, list: MutableList<TextLinkInfo>?) :
        BaseBindingAdapter<PermissionViewHolder, TextLinkInfo>(
            context,
            list
        ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PermissionViewHolder {
            return PermissionViewHolder(
                ScreenInfo.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
            // A null item skips binding, so the holder keeps whatever it showed before.
            getItem(position)?.let { item ->
                holder.bind(item)
            }
        }
    }

    class PermissionViewHolder(itemBinding: ScreenInfo) :
        BaseBindingViewHolder<ScreenInfo>(
            itemBinding
        ) {

        override fun bindData(data: Any?, position: Int) {
            // Unchecked cast; any data that is not a TextLinkInfo throws ClassCastException.
            bind(data as TextLinkInfo)
        }

        fun bind(textLinkInfo: TextLinkInfo) {
            binding.setItem(textLinkInfo)
            // Applies the new item at once rather than on the next frame, so a recycled row does
            // not briefly show its previous item.
            binding.executePendingBindings()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = PostcardIntArg4.inflate(inflater, container, false)
        binding.btnConfirm.setOnClickListener {
            EventBroadcaster.instance.onEvent(
                StringDecoder.decode(
                    byteArrayOf(),
                    21
                )
            )
            // The result is reported before the dismiss, so the listener receives it while the
            // dialog still exists.
            onButtonClick(DialogInterface.BUTTON_POSITIVE)
            // One timestamp is written to both stores, so the two saved values are always equal.
            val timestamp = System.currentTimeMillis()
            KeyValueStore.getInstance().putEndTime(timestamp)
            PrefsStore.putLong(
                StringDecoder.decode(
                    byteArrayOf(),
                    42
                ), timestamp
            )
            DelegatingNavigator.release()
            // Allowing state loss avoids an IllegalStateException when the click arrives after the
            // activity has saved its state.
            dismissAllowingStateLoss()
        }
        binding.btnCancel.setOnClickListener {
            EventBroadcaster.instance.onEvent(
                EncodedTextDecoder.decode(
                    byteArrayOf(),
                    168
                ))
            // Cancel saves no timestamp and does not release the navigator, unlike confirm.
            onButtonClick(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun getDialogWidth(): Int {
        // Uses 80% of the screen width, rounded to the nearest pixel; for example, a width of 1080
        // gives 864.
        return (DialogSize.screenWidth() * 0.8f).roundToInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
