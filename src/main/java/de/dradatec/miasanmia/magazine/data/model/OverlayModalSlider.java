/*
 * Serializable model of a modal-slider overlay: a type, a headline and a list of elements, each
 * holding an image and a text. The fields have no setters.
 */
package de.dradatec.miasanmia.magazine.data.model;

import java.io.Serializable;
import java.util.List;

public class OverlayModalSlider implements Serializable {


    String type;
    String headline;


    List<SliderElement> data;

    public String getType() {
        return type;
    }

    public String getHeadline() {
        return headline;
    }

    public List<SliderElement> getData() {
        return data;
    }


    /**
     * A non-static inner class, so serializing an element also writes its enclosing slider.
     */
    public class SliderElement implements Serializable {

        String image;
        String text;

        public String getImage() {
            return image;
        }

        public String getText() {
            return text;
        }

    }

}
