/*
 * Media content card that also reports whether the article is a video.
 */
package com.jalnenix.fcb.model.cards;

public interface ArticleCard extends MediaContentCard {
	boolean isVideoArticle();
}
