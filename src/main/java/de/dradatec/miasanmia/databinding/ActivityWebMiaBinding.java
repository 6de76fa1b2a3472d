/*
 * Holds typed references to the web layout's root and its LollipopFixWebView, both resolved once
 * in bind. Both inflate overloads inflate the layout unattached and delegate to bind. bind either
 * returns a complete binding or throws, so a returned instance never has a null field.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.tools.LollipopFixWebView;

public final class ActivityWebMiaBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LollipopFixWebView webview;

    private ActivityWebMiaBinding(@NonNull final ConstraintLayout rootView, @NonNull final LollipopFixWebView webview) {
        this.rootView = rootView;
        this.webview = webview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebMiaBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout parameters from a container, and the
        // caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebMiaBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_web_mia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebMiaBinding bind(@NonNull final View rootView) {

        final int id = R.id.webview;
        final LollipopFixWebView webview = (LollipopFixWebView) ViewBindings.findChildViewById(rootView, id);
        if (webview != null) {
            return new ActivityWebMiaBinding((ConstraintLayout) rootView, webview);
        }
        // Reached only when the web view lookup returns null; the exception message carries the
        // full resource name of the missing ID rather than the bare integer.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
