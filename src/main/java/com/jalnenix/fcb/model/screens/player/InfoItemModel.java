/*
 * Static factory for the @AutoValue InfoItem. Callers outside the package need it because
 * AutoValue_InfoItemModel's constructor is package-private.
 */
package com.jalnenix.fcb.model.screens.player;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class InfoItemModel implements InfoItem {

    public static InfoItemModel create(final String label,
                                       final String value,
                                       final Integer icon) {
        return new AutoValue_InfoItemModel(label, value, icon);
    }

}
