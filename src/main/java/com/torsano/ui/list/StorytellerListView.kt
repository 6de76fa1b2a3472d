/*
 * A FrameLayout hosts one ComposeView that renders the subclass's Content(), created and added
 * during init. List events go through internalDelegate, which forwards to the public delegate only
 * while the hosting lifecycle is at least RESUMED. The lifecycle owner is found on each access by
 * walking the context wrapper chain, and an exception is thrown when none is found. Scrollability
 * and search input are held as Compose state so Content() recomposes when they change.
 */
package com.torsano.ui.list

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeViewModelStoreOwner

import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.common.LifecycleOwnerNotFoundException
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.search.SearchInput

@Keep
abstract class StorytellerListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Base defaults apply unless a subclass overrides them; ListConfiguration overrides every one.
     */
    abstract class StorytellerListConfiguration {
        open val theme: UiTheme? = null
        open val uiStyle: StorytellerListViewStyle? = null
        open val displayLimit: Int = 0
        open val cellType: StorytellerListViewCellType? = null
        open val offset: Int = 0
        open val context: HashMap<*, *>? = null
    }

    abstract var configuration: StorytellerListConfiguration?

    var delegate: StorytellerListViewDelegate? = null
    val isScrollable = mutableStateOf(false)

    /**
     * Recomputed on every read, not cached. The loop follows baseContext until the first
     * LifecycleOwner, so an activity wrapped in one ContextWrapper is found on the second pass;
     * reaching a non-wrapper context without a match throws.
     */
    private val lifecycleOwner: LifecycleOwner
        get() {
            var context = context
            var lifecycleOwner: LifecycleOwner? = null
            while (context is ContextWrapper) {
                if (context is LifecycleOwner) {
                    lifecycleOwner = context
                    break
                }
                context = context.baseContext
            }

            return lifecycleOwner ?: throw LifecycleOwnerNotFoundException()
        }

    /**
     * Shares the lookup above, so reading it with no owner in the context chain throws rather than
     * returning false.
     */
    private val isResumed: Boolean
        get() = lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    val lifecycleScope: LifecycleCoroutineScope
        get() = lifecycleOwner.lifecycleScope

    /**
     * One instance for the view's lifetime; the public delegate is read at call time, so
     * reassigning delegate takes effect for later events.
     */
    val internalDelegate: StorytellerListViewDelegate =
        object : StorytellerListViewDelegate {
            override fun onDataLoadComplete(success: Boolean, error: StorytellerError?, dataCount: Int) {
                // Events arriving while paused or stopped are dropped, not queued for later
                // delivery.
                if (isResumed) {
                    delegate?.onDataLoadComplete(success, error, dataCount)
                }
            }

            override fun onDataLoadStarted() {
                if (isResumed) {
                    delegate?.onDataLoadStarted()
                }
            }

            override fun onTileTapped(tileType: StorytellerTileType) {
                if (isResumed) {
                    delegate?.onTileTapped(tileType)
                }
            }

            override fun onPlayerDismissed() {
                if (isResumed) {
                    delegate?.onPlayerDismissed()
                }
            }
        }

    abstract fun reloadData()

    @Composable
    abstract fun Content()

    val composeView: ComposeView = ComposeView(context).apply {
        id = View.generateViewId()
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // Composition is disposed when the view leaves the window, until setViewHolderParent
        // replaces this strategy.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    }

    fun setScrollable(isScrollable: Boolean) {
        this.isScrollable.value = isScrollable
    }

    fun setViewHolderParent(parent: ViewGroup) {
        composeView.apply {
            // Swaps the dispose-on-detach strategy for Compose's default one.
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            // ViewModels resolved inside the composition then come from the parent's view tree
            // owner.
            setViewTreeViewModelStoreOwner(parent.findViewTreeViewModelStoreOwner())
        }
    }


    /**
     * setContent only records Content(); composing waits until the view is attached, by which time
     * searchInputState below and subclass properties are initialized.
     */
    init {
        composeView.setContent { Content() }

        addView(composeView)
    }

    val searchInputState = mutableStateOf<SearchInput?>(null)
}
