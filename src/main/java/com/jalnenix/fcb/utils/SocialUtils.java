/*
 * Turns social-post text into colored, clickable text and formats post ages for display. Free-form
 * text gets hashtag spans from a regex scan plus URL spans found by Linkify. Twitter text instead
 * gets spans at the offsets its entities already carry. Every span paints in the given color and
 * hands the tag text or URL to the caller's listener on click. The hashtag URL builders strip a
 * tag to its bare word before appending it to a fixed site prefix.
 */
package com.jalnenix.fcb.utils;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;

import com.jalnenix.corebine.content.social.twitter.TwitterEntities;
import com.jalnenix.corebine.content.social.twitter.TwitterHashtagEntity;
import com.jalnenix.corebine.content.social.twitter.TwitterMediaEntity;
import com.jalnenix.corebine.content.social.twitter.TwitterUrlEntity;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.reuse.utils.time.TimeUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

/**
 * Utilities for building social media entities URLs and parsing entities
 * from the text.
 */
public class SocialUtils {

   public interface OnSocialTagClickListener {
      void onTagClick(String tag);
   }

   public interface OnSocialURLClickListener {
      void onURLClick(String url);
   }

   /**
    * Exclusive upper bounds, in minutes, of the buckets in getDateAgoFormatted: 2, 60, 120, 1440,
    * 2880 and 10080. For example, exactly 60 minutes already falls in the one-hour bucket.
    */
   private static final long MAX_MINUTES_FOR_1_MINUTE_DISPLAY = TimeUnit.MINUTES.toMinutes(2);
   private static final long MAX_MINUTES_FOR_MINUTES_DISPLAY = TimeUnit.HOURS.toMinutes(1);
   private static final long MAX_MINUTES_FOR_1_HOUR_DISPLAY = TimeUnit.HOURS.toMinutes(2);
   private static final long MAX_MINUTES_FOR_HOURS_DISPLAY = TimeUnit.DAYS.toMinutes(1);
   private static final long MAX_MINUTES_FOR_1_DAY_DISPLAY = TimeUnit.DAYS.toMinutes(2);
   private static final long MAX_MINUTES_FOR_DAYS_DISPLAY = TimeUnit.DAYS.toMinutes(7);

   private static final String FACEBOOK_HASHTAG_URL_TEMPLATE = "https://www.facebook.com/hashtag/";
   private static final String INSTAGRAM_HASHTAG_URL_TEMPLATE = "https://www.instagram.com/explore/tags/";
   private static final String TWITTER_HASHTAG_URL_TEMPLATE = "https://twitter.com/hashtag/";

   /**
    * The cleaned tag is appended as is, so "#Summer Fun" contributes "SummerFun".
    */
   public static String getURLForFacebookHashtag(String hashtag) {
      return FACEBOOK_HASHTAG_URL_TEMPLATE + clearHashtag(hashtag);
   }

   public static String getURLForInstagramHashtag(String hashtag) {
      return INSTAGRAM_HASHTAG_URL_TEMPLATE + clearHashtag(hashtag);
   }

   public static String getURLForTwitterHashtag(String hashtag) {
      return TWITTER_HASHTAG_URL_TEMPLATE + clearHashtag(hashtag);
   }

