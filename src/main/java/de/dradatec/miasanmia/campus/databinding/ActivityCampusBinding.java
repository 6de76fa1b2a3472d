/*
 * Binds the views of the activity_campus layout to typed fields so callers avoid repeated view
 * lookups. inflate() builds the layout from a LayoutInflater, optionally adds it to a parent, and
 * passes the root to bind(). bind() looks up seven child views by ID and hands them, with the root
 * CoordinatorLayout, to the private constructor. If any child is absent, binding stops with an
 * exception that names the missing resource.
 */
package de.dradatec.miasanmia.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.campus.R;

public final class ActivityCampusBinding implements ViewBinding {
    /**
     * This is the root returned by getRoot(). bind() casts the given view to CoordinatorLayout, so
     * the layout's root must be of that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView storiesRv;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView toolbarLogo;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;

    private ActivityCampusBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = coordinatorLayout;
        this.progressBar = progressBar;
        this.storiesRv = recyclerView;
        this.toolbar = toolbar;
        this.toolbarLogo = imageView;
        this.tvDesc = textView;
        this.tvSubtitle = textView2;
        this.tvTitle = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCampusBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against any parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCampusBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added by hand afterward. The
        // parent can still supply layout params, while the call returns the inflated root rather
        // than the parent.
        View inflate = layoutInflater.inflate(R.layout.activity_campus, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityCampusBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the ID
        // that failed. For example, if tvDesc is absent, the chain stops at the fifth check with
        // id equal to R.id.tvDesc, and the later views are never looked up.
        int id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.storiesRv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    id = R.id.toolbar_logo;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.tvDesc;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.tvSubtitle;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.tvTitle;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    // The cast assumes the root view is a CoordinatorLayout; any
                                    // other root type fails here with a ClassCastException.
                                    return new ActivityCampusBinding((CoordinatorLayout) view, progressBar, recyclerView, toolbar, imageView, textView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the saved id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
