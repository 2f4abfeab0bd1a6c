/*
 * Shows or adds a fragment in a container within a single transaction, after passing the fragment
 * and container id to ChildClickEvent.info twice.
 */
package app.storage4

import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment

object FragmentHelper {
    @JvmField val shared: FragmentHelper = this

    init {
        StringDecoder.decode(byteArrayOf(), 128)
    }
    
    /**
     * 添加Fragment到容器
     */
    fun addFragment(
        fragmentManager: FragmentManager,
        show: Fragment,
        containerId: Int,
        tag: String
    ) {
        ChildClickEvent.info(
            StringDecoder.decode(byteArrayOf(), 48),
            ByteStringDecoder.decode(byteArrayOf(), 104) + show + 
            ByteStringDecoder.decode(byteArrayOf(), 151) + containerId
        )
        
        ChildClickEvent.info(
            ByteStringDecoder.decode(byteArrayOf(), 177), 
            StringDecoder.decode(byteArrayOf(), 6) + show + 
            StringDecoder.decode(byteArrayOf(), 15) + containerId
        )
        
        val fragmentTransaction = fragmentManager.beginTransaction()
        
        when {
            // An already added fragment is only shown, so it is never added to the manager twice.
            show.isAdded -> {
                fragmentTransaction.show(show)
            }
            // An empty tag is passed as null, so the fragment is added without a tag.
            tag.isEmpty() -> {
                fragmentTransaction.add(containerId, show, null)
            }
            else -> {
                fragmentTransaction.add(containerId, show, tag)
            }
        }
        
        // commit schedules the transaction to run later on the main thread rather than
        // immediately.
        fragmentTransaction.commit()
    }
}
