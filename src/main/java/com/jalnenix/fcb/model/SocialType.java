/*
 * Social network kinds; Jackson maps each constant to and from its identical upper-case JSON
 * string.
 */
package com.jalnenix.fcb.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum SocialType {
    @JsonProperty("FACEBOOK") FACEBOOK,
    @JsonProperty("TWITTER") TWITTER,
    @JsonProperty("INSTAGRAM") INSTAGRAM,
    @JsonProperty("SNAPCHAT") SNAPCHAT,
}
