/*
 * Converts a parsed tagboard reply into a list of cards, one TagboardCard per post in the same
 * order. It is written as an RxJava Func1 so it can be passed straight to map.
 */
package com.jalnenix.fcb.model.tagboard.mapper;

import com.jalnenix.fcb.model.cards.TagboardCard;
import com.jalnenix.fcb.model.tagboard.backend.Post;
import com.jalnenix.fcb.model.tagboard.backend.TagBoardResponse;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class TagBoardToCardsMapper implements Func1<TagBoardResponse, List<TagboardCard>> {


    @Override
    public List<TagboardCard> call(TagBoardResponse tagBoardResponse) {

        List<TagboardCard> tagboardCards = new ArrayList<>();
        // A null reply or a null post list yields an empty list rather than null, so subscribers
        // always receive a list they can iterate.
        if (tagBoardResponse != null && tagBoardResponse.getPost() != null) {
            for (Post p : tagBoardResponse.getPost()) {
                tagboardCards.add(TagboardCard.create(p));
            }
        }
        return tagboardCards;
    }
}
