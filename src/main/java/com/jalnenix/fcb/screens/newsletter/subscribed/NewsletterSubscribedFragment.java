/*
 * Confirmation screen shown after a newsletter sign-up. newInstance stores the address in the
 * fragment arguments, and onCreate reads it back into the email field. onViewCreated then fills a
 * localized message template with the address and bolds it when it can be found in the result. The
 * ViewHolder only adds the confirmation text view on top of the base toolbar handling.
 */
package com.jalnenix.fcb.screens.newsletter.subscribed;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.newsletter.BaseNewsletterFragment;
import com.jalnenix.reuse.ui.text.TypefacedViewHelper;

public class NewsletterSubscribedFragment extends BaseNewsletterFragment<NewsletterSubscribedFragment.ViewHolder, NewsletterSubscribedContract.View, NewsletterSubscribedContract.Presenter>
        implements NewsletterSubscribedContract.View {

    private final static String EMAIL_KEY = "EMAIL_KEY";
    /**
     * Token in the localized template that gets replaced with the address.
     */
    private final static String EMAIL_PLACEHOLDER = "%@";

    /**
     * Stays empty when there are no arguments or no key. The token is then simply removed from the
     * message.
     */
    private String email = "";

    public static Fragment newInstance(final String email) {
        Bundle args = new Bundle();
        args.putString(EMAIL_KEY, email);
        Fragment newsletterSubscribedFragment = new NewsletterSubscribedFragment();
        newsletterSubscribedFragment.setArguments(args);
        return newsletterSubscribedFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // containsKey guards against missing arguments. The default of getString also covers a
        // stored null, so email never becomes null.
        if (args != null && args.containsKey(EMAIL_KEY)) {
            email = args.getString(EMAIL_KEY, "");
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View rootView, @Nullable Bundle savedInstanceState) {
        return new ViewHolder(rootView);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getViewHolder() != null) {
            String confirmationMessage = localization.getValue(R.string.newsletter_email_confirmation_format_key).replace(EMAIL_PLACEHOLDER, email);
            // indexOf returns the first match. In the example that is 8, so characters 8 to 13 are
            // set in the bold font. With an empty email it returns 0 and the span is zero-length.
            int emailStartIndex = confirmationMessage.indexOf(email);
            // -1 means the address doesn't appear in the message, for example when the template
            // has no token. The plain message is shown in that case.
            if (emailStartIndex != -1) {
                // Show the e-mail address in bold
                SpannableString confirmationString = TypefacedViewHelper.getTypefacedString(
                        getContext(),
                        confirmationMessage,
                        getResources().getString(R.string.font_fcs_bold),
                        emailStartIndex,
                        emailStartIndex + email.length());
                getViewHolder().confirmationTextView.setText(confirmationString);
            } else {
                getViewHolder().confirmationTextView.setText(confirmationMessage);
            }
        }
    }

    @Override
    protected void inject() {
        // The activity component fills the fields. The members injector for this class sets the
        // presenter, bootstrap and localization, and onViewCreated relies on that localization.
        getFcbActivity().getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewRes() {
        return R.layout.fragment_newsletter_subscription_complete;
    }

    protected class ViewHolder extends BaseNewsletterFragment.ViewHolder {

        private final TextView confirmationTextView;

        protected ViewHolder(View view) {
            super(view);
            this.confirmationTextView = view.findViewById(R.id.confirmation_tv);
        }
    }
}
