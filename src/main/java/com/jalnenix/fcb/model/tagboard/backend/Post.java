/*
 * Models one social post from the tagboard backend as an immutable value that Jackson builds from
 * JSON and Android can pass through a Parcel. Jackson calls create with each JSON field matched by
 * the key constants. create hands all nineteen values to the generated AutoValue_Post, and the
 * abstract getters read them back. The same @JsonProperty names on the getters also govern
 * serialization. Nested values come from ServiceMeta, TgbMeta and Video, among others.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class Post implements Parcelable {
    /**
     * The key constants are shared by the getter annotations and the create parameters, so
     * changing a key here changes both reading and writing. The keys must match the backend JSON
     * exactly, snake_case included.
     */
    private static final String JSON_PROPERTY_NETWORK = "network";
    private static final String JSON_PROPERTY_TEXT = "text";
    private static final String JSON_PROPERTY_HTML = "html";
    private static final String JSON_PROPERTY_PERMALINK = "permalink";
    private static final String JSON_PROPERTY_POST_ID = "post_id";
    private static final String JSON_PROPERTY_POST_TIME = "post_time";
    private static final String JSON_PROPERTY_USER_ID = "user_id";
    private static final String JSON_PROPERTY_USER_NAME = "user_name";
    private static final String JSON_PROPERTY_USER_REAL_NAME = "user_real_name";
    private static final String JSON_PROPERTY_USER_PROFILE_IMAGE_URL = "user_profile_image_url";
    private static final String JSON_PROPERTY_HASHTAGS = "hashtags";
    private static final String JSON_PROPERTY_POST_REF = "post_ref";
    private static final String JSON_PROPERTY_USER_REF = "user_ref";
    private static final String JSON_PROPERTY_SERVICE_META = "service_meta";
    private static final String JSON_PROPERTY_TGB_META = "tgb_meta";
    private static final String JSON_PROPERTY_POST_TYPE = "post_type";
    private static final String JSON_PROPERTY_VIDEOS = "videos";
    private static final String JSON_PROPERTY_PHOTOS = "photos";
    private static final String JSON_PROPERTY_CURATED_TIME = "curated_time";

    @NonNull
    @JsonProperty(JSON_PROPERTY_NETWORK)
    public abstract SocialNetworkType getNetwork();

    @NonNull
    @JsonProperty(JSON_PROPERTY_TEXT)
    public abstract String getText();

    @NonNull
    @JsonProperty(JSON_PROPERTY_HTML)
    public abstract String getHtml();

    @NonNull
    @JsonProperty(JSON_PROPERTY_PERMALINK)
    public abstract String getPermalink();

    @NonNull
    @JsonProperty(JSON_PROPERTY_POST_ID)
    public abstract String getPostId();

    /**
     * This is a boxed Long, so a missing post_time arrives as null and fails the null check
     * instead of becoming zero. No unit conversion happens here; the value is kept as sent.
     */
    @NonNull
    @JsonProperty(JSON_PROPERTY_POST_TIME)
    public abstract Long getPostTime();

    @NonNull
    @JsonProperty(JSON_PROPERTY_USER_ID)
    public abstract String getUserId();

    @NonNull
    @JsonProperty(JSON_PROPERTY_USER_NAME)
    public abstract String getUserName();

    @NonNull
    @JsonProperty(JSON_PROPERTY_USER_REAL_NAME)
    public abstract String getUserRealName();

    @NonNull
    @JsonProperty(JSON_PROPERTY_USER_PROFILE_IMAGE_URL)
    public abstract String getUserProfileImageUrl();

    /**
     * This is the one nullable property. A post without a hashtags key still parses, so callers
     * must handle null here rather than expect an empty list.
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_HASHTAGS)
    public abstract List<String> getHashtags();

    @NonNull
    @JsonProperty(JSON_PROPERTY_POST_REF)
    public abstract String getPostRef();

    @NonNull
    @JsonProperty(JSON_PROPERTY_USER_REF)
    public abstract String getUserRef();

    @NonNull
    @JsonProperty(JSON_PROPERTY_SERVICE_META)
    public abstract ServiceMeta getServiceMeta();

    @NonNull
    @JsonProperty(JSON_PROPERTY_TGB_META)
    public abstract TgbMeta getTgbMeta();

    @NonNull
    @JsonProperty(JSON_PROPERTY_POST_TYPE)
    public abstract TagboardPostType getPostType();

    /**
     * Photos and videos are required lists, so the backend must send at least an empty array for
     * each, or the null check fails. Jackson keeps the element order of the JSON array.
     */
    @NonNull
    @JsonProperty(JSON_PROPERTY_PHOTOS)
    public abstract List<Photo> getPhotos();

    @NonNull
    @JsonProperty(JSON_PROPERTY_VIDEOS)
    public abstract List<Video> getVideos();

    @NonNull
    @JsonProperty(JSON_PROPERTY_CURATED_TIME)
    public abstract Long getCuratedTime();

    /**
     * Jackson uses this factory instead of a constructor and matches parameters by key name, not
     * position. The arguments to AutoValue_Post must still follow the declaration order of the
     * abstract getters, because the generated constructor takes them in that order (for example,
     * photos before videos).
     */
    @JsonCreator
    public static Post create(
            @JsonProperty(JSON_PROPERTY_NETWORK) SocialNetworkType network,
            @JsonProperty(JSON_PROPERTY_TEXT) String text,
            @JsonProperty(JSON_PROPERTY_HTML) String html,
            @JsonProperty(JSON_PROPERTY_PERMALINK) String permalink,
            @JsonProperty(JSON_PROPERTY_POST_ID) String postId,
            @JsonProperty(JSON_PROPERTY_POST_TIME) Long postTime,
            @JsonProperty(JSON_PROPERTY_USER_ID) String userId,
            @JsonProperty(JSON_PROPERTY_USER_NAME) String userName,
            @JsonProperty(JSON_PROPERTY_USER_REAL_NAME) String userRealName,
            @JsonProperty(JSON_PROPERTY_USER_PROFILE_IMAGE_URL) String userProfileImageUrl,
            @JsonProperty(JSON_PROPERTY_HASHTAGS) List<String> hashtags,
            @JsonProperty(JSON_PROPERTY_POST_REF) String postRef,
            @JsonProperty(JSON_PROPERTY_USER_REF) String userRef,
            @JsonProperty(JSON_PROPERTY_SERVICE_META) ServiceMeta serviceMeta,
            @JsonProperty(JSON_PROPERTY_TGB_META) TgbMeta tgbMeta,
            @JsonProperty(JSON_PROPERTY_POST_TYPE) TagboardPostType postType,
            @JsonProperty(JSON_PROPERTY_PHOTOS) List<Photo> photos,
            @JsonProperty(JSON_PROPERTY_VIDEOS) List<Video> videos,
            @JsonProperty(JSON_PROPERTY_CURATED_TIME) Long curatedTime) {
        return new AutoValue_Post(network, text, html, permalink, postId, postTime, userId, userName, userRealName, userProfileImageUrl, hashtags, postRef, userRef, serviceMeta, tgbMeta, postType, photos, videos, curatedTime);
    }
}
