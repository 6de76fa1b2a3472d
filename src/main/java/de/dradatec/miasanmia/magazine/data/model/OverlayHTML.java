/*
 * Serializable holder of an overlay's type, headline and one data string. It is readable through
 * getters only, because the fields have no setters.
 */
package de.dradatec.miasanmia.magazine.data.model;

import java.io.Serializable;

/*
HTML Overlay
 */
public class OverlayHTML implements Serializable {

    String type;
    String headline;
    String data;

    public String getType() {
        return type;
    }

    public String getHeadline() {
        return headline;
    }

    public String getData() {
        return data;
    }

}
