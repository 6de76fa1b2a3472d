/*
 * Serializable model of a fact-slider overlay: a type, a headline and a list of elements, each
 * with an image, a header and a text. The fields have no setters, so they are filled only from
 * this package or by reflection.
 */
package de.dradatec.miasanmia.magazine.data.model;

import java.io.Serializable;
import java.util.List;

public class OverlayFactSlider implements Serializable {


    String type;
    String headline;

    List<FactSliderElement> data;

    public String getType() {
        return type;
    }

    public String getHeadline() {
        return headline;
    }

    public List<FactSliderElement> getData() {
        return data;
    }


    /**
     * This inner class is non-static, so each element refers to an outer instance, which Java
     * serialization then writes along with it.
     */
    public class FactSliderElement implements Serializable {

        String image;
        String header;
        String text;

        public String getImage() {
            return image;
        }

        public String getHeader() {
            return header;
        }

        public String getText() {
            return text;
        }

    }

}
