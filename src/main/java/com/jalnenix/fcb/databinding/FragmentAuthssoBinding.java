/*
 * Binds the views of the fragment_authsso layout to typed final fields, so callers reach them
 * without looking each one up again. Both inflate methods build the view tree from that layout and
 * pass its root to bind. bind finds each required child by ID, in field order, and then either
 * constructs the binding or throws, naming the first ID it could not find. The binding only holds
 * references; after construction it keeps no other state and does no work on the views.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;
import com.jalnenix.reuse.ui.text.TypefacedEditText;

@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class FragmentAuthssoBinding implements ViewBinding {
    // Root of the inflated layout, exposed only through getRoot.
    @NonNull
    private final NestedScrollView rootView;

    // Like every public field here, this is set once in the constructor and is non-null for any
    // instance, because bind rejects a layout that lacks it.
    @NonNull
    public final TypefacedEditText etLoginPassword;

    @NonNull
    public final TypefacedEditText etLoginUsername;

    // Containers for the error, logged-in and login states; nothing in this binding shows or hides
    // them, so any switching between them is left to the caller.
    @NonNull
    public final LinearLayout layoutError;

    @NonNull
    public final LinearLayout layoutLoggedIn;

    @NonNull
    public final LinearLayout layoutLogin;

    @NonNull
    public final LocalizedTextView loginError;

    @NonNull
    public final TextInputLayout tlPassword;

    @NonNull
    public final TextInputLayout tlUser;

    @NonNull
    public final LocalizedTextView tvError;

    @NonNull
    public final LocalizedTextView tvForgotEmail;

    @NonNull
    public final LocalizedTextView tvForgotPWD;

    @NonNull
    public final LocalizedTextView tvLoggedIn;

    @NonNull
    public final LocalizedTextView tvLoggedInTitle;

    @NonNull
    public final LocalizedTextView tvSSODelete;

    @NonNull
    public final LocalizedTextView tvSSOLogin;

    @NonNull
    public final LocalizedTextView tvSSOLogout;

    @NonNull
    public final LocalizedTextView tvSSORegister;

    @NonNull
    public final LocalizedTextView tvUserName;

    // Private, so that instances come only from bind, which has already checked every argument
    // against null.
    private FragmentAuthssoBinding(@NonNull NestedScrollView rootView,
            @NonNull TypefacedEditText etLoginPassword, @NonNull TypefacedEditText etLoginUsername,
            @NonNull LinearLayout layoutError, @NonNull LinearLayout layoutLoggedIn,
            @NonNull LinearLayout layoutLogin, @NonNull LocalizedTextView loginError,
            @NonNull TextInputLayout tlPassword, @NonNull TextInputLayout tlUser,
            @NonNull LocalizedTextView tvError, @NonNull LocalizedTextView tvForgotEmail,
            @NonNull LocalizedTextView tvForgotPWD, @NonNull LocalizedTextView tvLoggedIn,
            @NonNull LocalizedTextView tvLoggedInTitle, @NonNull LocalizedTextView tvSSODelete,
            @NonNull LocalizedTextView tvSSOLogin, @NonNull LocalizedTextView tvSSOLogout,
            @NonNull LocalizedTextView tvSSORegister, @NonNull LocalizedTextView tvUserName) {
        this.rootView = rootView;
        this.etLoginPassword = etLoginPassword;
        this.etLoginUsername = etLoginUsername;
        this.layoutError = layoutError;
        this.layoutLoggedIn = layoutLoggedIn;
        this.layoutLogin = layoutLogin;
        this.loginError = loginError;
        this.tlPassword = tlPassword;
        this.tlUser = tlUser;
        this.tvError = tvError;
        this.tvForgotEmail = tvForgotEmail;
        this.tvForgotPWD = tvForgotPWD;
        this.tvLoggedIn = tvLoggedIn;
        this.tvLoggedInTitle = tvLoggedInTitle;
        this.tvSSODelete = tvSSODelete;
        this.tvSSOLogin = tvSSOLogin;
        this.tvSSOLogout = tvSSOLogout;
        this.tvSSORegister = tvSSORegister;
        this.tvUserName = tvUserName;
    }

    // Returns the NestedScrollView type rather than a plain View, so callers need no cast to use
    // scroll-view methods on the root.
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    @NonNull
    public static FragmentAuthssoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Inflation always runs with attachment off, and the root is added by hand afterwards; a
    // non-null parent still supplies layout params while inflating. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    @NonNull
    public static FragmentAuthssoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_authsso, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // rootView must be the NestedScrollView root of this layout; any other root type passes all
    // the lookups and then fails the cast in the constructor call with ClassCastException.
    @NonNull
    public static FragmentAuthssoBinding bind(@NonNull View rootView) {
        // id is written before each lookup, so after a break it still holds the ID of the view
        // that was missing.
        int id;
        // A missing view breaks out of this labeled block to the throw below, while a full pass
        // ends in the return and never reaches the throw. Because lookups run in field order, if
        // both layoutError and tvUserName were missing, only layoutError would be reported.
        missingId: {
            id = R.id.etLoginPassword;
            // findChildViewById searches the root's descendants, and a null result means no view
            // with that ID exists under this root.
            TypefacedEditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (etLoginPassword == null) {
                break missingId;
            }

            id = R.id.etLoginUsername;
            TypefacedEditText etLoginUsername = ViewBindings.findChildViewById(rootView, id);
            if (etLoginUsername == null) {
                break missingId;
            }

            id = R.id.layoutError;
            LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }

            id = R.id.layoutLoggedIn;
            LinearLayout layoutLoggedIn = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoggedIn == null) {
                break missingId;
            }

            id = R.id.layoutLogin;
            LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogin == null) {
                break missingId;
            }

            id = R.id.loginError;
            LocalizedTextView loginError = ViewBindings.findChildViewById(rootView, id);
            if (loginError == null) {
                break missingId;
            }

            id = R.id.tlPassword;
            TextInputLayout tlPassword = ViewBindings.findChildViewById(rootView, id);
            if (tlPassword == null) {
                break missingId;
            }

            id = R.id.tlUser;
            TextInputLayout tlUser = ViewBindings.findChildViewById(rootView, id);
            if (tlUser == null) {
                break missingId;
            }

            id = R.id.tvError;
            LocalizedTextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvForgotEmail;
            LocalizedTextView tvForgotEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotEmail == null) {
                break missingId;
            }

            id = R.id.tvForgotPWD;
            LocalizedTextView tvForgotPWD = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPWD == null) {
                break missingId;
            }

            id = R.id.tvLoggedIn;
            LocalizedTextView tvLoggedIn = ViewBindings.findChildViewById(rootView, id);
            if (tvLoggedIn == null) {
                break missingId;
            }

            id = R.id.tvLoggedInTitle;
            LocalizedTextView tvLoggedInTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLoggedInTitle == null) {
                break missingId;
            }

            id = R.id.tvSSODelete;
            LocalizedTextView tvSSODelete = ViewBindings.findChildViewById(rootView, id);
            if (tvSSODelete == null) {
                break missingId;
            }

            id = R.id.tvSSOLogin;
            LocalizedTextView tvSSOLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvSSOLogin == null) {
                break missingId;
            }

            id = R.id.tvSSOLogout;
            LocalizedTextView tvSSOLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvSSOLogout == null) {
                break missingId;
            }

            id = R.id.tvSSORegister;
            LocalizedTextView tvSSORegister = ViewBindings.findChildViewById(rootView, id);
            if (tvSSORegister == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            LocalizedTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups found a view, so no constructor argument is
            // null.
            return new FragmentAuthssoBinding((NestedScrollView) rootView, etLoginPassword,
                    etLoginUsername, layoutError, layoutLoggedIn, layoutLogin, loginError, tlPassword, tlUser,
                    tvError, tvForgotEmail, tvForgotPWD, tvLoggedIn, tvLoggedInTitle, tvSSODelete, tvSSOLogin,
                    tvSSOLogout, tvSSORegister, tvUserName);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message names
        // the view; it throws Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here signals a layout that lacks a required view, not a null
        // argument passed by the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
