/*
 * Hosts a three-page document cleanup screen: a pager with one DocumentSortCleanFragment per page,
 * a tab strip showing custom TxTab views, and delete and share buttons. initView builds the pages
 * and links the pager to the tab strip. It then builds three TxTabs with their actions and
 * attaches them to the tabs by position. The view model is scoped to the activity, so everything
 * in that activity shares one ScreenViewModel. initData forwards selection changes to
 * DocumentDataObserver, and the companion exposes mModel and mBinding outside the class.
 */
package app.clean.document.ui

import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import text.decode.StringDecoder as oOO0o00O
import app.base.BaseComponent as ComponentHolder
import app.clean.cleanup.R
import app.module.clean.binding.CleanupFragmentDocumentCleanBinding as DocumentCleanupBinding
import app.base.databinding.BaseBindingFragment
import app.ui.popup.FragmentTabAdapter
import app.selection.SelectionManager as DocumentDataManager
import app.util.TabDialogHelper
import app.clean.model.Target
import com.app.clean.viewmodel.ScreenViewModel
import app.download.model2.DownloadTask as FileItem
import app.storage4.FileUtils2 as FileUtils
import text.decode.StringDecoder as StringCodec
import com.vellafen.module.widget.TxTab
import com.cleanup.module.media.VideoCleanPageListener as DocumentPageChangeListener
import app.clean.document.ui.CleanHostCallback as FirstTabPrimaryAction
import app.clean.document.ui.OperationStateAction as FirstTabSecondaryAction
import app.clean.document.ui.SetFlag1Action as SecondTabPrimaryAction
import app.clean.document.ui.StatusMessageAction as SecondTabSecondaryAction
import app.clean.document.ui.CleanStateAction as FirstMenuTargetAction
import app.clean.document.ui.SetFlag32Action as SecondMenuTargetAction
import app.clean.document.ui.CleanOpenAction as ThirdMenuTargetAction
import app.clean.document.ui.ToggleFlag256Action as FourthMenuTargetAction
import app.clean.document.ui.ClickListener as FifthMenuTargetAction
import app.clean.document.ui.ReportLambda as SixthMenuTargetAction
import app.clean.document.ui.DeleteClickListener as SlideCacheDeleteListener
import app.clean.document.ui.EmptyStateObserver as DocumentDataObserver

class DocumentCleanFragment : BaseBindingFragment<DocumentCleanupBinding, ScreenViewModel>() {


    /**
     * Custom tab views in the same order as the pager pages; initView relies on entry i belonging
     * to tab i.
     */
    private val tabs = mutableListOf<TxTab>()

    private val tabHelper = TabDialogHelper()

    @get:JvmName("screenModel")
    val model: ScreenViewModel get() = mModel

    // Items with a content uri are removed through the document provider, others by their path.
    fun delete(item: FileItem): Boolean {
        // A non-null thumbnailUri decides the route alone, and the provider result is returned
        // without falling back to the path.
        val uri = item.thumbnailUri
        if (uri != null) {
            var deleted = false
            // Any exception from the provider leaves deleted false, so failures come back as false
            // instead of reaching the caller.
            try {
                deleted = DocumentsContract.deleteDocument(ComponentHolder.baseAppComponent.application().contentResolver, uri)
            } catch (e: Exception) {
            }
            return deleted
        }
        return FileUtils.delete(item.path)
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_document_clean
    }

    override fun getViewModel(): ScreenViewModel {
        // Using requireActivity() as owner ties the model to the activity; it throws if the
        // fragment is not attached yet.
        return ViewModelProvider(requireActivity(), ScreenViewModel.Factory()).get(
            ScreenViewModel::class.java
        )
    }

