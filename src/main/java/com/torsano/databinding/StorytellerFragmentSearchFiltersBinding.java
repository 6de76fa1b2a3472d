package com.torsano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsano.R;

/**
 * Holds the views of storyteller_fragment_search_filters: the filter choices, their section titles and the apply button.
 */
public final class StorytellerFragmentSearchFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storytellerBtnApply;

  @NonNull
  public final TextView storytellerBtnContentDatePosted24h;

  @NonNull
  public final TextView storytellerBtnContentDatePostedAll;

  @NonNull
  public final TextView storytellerBtnContentDatePostedLastMonth;

  @NonNull
  public final TextView storytellerBtnContentDatePostedLastWeek;

  @NonNull
  public final TextView storytellerBtnContentDatePostedLastYear;

  @NonNull
  public final TextView storytellerBtnContentTypeAll;

  @NonNull
  public final TextView storytellerBtnContentTypeClips;

  @NonNull
  public final TextView storytellerBtnContentTypeStories;

  @NonNull
  public final TextView storytellerBtnSortByDatePosted;

  @NonNull
  public final TextView storytellerBtnSortByLikeCount;

  @NonNull
  public final TextView storytellerBtnSortByRelevance;

  @NonNull
  public final TextView storytellerBtnSortByShareCount;

  @NonNull
  public final TextView storytellerSearchFiltersContentTypeTitle;

  @NonNull
  public final TextView storytellerSearchFiltersDatePostedTitle;

  @NonNull
  public final TextView storytellerSearchFiltersSortByTitle;

  @NonNull
  public final TextView storytellerSearchFiltersTitle;

  private StorytellerFragmentSearchFiltersBinding(@NonNull LinearLayout rootView, @NonNull TextView storytellerBtnApply, @NonNull TextView storytellerBtnContentDatePosted24h, @NonNull TextView storytellerBtnContentDatePostedAll, @NonNull TextView storytellerBtnContentDatePostedLastMonth, @NonNull TextView storytellerBtnContentDatePostedLastWeek, @NonNull TextView storytellerBtnContentDatePostedLastYear, @NonNull TextView storytellerBtnContentTypeAll, @NonNull TextView storytellerBtnContentTypeClips, @NonNull TextView storytellerBtnContentTypeStories, @NonNull TextView storytellerBtnSortByDatePosted, @NonNull TextView storytellerBtnSortByLikeCount, @NonNull TextView storytellerBtnSortByRelevance, @NonNull TextView storytellerBtnSortByShareCount, @NonNull TextView storytellerSearchFiltersContentTypeTitle, @NonNull TextView storytellerSearchFiltersDatePostedTitle, @NonNull TextView storytellerSearchFiltersSortByTitle, @NonNull TextView storytellerSearchFiltersTitle) {
    this.rootView = rootView;
    this.storytellerBtnApply = storytellerBtnApply;
    this.storytellerBtnContentDatePosted24h = storytellerBtnContentDatePosted24h;
    this.storytellerBtnContentDatePostedAll = storytellerBtnContentDatePostedAll;
    this.storytellerBtnContentDatePostedLastMonth = storytellerBtnContentDatePostedLastMonth;
    this.storytellerBtnContentDatePostedLastWeek = storytellerBtnContentDatePostedLastWeek;
    this.storytellerBtnContentDatePostedLastYear = storytellerBtnContentDatePostedLastYear;
    this.storytellerBtnContentTypeAll = storytellerBtnContentTypeAll;
    this.storytellerBtnContentTypeClips = storytellerBtnContentTypeClips;
    this.storytellerBtnContentTypeStories = storytellerBtnContentTypeStories;
    this.storytellerBtnSortByDatePosted = storytellerBtnSortByDatePosted;
    this.storytellerBtnSortByLikeCount = storytellerBtnSortByLikeCount;
    this.storytellerBtnSortByRelevance = storytellerBtnSortByRelevance;
    this.storytellerBtnSortByShareCount = storytellerBtnSortByShareCount;
    this.storytellerSearchFiltersContentTypeTitle = storytellerSearchFiltersContentTypeTitle;
    this.storytellerSearchFiltersDatePostedTitle = storytellerSearchFiltersDatePostedTitle;
    this.storytellerSearchFiltersSortByTitle = storytellerSearchFiltersSortByTitle;
    this.storytellerSearchFiltersTitle = storytellerSearchFiltersTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorytellerFragmentSearchFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorytellerFragmentSearchFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.storyteller_fragment_search_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorytellerFragmentSearchFiltersBinding bind(@NonNull View rootView) {
    // id names the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.storyteller_btn_apply;
      TextView storytellerBtnApply = ViewBindings.findChildViewById(rootView, id);
      if (storytellerBtnApply == null) {
        break missingId;
      }

      id = R.id.storyteller_btn_content_date_posted_24h;
      TextView storytellerBtnContentDatePosted24h = ViewBindings.findChildViewById(rootView, id);
      if (storytellerBtnContentDatePosted24h == null) {
        break missingId;
      }

      id = R.id.storyteller_btn_content_date_posted_all;
      TextView storytellerBtnContentDatePostedAll = ViewBindings.findChildViewById(rootView, id);
      if (storytellerBtnContentDatePostedAll == null) {
        break missingId;
      }

      id = R.id.storyteller_btn_content_date_posted_last_month;
      TextView storytellerBtnContentDatePostedLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (storytellerBtnContentDatePostedLastMonth == null) {
        break missingId;
      }

      id = R.id.storyteller_btn_content_date_posted_last_week;
      TextView storytellerBtnContentDatePostedLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (storytellerBtnContentDatePostedLastWeek == null) {
        break missingId;
      }

      id = R.id.storyteller_btn_content_date_posted_last_year;
      TextView storytellerBtnContentDatePostedLastYear = ViewBindings.findChildViewById(rootView, id);
      if (storytellerBtnContentDatePostedLastYear == null) {
        break missingId;
      }

      id = R.id.storyteller_btn_content_type_all;
      TextView storytellerBtnContentTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (storytellerBtnContentTypeAll == null) {
        break missingId;
      }

      id = R.id.storyteller_btn_content_type_clips;
      TextView storytellerBtnContentTypeClips = ViewBindings.findChildViewById(rootView, id);
      if (storytellerBtnContentTypeClips == null) {
        break missingId;
      }

      id = R.id.storyteller_btn_content_type_stories;
      TextView storytellerBtnContentTypeStories = ViewBindings.findChildViewById(rootView, id);
      if (storytellerBtnContentTypeStories == null) {
        break missingId;
      }

      id = R.id.storyteller_btn_sort_by_date_posted;
      TextView storytellerBtnSortByDatePosted = ViewBindings.findChildViewById(rootView, id);
      if (storytellerBtnSortByDatePosted == null) {
        break missingId;
      }

      id = R.id.storyteller_btn_sort_by_like_count;
      TextView storytellerBtnSortByLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (storytellerBtnSortByLikeCount == null) {
        break missingId;
      }

      id = R.id.storyteller_btn_sort_by_relevance;
      TextView storytellerBtnSortByRelevance = ViewBindings.findChildViewById(rootView, id);
      if (storytellerBtnSortByRelevance == null) {
        break missingId;
      }

      id = R.id.storyteller_btn_sort_by_share_count;
      TextView storytellerBtnSortByShareCount = ViewBindings.findChildViewById(rootView, id);
      if (storytellerBtnSortByShareCount == null) {
        break missingId;
      }

      id = R.id.storyteller_search_filters_content_type_title;
      TextView storytellerSearchFiltersContentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (storytellerSearchFiltersContentTypeTitle == null) {
        break missingId;
      }

      id = R.id.storyteller_search_filters_date_posted_title;
      TextView storytellerSearchFiltersDatePostedTitle = ViewBindings.findChildViewById(rootView, id);
      if (storytellerSearchFiltersDatePostedTitle == null) {
        break missingId;
      }

      id = R.id.storyteller_search_filters_sort_by_title;
      TextView storytellerSearchFiltersSortByTitle = ViewBindings.findChildViewById(rootView, id);
      if (storytellerSearchFiltersSortByTitle == null) {
        break missingId;
      }

      id = R.id.storyteller_search_filters_title;
      TextView storytellerSearchFiltersTitle = ViewBindings.findChildViewById(rootView, id);
      if (storytellerSearchFiltersTitle == null) {
        break missingId;
      }

      return new StorytellerFragmentSearchFiltersBinding((LinearLayout) rootView, storytellerBtnApply, storytellerBtnContentDatePosted24h, storytellerBtnContentDatePostedAll, storytellerBtnContentDatePostedLastMonth, storytellerBtnContentDatePostedLastWeek, storytellerBtnContentDatePostedLastYear, storytellerBtnContentTypeAll, storytellerBtnContentTypeClips, storytellerBtnContentTypeStories, storytellerBtnSortByDatePosted, storytellerBtnSortByLikeCount, storytellerBtnSortByRelevance, storytellerBtnSortByShareCount, storytellerSearchFiltersContentTypeTitle, storytellerSearchFiltersDatePostedTitle, storytellerSearchFiltersSortByTitle, storytellerSearchFiltersTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
