/*
 * Binds the search layout: a ConstraintLayout root with eight required children, the root itself
 * also being exposed as searchRootView. inflate builds the tree and passes it to bind. bind looks
 * up the children in a fixed order, setting id before each lookup, so the first absent one is
 * named in the thrown exception. When every child is found, bind returns a holder whose view
 * fields are all non-null.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardSearchKeywordText;

  @NonNull
  public final TextView cardSearchNotFound;

  @NonNull
  public final TextView cardSearchResultsText;

  @NonNull
  public final AppCompatImageView searchCloseBtn;

  @NonNull
  public final ProgressBar searchPaginateProgress;

  @NonNull
  public final LinearLayout searchProgress;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * The same object that getRoot returns, exposed as its own field.
   */
  @NonNull
  public final ConstraintLayout searchRootView;

  @NonNull
  public final SearchView searchView;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardSearchKeywordText, @NonNull TextView cardSearchNotFound,
      @NonNull TextView cardSearchResultsText, @NonNull AppCompatImageView searchCloseBtn,
      @NonNull ProgressBar searchPaginateProgress, @NonNull LinearLayout searchProgress,
      @NonNull RecyclerView searchRecyclerView, @NonNull ConstraintLayout searchRootView,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.cardSearchKeywordText = cardSearchKeywordText;
    this.cardSearchNotFound = cardSearchNotFound;
    this.cardSearchResultsText = cardSearchResultsText;
    this.searchCloseBtn = searchCloseBtn;
    this.searchPaginateProgress = searchPaginateProgress;
    this.searchProgress = searchProgress;
    this.searchRecyclerView = searchRecyclerView;
    this.searchRootView = searchRootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root with only the layout params declared in the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Order matters for reporting. For example, if both card_search_not_found and searchView are
      // missing, only card_search_not_found is named, because the block is left at the first null.
      id = R.id.card_search_keyword_text;
      TextView cardSearchKeywordText = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchKeywordText == null) {
        break missingId;
      }

      id = R.id.card_search_not_found;
      TextView cardSearchNotFound = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchNotFound == null) {
        break missingId;
      }

      id = R.id.card_search_results_text;
      TextView cardSearchResultsText = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchResultsText == null) {
        break missingId;
      }

      // AppCompatImageView is assigned from the lookup's result, so a view of another type under
      // this ID throws ClassCastException here rather than breaking out.
      id = R.id.search_close_btn;
      AppCompatImageView searchCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseBtn == null) {
        break missingId;
      }

      id = R.id.searchPaginateProgress;
      ProgressBar searchPaginateProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchPaginateProgress == null) {
        break missingId;
      }

      id = R.id.searchProgress;
      LinearLayout searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      // A failure here names search_recycler_view, since id was set just above and nothing touches
      // it before the break.
      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // The root is cast instead of looked up: findChildViewById searches only the root's
      // children, so it would not return the root itself. This throws ClassCastException if the
      // root is not a ConstraintLayout, and it leaves id unchanged.
      ConstraintLayout searchRootView = (ConstraintLayout) rootView;

      // id moves on past the root, so a failure here names searchView.
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // rootView and searchRootView are the same object, passed twice under two field names.
      return new FragmentSearchBinding((ConstraintLayout) rootView, cardSearchKeywordText,
          cardSearchNotFound, cardSearchResultsText, searchCloseBtn, searchPaginateProgress,
          searchProgress, searchRecyclerView, searchRootView, searchView);
    }
    // id names the first required child whose lookup returned null; the root never reaches this
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
