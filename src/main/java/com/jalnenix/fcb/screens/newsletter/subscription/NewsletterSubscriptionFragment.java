/*
 * Sign-up form screen with an e-mail field carrying a mail icon and a clear icon, a confirm
 * button, and a legal text chosen by locale. The ViewHolder wires the widgets. Typing toggles the
 * clear icon and tapping it empties the field. The button, or the keyboard's done or enter action,
 * sends the trimmed text to the presenter and hides the keyboard. The presenter answers through
 * setSyntaxErrorVisibility, showSubscriptionError and showLoading. While a request runs,
 * showLoading hides the button and disables the field. newsletterStarted limits the start event to
 * one report per created view.
 */
package com.jalnenix.fcb.screens.newsletter.subscription;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.newsletter.BaseNewsletterFragment;
import com.jalnenix.reuse.ui.text.TypefacedEditText;
import com.jalnenix.reuse.ui.text.TypefacedViewHelper;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class NewsletterSubscriptionFragment extends BaseNewsletterFragment<NewsletterSubscriptionFragment.ViewHolder, NewsletterSubscriptionContract.View, NewsletterSubscriptionContract.Presenter>
        implements NewsletterSubscriptionContract.View {

    /**
     * Must be set before the ViewHolder is built, because its constructor reads locale.getPath().
     */
    protected Locale locale;

    /**
     * Reset in the ViewHolder's onDestroy, so the start event can be tracked again for the next
     * created view.
     */
    private boolean newsletterStarted = false;

    public static Fragment newInstance() {
        return new NewsletterSubscriptionFragment();
    }

    @Override
    protected ViewHolder onCreateViewHolder(View rootView, @Nullable Bundle savedInstanceState) {
        return new ViewHolder(rootView);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports the screen view each time the view is created.
        getPresenter().trackNewsletter();
    }

    @Override
    protected void inject() {
        getFcbActivity().getActivityComponent().inject(this);
    }

    protected void setLocale(Locale locale) {
        this.locale = locale;
    }

    @Override
    protected int getContentViewRes() {
        return R.layout.fragment_newsletter_subscription;
    }

    @Override
    public void setSyntaxErrorVisibility(final boolean isVisible) {
        if (getViewHolder() != null) {
            getViewHolder().setSyntaxErrorVisibility(isVisible);
        }
    }

    @Override
    public void showSubscriptionError() {
        // Both strings come from localization. The dialog uses the activity as its context, and
        // its only button just dismisses it.
        final String error = localization.getValue(R.string.error_message_key);
        new AlertDialog.Builder(getActivity())
                .setTitle(error)
                .setPositiveButton(localization.getValue(R.string.ok_key), (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void showLoading(final boolean loading) {
        super.showLoading(loading);
        if (getViewHolder() != null) {
            // While loading, the button is removed from layout and the field is locked, so no
            // second confirm can be sent from them.
            getViewHolder().subscribeCta.setVisibility(loading ? View.GONE : View.VISIBLE);
            getViewHolder().emailEditText.setEnabled(!loading);
        }
    }

    @Override
    protected int getLoadingIndicatorRes() {
        return -1;
    }

    protected class ViewHolder extends BaseNewsletterFragment.ViewHolder {

        private final TextInputLayout emailTextInputLayout;
        private final TypefacedEditText emailEditText;
        private final View subscribeCta;
        private final Drawable leftDrawable;
        private final Drawable rightDrawable;
        /**
         * Alpha of 221 out of 255, about 87% opacity, applied to both icons.
         */
        private static final int DRAWABLE_OPACITY_HEX = 221;
        /**
         * Holds both UI subscriptions so that onDestroy can cancel them together.
         */
        private final Subscription subscription;


        protected ViewHolder(final View view) {
            super(view);
            emailTextInputLayout = view.findViewById(R.id.email_input_layout);
            emailEditText = view.findViewById(R.id.email_edit_text);
            subscribeCta = view.findViewById(R.id.subscribe_cta);

            leftDrawable = ContextCompat.getDrawable(getContext(), R.drawable.newsletter_mail_icon);
            leftDrawable.setAlpha(DRAWABLE_OPACITY_HEX);
            rightDrawable = ContextCompat.getDrawable(getContext(), R.drawable.clear_email_icon);
            rightDrawable.setAlpha(DRAWABLE_OPACITY_HEX);

            // Only the mail icon is shown at first. The text-change subscription adds or removes
            // the clear icon.
            emailEditText.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
            // A tap on the clear icon empties the field; the first other tap is tracked as newsletter start
            emailEditText.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release within rightDrawable's width of the field's right edge counts as a
                    // clear tap. For example, with a 48px icon and getRight() at 1000, any x from
                    // 952 up qualifies.
                    if (event.getX() >= emailEditText.getRight() - rightDrawable.getBounds().width()) {
                        // Clearing also emits an empty text change, which removes the clear icon
                        // again. Returning true consumes the release.
                        emailEditText.setText("");
                        setSyntaxErrorVisibility(false);
                        return true;
                    } else if (!newsletterStarted) {
                        getPresenter().trackNewsletterStarted();
                        newsletterStarted = true;
                    }
                }
                // Unhandled events fall through to normal editing.
                return false;
            });

            // The prefill key comes from string resources and is resolved through localization.
            // The result is then upper-cased for the hint.
            final String newsletterEmailPrefill = localization.getValue(getResources().getString(R.string.newsletter_email_field_prefill_key)).toUpperCase();
            emailTextInputLayout.setHint(TypefacedViewHelper.getTypefacedString(getContext(), newsletterEmailPrefill, getResources().getString(R.string.font_fcsc_rg)));

            // Subscriptions.from bundles the two streams into one subscription, so onDestroy
            // cancels both.
            subscription = Subscriptions.from(
                    //Responds to text changes of edit text
                    RxTextView.textChanges(emailEditText)
                            .subscribe(text -> {
                                // RxBinding's textChanges also emits the current text on
                                // subscribe, so the icons match the field's content from the
                                // start.
                                if (text.length() != 0) {
                                    emailEditText.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, rightDrawable, null);
                                } else {
                                    emailEditText.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
                                }
                            }, throwable -> Timber.e(throwable, "Failed to listen text changes")),
                    //Responds to pressing return key and confirm button
                    Observable.merge(RxView.clicks(subscribeCta), RxTextView.editorActions(emailEditText)
                            .filter(actionId -> actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE))
                            .subscribe(event -> {
                                // Trimmed before validation, so surrounding spaces don't fail the
                                // e-mail pattern.
                                String emailText = emailEditText.getText().toString().trim();
                                getPresenter().handleConfirmAction(emailText);
                                hideKeyboard();
                            }, throwable -> Timber.e(throwable, "Failed to listen editor actions"))
            );

            final TextView legalTextView = view.findViewById(R.id.tvLegalText);
            legalTextView.setMovementMethod(LinkMovementMethod.getInstance());
            // The resource name is built from the locale path; a path "de" gives "dsgvo_de".
            // getIdentifier looks it up at runtime and returns 0 when no such string exists.
            final String dsgvo = "dsgvo_" + locale.getPath();
            legalTextView.setText(getResources().getIdentifier(dsgvo, "string", getContext().getPackageName()));
        }

        public void setSyntaxErrorVisibility(final boolean isError) {
            if (isError) {
                // The error text is localized and set in the regular font. Passing null below
                // removes the error.
                final String errorString = localization.getValue(getResources().getString(R.string.newsletter_email_error_key));
                final SpannableString error = TypefacedViewHelper.getTypefacedString(getContext(), errorString, getResources().getString(R.string.font_fcs_rg));
                emailTextInputLayout.setError(error);
            } else {
                emailTextInputLayout.setError(null);
            }
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            // Cancels both UI streams and re-arms the start tracking for the next view.
            subscription.unsubscribe();
            newsletterStarted = false;
        }

        private void hideKeyboard() {
            // Hides the soft keyboard using the field's window token.
            final InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(emailEditText.getWindowToken(), 0);
        }

    }

}
