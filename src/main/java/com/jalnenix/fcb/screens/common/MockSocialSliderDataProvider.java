/*
 * Supplies a fixed list of sample social cards to the paged mock provider base class. The list
 * holds one Twitter-style card and three generic cards built with a Facebook or Instagram resource
 * id. The base class reads the data through getMockedData, and reads its two argument keys through
 * the key overrides.
 */
package com.jalnenix.fcb.screens.common;

import com.jalnenix.corebine.content.social.twitter.TwitterEntities;
import com.jalnenix.corebine.content.social.twitter.TwitterHashtagEntity;
import com.jalnenix.corebine.content.social.twitter.TwitterUrlEntity;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.cards.social.GenericSocialCard;
import com.jalnenix.fcb.model.cards.social.TwitterSocialCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Social slider mock data.
 * For testing purposes.
 */

public class MockSocialSliderDataProvider extends AbsMockPagedDataProvider<DelegateTypedItem> {

    /**
     * These key strings are returned by the two key overrides below.
     */
    private final static String BUNDLE_CURRENT_PAGE_KEY = "AbsMockPagedDataProvider_CURRENT_PAGE_NUMBER";
    private final static String BUNDLE_ITEMS_KEY = "AbsMockPagedDataProvider_ITEMS";

    /**
     * This is a double-brace initialiser, an anonymous ArrayList subclass whose instance block
     * adds the four cards. It runs once for each provider instance.
     */
    private final List<DelegateTypedItem> cardList = new ArrayList<DelegateTypedItem>() {{
        add(TwitterSocialCard.create(0, "Sample Club", "@SampleClub", "Twitter card body. #football Twitter card body. #sports Twitter card body. https://www.fan.example Twitter card body. Twitter card body. Twitter card body. Twitter card body. Twitter card body.",
                "http://www.rutwitter.com/wp-content/rutwitter/TWITTER-CONVERSATION-1.jpg", 1460983393513L, TwitterEntities.create(new ArrayList<TwitterUrlEntity>() {{
                    // The index pair 75 and 98 marks where the URL sits in the body text. It
                    // starts after 75 characters of earlier text and spans 23 characters, ending
                    // at 98.
                    add(TwitterUrlEntity.create("https://www.fan.example", "https://www.fan.example", "https://www.fan.example", Arrays.asList(75, 98)));
                }}, null, null, new ArrayList<TwitterHashtagEntity>() {{
                    // The hashtag range follows the same scheme. "Twitter card body. " is 19
                    // characters long, so "#football" runs from 19 to 28.
                    add(TwitterHashtagEntity.create("#football", Arrays.asList(19, 28)));
                }})));

        add(GenericSocialCard.create(0, "Sample Club", "@SampleClub", "Facebook card body. #football Facebook card body. #sports Facebook card body. #club Facebook card body. https://www.reddit.com/r/cats Facebook card body. Facebook card body. Facebook card body. Facebook card body.",
                "http://blog.storyful.com/wp-content/uploads/sites/5/2016/04/Facebook-create.png", R.id.social_facebook, 1460983547258L));

        // This card passes a null image, so it gives a sample with text only.
        add(GenericSocialCard.create(0, "Sample Club", "@SampleClub", "Facebook NO IMAGE body. Facebook NO IMAGE body. Facebook NO IMAGE body. Facebook NO IMAGE body. Facebook NO IMAGE body.",
                null, R.id.social_facebook, 1460983642099L));

        add(GenericSocialCard.create(0, "Sample Club", "@SampleClub", "Instagram card body. #football Instagram card body. #sports Instagram card body. #club Instagram card body. https://www.fan.example Instagram card body. Instagram card body.",
                "http://img.112.ua/original/2015/09/23/184309.png", R.id.social_instagram, 1460983552099L));
    }};


    @Override
    protected List<DelegateTypedItem> getMockedData() {
        // The same list instance is returned on every call, so any change a caller makes to it is
        // seen by later calls.
        return cardList;
    }

    @Override
    protected String getCurrentPageArgumentKey() {
        return BUNDLE_CURRENT_PAGE_KEY;
    }

    @Override
    protected String getItemsArgumentKey() {
        return BUNDLE_ITEMS_KEY;
    }
}
