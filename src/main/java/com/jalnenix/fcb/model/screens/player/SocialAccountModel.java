/*
 * Static factory for the @AutoValue SocialAccount. It returns an AutoValue_SocialAccountModel
 * built from the given type and link.
 */
package com.jalnenix.fcb.model.screens.player;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.SocialType;

@AutoValue
public abstract class SocialAccountModel implements SocialAccount {

    public static SocialAccountModel create(final SocialType socialType,
                                            final String accountLink) {
        return new AutoValue_SocialAccountModel(socialType, accountLink);
    }

}
