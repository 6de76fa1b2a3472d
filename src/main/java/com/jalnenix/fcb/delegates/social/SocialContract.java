/*
 * Declares an empty view contract and a presenter receiving hashtag and URL clicks.
 */
package com.jalnenix.fcb.delegates.social;

public interface SocialContract {

    interface View {

    }

    interface Presenter {

        void onHashTagClicked(String tag);

        void onURLClicked(String url);

    }

}
