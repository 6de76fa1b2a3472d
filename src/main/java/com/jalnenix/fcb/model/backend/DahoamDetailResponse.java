/*
 * Models the detail response for one content item: its teaser part, its common part and a list of
 * content blocks, plus an optional kalturaId string and a roles list, in the JSON shape sketched
 * below. Jackson builds it through create, which hands the nested objects, already built by their
 * own factories, to the generated AutoValue class.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

/*
    {
        "common-content": {},
        "teaser-content": {},
        "content-blocks":[]
    }
 */


@AutoValue
public abstract class DahoamDetailResponse implements Parcelable {

    public static final String JSON_PROPERTY_TEASER_CONTENT = "teaser-content";
    public static final String JSON_PROPERTY_COMMON_CONTENT = "common-content";
    public static final String JSON_PROPERTY_CONTENT_BLOCKS = "content-blocks";
    /**
     * Unlike the hyphenated keys above, this one is camelCase, so each constant has to match the
     * payload spelling exactly.
     */
    public static final String JSON_PROPERTY_KALTURA_ID = "kalturaId";
    public static final String JSON_PROPERTY_ROLES = "roles";

    @JsonCreator
    public static DahoamDetailResponse create(@JsonProperty(JSON_PROPERTY_TEASER_CONTENT) BackendTeaserContent teaserContent,
                                              @JsonProperty(JSON_PROPERTY_COMMON_CONTENT) BackendCommonContent commonContent,
                                              @JsonProperty(JSON_PROPERTY_CONTENT_BLOCKS) List<BackendDTO> contentBlocks,
                                              @JsonProperty(JSON_PROPERTY_KALTURA_ID) String kalturaId,
                                              @JsonProperty(JSON_PROPERTY_ROLES) List<String> roles) {
        return new AutoValue_DahoamDetailResponse(teaserContent, commonContent, contentBlocks, kalturaId, roles);
    }


    @JsonProperty(JSON_PROPERTY_TEASER_CONTENT)
    public abstract BackendTeaserContent getTeaserContent();

    @JsonProperty(JSON_PROPERTY_COMMON_CONTENT)
    public abstract BackendCommonContent getCommonContent();

    @JsonProperty(JSON_PROPERTY_CONTENT_BLOCKS)
    public abstract List<BackendDTO> getContentBlocks();

    @Nullable
    @JsonProperty(JSON_PROPERTY_KALTURA_ID)
    public abstract String getKalturaId();

    @JsonProperty(JSON_PROPERTY_ROLES)
    public abstract List<String> getRoles();

}
