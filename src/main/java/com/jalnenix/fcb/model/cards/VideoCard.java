package com.jalnenix.fcb.model.cards;

/**
 * Marker type; getContentTypeLabel checks for it to choose the video label.
 */
public interface VideoCard extends MediaContentCard {
}
