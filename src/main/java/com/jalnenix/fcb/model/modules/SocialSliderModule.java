/*
 * Slider module whose only property is its view type, which create fixes to SLIDER_SOCIAL, so
 * every instance built through create holds the same value.
 */
package com.jalnenix.fcb.model.modules;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

@AutoValue
public abstract class SocialSliderModule implements DelegateTypedItem {

    public static SocialSliderModule create() {
        return new AutoValue_SocialSliderModule(DelegateViewType.SLIDER_SOCIAL);
    }
}
