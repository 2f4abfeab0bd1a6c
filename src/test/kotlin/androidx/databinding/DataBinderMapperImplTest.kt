/*
 * Inflates the tab item layout through DataBindingUtil and checks that the generated
 * TabItemBinding comes back with fields pointing at the inflated views.
 */
package androidx.databinding

import android.view.LayoutInflater
import app.kits.ui.widget.databinding.TabItemBinding
import net.qandroidgu.uuctsbanana.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    @Test
    fun inflateThroughTheModuleMappersGivesTheBindingWithItsViews() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // A null parent with attach false gives the binding without adding its root to any parent.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.kits_item_tab, null, false)
        assertTrue(binding is TabItemBinding)
        binding as TabItemBinding
        // assertSame, not equals: each field must be the very view found in the tree.
        assertSame(binding.root.findViewById(R.id.textView), binding.textView)
        assertSame(binding.root.findViewById(R.id.imageView), binding.imageView)
    }
}
