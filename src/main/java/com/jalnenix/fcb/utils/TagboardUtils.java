package com.jalnenix.fcb.utils;

import android.text.TextUtils;

import com.jalnenix.fcb.model.tagboard.backend.Photo;
import com.jalnenix.fcb.model.tagboard.backend.Post;
import com.jalnenix.fcb.model.tagboard.backend.TagboardPostType;

/**
 * Class with some util methods to work with Tagboard API
 */
public class TagboardUtils {

   /**
    * @param post post to check
    * @return {@code true} if the post is video
    */
   public static boolean isVideo(Post post) {
      // A missing post type still counts as video, but only when at least one video is attached.
      return (post.getPostType() == null || post.getPostType() == TagboardPostType.VIDEO)
         && post.getVideos() != null
         && !post.getVideos().isEmpty();
   }

   /**
    * @param post post to check
    * @return {@code true} if the post has image
    */
   public static boolean hasImage(Post post) {
      // Any type except TEXT, including a missing one, qualifies when getPhoto returns a non-empty
      // URL.
      return (post.getPostType() == null || post.getPostType() != TagboardPostType.TEXT)
         && !TextUtils.isEmpty(getPhoto(post));
   }

   /**
    * Extract preview image from the post
    * @param post post to extract image from
    * @return {@link String} to url of the preview image
    */
   public static String getPhoto(Post post) {
      String photoUrl = null;
      // Only the first photo is considered. It prefers the medium image, then the large, then the
      // small one.
      if (post.getPhotos() != null && !post.getPhotos().isEmpty()) {
         Photo photo = post.getPhotos().get(0);
         if(!TextUtils.isEmpty(photo.getMediumImage())) {
            photoUrl = photo.getMediumImage();
         } else if(!TextUtils.isEmpty(photo.getLargeImage())) {
            photoUrl = photo.getLargeImage();
         } else {
            // The small image is taken unchecked, so the result may still be null or empty.
            photoUrl = photo.getSmallImage();
         }

      }
      return photoUrl;
   }
}