    override fun initView() {

        val fragments = mutableListOf<Fragment>()

        fragments.add(DocumentSortCleanFragment.newInstance(tabHelper.docMimeTypes, true))
        fragments.add(DocumentSortCleanFragment.newInstance(tabHelper.favoriteMimeTypes, false))
        // The third page gets an explicit list of seven integers instead of a list from tabHelper;
        // only the first page is created with true.
        fragments.add(DocumentSortCleanFragment.newInstance(arrayListOf(0, 16, 32, 128, 256, 64, 512), false))

        mBinding.cleanupDocumentPager.adapter = FragmentTabAdapter(fragments, childFragmentManager)
        mBinding.cleanupDocumentPager.addOnPageChangeListener(DocumentPageChangeListener(this))


        mBinding.cleanupDocumentTab.addOnTabSelectedListener(TabSelectedListener())
        // Custom views are set only later, because setupWithViewPager recreates the tabs from the
        // adapter.
        mBinding.cleanupDocumentTab.setupWithViewPager(mBinding.cleanupDocumentPager)
        // Three with the pages above; a null adapter gives 0 and the loop below does nothing.
        val count = mBinding.cleanupDocumentPager.adapter?.count ?: 0

        tabs.add(tabHelper.createTxTab(StringCodec.decode(byteArrayOf(), 34), tabHelper.createTabs(FirstTabPrimaryAction(this), FirstTabSecondaryAction(this))))
        tabs.add(tabHelper.createTxTab(StringCodec.decode(byteArrayOf(), 86), tabHelper.createAltTabs(SecondTabPrimaryAction(this), SecondTabSecondaryAction(this))))

        // Six menu targets, each created with false and its own action bound to this fragment.
        val docTabs = mutableListOf<Target>()
        docTabs.add(Target(
            oOO0o00O.decode(byteArrayOf(), 144),
            false,
            FirstMenuTargetAction(this)
        ))
        docTabs.add(Target(
            oOO0o00O.decode(byteArrayOf(), 174),
            false,
            SecondMenuTargetAction(this)
        ))
        docTabs.add(Target(
            oOO0o00O.decode(byteArrayOf(), 42),
            false,
            ThirdMenuTargetAction(this)
        ))
        docTabs.add(Target(
            StringCodec.decode(byteArrayOf(), 46),
            false,
            FourthMenuTargetAction(this)
        ))
        docTabs.add(Target(
            oOO0o00O.decode(byteArrayOf(), 238),
            false,
            FifthMenuTargetAction(this)
        ))
        docTabs.add(Target(
            oOO0o00O.decode(byteArrayOf(), 252),
            false,
            SixthMenuTargetAction(this)
        ))

        // After this add, tabs holds three views, one for each page.
        tabs.add(tabHelper.createTxTab(oOO0o00O.decode(byteArrayOf(), 82), docTabs))

        // The adapter count must not exceed tabs.size, or tabs[i] throws; both are three here.
        for (i in 0 until count) {
            val view = mBinding.cleanupDocumentTab.getTabAt(i)
            if (view != null) {
                view.customView = tabs[i]
            }
        }

        // With three pages, a limit of 3 keeps every page alive once created.
        mBinding.cleanupDocumentPager.offscreenPageLimit = 3
        // defaultTab is 0, so the screen opens on the first page.
        mBinding.cleanupDocumentPager.currentItem = DocumentCleanFragment.defaultTab

        mBinding.cleanupDocumentDelete.setOnClickListener(SlideCacheDeleteListener(this))
        mBinding.cleanupDocumentShare.setOnClickListener(ShareClickListener(this))
    }

    override fun initData() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed.
        DocumentDataManager.getInstance().selectedLive.observe(this, DocumentDataObserver(this))
    }

    companion object {
        const val defaultTab = 0

        /**
         * getModel and modelOf return the same mModel.
         */
        fun getModel(host: DocumentCleanFragment) = host.mModel
        fun modelOf(host: DocumentCleanFragment) = host.mModel
        fun bindingOf(host: DocumentCleanFragment) = host.mBinding
    }


}
