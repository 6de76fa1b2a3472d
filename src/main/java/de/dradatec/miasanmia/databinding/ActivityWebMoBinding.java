/*
 * Binds the web layout that pairs a WebView with a close ImageView and a Lottie animation view,
 * resolving all three children once so callers use fields rather than lookups. bind checks the
 * children one at a time in the order close icon, animation, web view. Its nested if/else branches
 * stop at the first one that is missing. Both inflate overloads produce the view unattached and
 * hand it to bind, so a successful call yields an instance whose four fields are all set.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.dradatec.miasanmia.R;

public final class ActivityWebMoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LottieAnimationView vLottieWaitWebMo;

    @NonNull
    public final WebView webview;

    private ActivityWebMoBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView ivClose, @NonNull final LottieAnimationView vLottieWaitWebMo, @NonNull final WebView webview) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.vLottieWaitWebMo = vLottieWaitWebMo;
        this.webview = webview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebMoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebMoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Always inflated with attachToRoot false; attaching afterwards with addView keeps the
        // returned view the layout's own root rather than the parent, which is what bind expects.
        final View root = inflater.inflate(R.layout.activity_web_mo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebMoBinding bind(@NonNull final View rootView) {

        final int id = R.id.ivClose;
        final ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivClose != null) {

            final int id2 = R.id.vLottieWaitWebMo;
            final LottieAnimationView vLottieWaitWebMo = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id2);
            if (vLottieWaitWebMo != null) {

                final int id3 = R.id.webview;
                final WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id3);
                if (webview != null) {
                    // The root is cast to ConstraintLayout, so binding a view whose root is
                    // another type throws ClassCastException.
                    return new ActivityWebMoBinding((ConstraintLayout)rootView, ivClose, vLottieWaitWebMo, webview);
                }
                final String missingId3 = rootView.getResources().getResourceName(id3);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
            } else {
                final String missingId2 = rootView.getResources().getResourceName(id2);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
            }
        } else {
            // Reported first: if, for example, ivClose and webview were both missing, only the
            // ivClose name reaches the exception message.
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
