/*
 * Binds the views of the item_story layout to typed fields. inflate() builds the layout and may
 * add it to a parent. bind() then fetches the headline text view, the widget title and description
 * text views, the video container and the video image, and wraps them with the ConstraintLayout
 * root. Any missing view stops binding with an exception that names its ID.
 */
package de.dradatec.miasanmia.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.campus.R;

public final class ItemStoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvHeadline;
    @NonNull
    public final TextView tvWidgetDesc;
    @NonNull
    public final TextView tvWidgetTitle;
    @NonNull
    public final FrameLayout videoFragmentContainer;
    @NonNull
    public final ImageView videoImage;

    private ItemStoryBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView) {
        this.rootView = constraintLayout;
        this.tvHeadline = textView;
        this.tvWidgetDesc = textView2;
        this.tvWidgetTitle = textView3;
        this.videoFragmentContainer = frameLayout;
        this.videoImage = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemStoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemStoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false and adding the view by hand makes the returned view the inflated item, not
        // the parent. A null viewGroup with attachToParent true makes addView throw.
        View inflate = layoutInflater.inflate(R.layout.item_story, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemStoryBinding bind(@NonNull View view) {
        // Lookups run in a fixed order and stop at the first absent view, with id keeping that
        // view's ID for the message. If videoFragmentContainer is missing, the error names it and
        // videoImage is never checked.
        int id = R.id.tvHeadline;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.tvWidgetDesc;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.tvWidgetTitle;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    id = R.id.videoFragmentContainer;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (frameLayout != null) {
                        id = R.id.videoImage;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            // The root must be a ConstraintLayout, or this cast throws a
                            // ClassCastException.
                            return new ItemStoryBinding((ConstraintLayout) view, textView, textView2, textView3, frameLayout, imageView);
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the resource name of the last id assigned goes into
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
