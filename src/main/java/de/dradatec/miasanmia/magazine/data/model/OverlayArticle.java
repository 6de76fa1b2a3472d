package de.dradatec.miasanmia.magazine.data.model;

import java.io.Serializable;

/**
 * Article overlay of a magazine page: a headline, an html text and an image path relative to the
 * issue's html folder.
 */
public class OverlayArticle implements Serializable {

    String type;
    String headline;
    String image;
    String text;

    public String getType() {
        return type;
    }

    public String getHeadline() {
        return headline;
    }

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

}