   /**
    * Makes any free-form text got by user, with hashtags and links in it, clickable by the entities it has.
    *
    * @param text to make clickable
    * @return SpannableStringBuilder text with clickable spans
    */
   public static SpannableStringBuilder makeEntitiesClickable(String text,
                                                              int selectedColor,
                                                              final OnSocialTagClickListener tagListener,
                                                              final OnSocialURLClickListener urlListener) {
      // Hashtag spans are set before Linkify runs, and the URL loop below only looks at URLSpan
      // instances, so these ClickableSpans are left as they are.
      SpannableStringBuilder spannedText = new SpannableStringBuilder(text);
      List<TagEntity> hashtagEntitiesInText = extractHashtagsWithIndices(text);
      for (final TagEntity hashtag : hashtagEntitiesInText) {
         // The span starts one character before the captured word, so that character is colored
         // and clickable too. The listener still receives only the captured value.
         spannedText.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
               tagListener.onTagClick(hashtag.getValue());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
               // super.updateDrawState is not called, so only the color changes and
               // ClickableSpan's default underline is not applied.
               ds.setColor(selectedColor);
            }
         }, hashtag.getStart(), hashtag.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }

      Linkify.addLinks(spannedText, Linkify.WEB_URLS);

      int endText = spannedText.length();
      for (final URLSpan span : spannedText.getSpans(0, endText, URLSpan.class)) {
         // The range must be read before removeSpan, since a detached span reports -1 for its
         // start and end.
         int start = spannedText.getSpanStart(span);
         int end = spannedText.getSpanEnd(span);
         spannedText.removeSpan(span);
         spannedText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
               // Sends the URL stored in the span, which can differ from the visible text, for
               // example when Linkify prepends a scheme to a bare domain.
               urlListener.onURLClick(span.getURL());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
               ds.setColor(selectedColor);
            }
         }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }

      return spannedText;
   }

   public static SpannableStringBuilder makeTwitterEntitiesClickable(TwitterEntities twitterEntities,
                                                                     String text,
                                                                     int selectedColor,
                                                                     final OnSocialTagClickListener tagListener,
                                                                     final OnSocialURLClickListener urlListener) {
      SpannableStringBuilder spannedText = new SpannableStringBuilder(text);
      // No entities means plain text without spans. A null list of any single entity kind is
      // skipped the same way.
      if (twitterEntities == null) {
         return spannedText;
      }
      List<TwitterHashtagEntity> hashtags = twitterEntities.hashtags();
      if (hashtags != null) {
         for (final TwitterHashtagEntity hashtag : hashtags) {
            // Entity offsets are used unchecked, so they must lie within text.
            // SpannableStringBuilder.setSpan throws IndexOutOfBoundsException for a range outside
            // it.
            spannedText.setSpan(new ClickableSpan() {
               @Override
               public void onClick(View widget) {
                  tagListener.onTagClick(hashtag.getText());
               }

               @Override
               public void updateDrawState(TextPaint ds) {
                  ds.setColor(selectedColor);
               }
            }, hashtag.getStart(), hashtag.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         }
      }
      List<TwitterUrlEntity> urls = twitterEntities.urls();
      if (urls != null) {
         for (final TwitterUrlEntity url : urls) {
            spannedText.setSpan(new ClickableSpan() {
               @Override
               public void onClick(View widget) {
                  urlListener.onURLClick(url.getExpandedUrl());
               }

               @Override
               public void updateDrawState(TextPaint ds) {
                  ds.setColor(selectedColor);
               }
            }, url.getStart(), url.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         }
      }
      // Media entities also report through urlListener, with their expanded URL.
      List<TwitterMediaEntity> media = twitterEntities.media();
      if (media != null) {
         for (final TwitterMediaEntity mediaEntry : media) {
            spannedText.setSpan(new ClickableSpan() {
               @Override
               public void onClick(View widget) {
                  urlListener.onURLClick(mediaEntry.getExpandedUrl());
               }

               @Override
               public void updateDrawState(TextPaint ds) {
                  ds.setColor(selectedColor);
               }
            }, mediaEntry.getStart(), mediaEntry.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         }
      }
      return spannedText;
   }

   /**
    * Returns a relative age, or past a week the full date with year. The first bucket whose bound
    * exceeds the age wins.
    */
   @SuppressLint("StringFormatInvalid")
   public static String getDateAgoFormatted(Resources resources, Localization localization, Long timeStamp, long currentTimeStamp) {
      if (timeStamp == null) {
         return null;
      }
      // The difference truncates to whole minutes, so 119999 ms gives 1.
      long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(currentTimeStamp - timeStamp);
      // Zero or negative covers both an age under one minute and a timestamp later than
      // currentTimeStamp, and both show the now text.
      if (diffMinutes <= 0) {
         return localization.getValue(R.string.card_social_now_key);
      } else if (diffMinutes < MAX_MINUTES_FOR_1_MINUTE_DISPLAY) {
         return localization.getValue(R.string.ago_format_1_minute_key);
      } else if (diffMinutes < MAX_MINUTES_FOR_MINUTES_DISPLAY) {
         return String.format(localization.getValue(R.string.ago_format_minutes_key), Long.toString(diffMinutes));
      } else if (diffMinutes < MAX_MINUTES_FOR_1_HOUR_DISPLAY) {
         return localization.getValue(R.string.ago_format_1_hour_key);
      } else if (diffMinutes < MAX_MINUTES_FOR_HOURS_DISPLAY) {
         // Hours truncate, so 300 minutes gives 5 and 1439 gives 23. Days truncate the same way,
         // so 10079 minutes gives 6.
         return String.format(localization.getValue(R.string.ago_format_hours_key), Long.toString(TimeUnit.MINUTES.toHours(diffMinutes)));
      } else if (diffMinutes < MAX_MINUTES_FOR_1_DAY_DISPLAY) {
         return localization.getValue(R.string.ago_format_1_day_key);
      } else if (diffMinutes < MAX_MINUTES_FOR_DAYS_DISPLAY) {
         return String.format(localization.getValue(R.string.ago_format_days_key), Long.toString(TimeUnit.MINUTES.toDays(diffMinutes)));
      } else {
         DateFormat dateFormat = TimeUtils.getInstance().getDateFormatWithYear().get();
         // The Long is passed as an Object, which DateFormat formats as epoch milliseconds.
         return dateFormat.format(timeStamp);
      }
   }

   /**
    * Removes the hash signs and any invisible or whitespace characters from the hashtag.
    */
   private static String clearHashtag(String hashtag) {
      return hashtag
            .replace("#", "")
            .replaceAll("[\\p{C}\\p{Z}]", "");
   }

   /**
    * Finds the hashtags in the text together with their positions.
    */
   private static List<TagEntity> extractHashtagsWithIndices(String text) {
      // Null or empty text, like text failing the hash pre-check below, yields an immutable empty
      // list.
      if (TextUtils.isEmpty(text)) {
         return Collections.emptyList();
      }

      // quick check for a regular or fullwidth hash sign before running the regex
      if (text.indexOf('#') < 0 && text.indexOf('\uff03') < 0) {
         return Collections.emptyList();
      }

      List<TagEntity> hashtagsOnly = new ArrayList<>();

      // Group 3 of VALID_HASHTAG holds the tag word itself.
      Matcher matcher = SocialRegex.VALID_HASHTAG.matcher(text);

      while (matcher.find()) {
         // Everything after the match is tested against INVALID_HASHTAG_MATCH_END, and the tag is
         // kept only when that pattern finds nothing there.
         String after = text.substring(matcher.end());

         if (!SocialRegex.INVALID_HASHTAG_MATCH_END.matcher(after).find()) {
            // The start is shifted one character left of group 3, while the value keeps just the
            // group text.
            TagEntity extracted = new TagEntity(matcher.start(3) - 1, matcher.end(3), matcher.group(3));
            hashtagsOnly.add(extracted);
         }
      }
      return hashtagsOnly;
   }

   /**
    * One hashtag match: its span bounds within the original text plus the tag word. The getters
    * box to Integer, which setSpan unboxes.
    */
   private static class TagEntity {
      protected final int start;
      protected final int end;
      protected final String value;

      public TagEntity(int start, int end, String value) {
         this.start = start;
         this.end = end;
         this.value = value;
      }

      public Integer getStart() {
         return start;
      }

      public Integer getEnd() {
         return end;
      }

      public String getValue() {
         return value;
      }
   }

}
