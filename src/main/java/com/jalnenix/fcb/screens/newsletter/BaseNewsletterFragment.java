/*
 * Shared base for the newsletter screens. It makes the fragment itself the presenter's view, and
 * fixes a transparent status bar and a minimal toolbar. Its ViewHolder keeps the toolbar clear of
 * the status bar by following window insets. The final overrides stop subclasses from changing
 * these choices; subclasses only supply their ViewHolder and contract types.
 */
package com.jalnenix.fcb.screens.newsletter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.jalnenix.fcb.screens.BaseFcbScreenContract;
import com.jalnenix.fcb.screens.BaseMainFragment;
import com.jalnenix.fcb.screens.common.FcbPresenter;

public abstract class BaseNewsletterFragment<ViewHolderType extends BaseNewsletterFragment.ViewHolder,
        ViewType extends BaseFcbScreenContract.BaseToolbarScreenView,
        PresenterType extends FcbPresenter<ViewType>>
        extends BaseMainFragment<ViewHolderType, ViewType, PresenterType> {

    public final void init() {
        super.init();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final ViewType getViewForPresenter() {
        // The unchecked cast holds only when the concrete subclass implements ViewType, as both
        // newsletter fragments do with their contract View.
        return (ViewType) this;
    }

    @Override
    protected final int getFragmentStatusBarRelation() {
        // With a transparent status bar the content runs under it, which is why the ViewHolder
        // adds the inset margin to the toolbar.
        return TRANSPARENT_STATUS_BAR;
    }

    @Override
    protected final int getToolbarType() {
        return MINIMAL_TOOLBAR;
    }

    public class ViewHolder extends BaseMainFragment.ViewHolder {

        protected ViewHolder(View view) {
            super(view);
            if (toolbarView != null) {
                // Push the toolbar below the status bar
                ViewCompat.setOnApplyWindowInsetsListener(toolbarView, (view1, insets) -> {
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) toolbarView.getLayoutParams();
                    // The margin is set, not added, on every inset pass, so repeated passes don't
                    // stack it. The insets are returned unchanged.
                    mlp.topMargin = insets.getSystemWindowInsetTop();
                    toolbarView.setLayoutParams(mlp);
                    return insets;
                });
            }
        }
    }
}
