/*
 * Asks a PagedDataProvider for its next page when a RecyclerView laid out by a LinearLayoutManager
 * is scrolled down to its last item.
 */
package com.jalnenix.common.provider;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PagedProviderScrollListener extends RecyclerView.OnScrollListener {

  private final LinearLayoutManager linearLayoutManager;
  private PagedDataProvider pagedDataProvider;

  public PagedProviderScrollListener(LinearLayoutManager linearLayoutManager) {
    this.linearLayoutManager = linearLayoutManager;
  }

  public void setPagedDataProvider(PagedDataProvider pagedDataProvider) {
    this.pagedDataProvider = pagedDataProvider;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if (dy > 0) { // scrolling down
      int visibleItemCount = linearLayoutManager.getChildCount();
      int totalItemCount = linearLayoutManager.getItemCount();
      int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

      // Example: first visible position 15 plus 5 laid-out children reaches 20 total items, so
      // requestNext is called; this can happen on every such scroll event, and the provider
      // decides whether to load.
      if (pagedDataProvider != null && (pastVisibleItems + visibleItemCount) >= totalItemCount) {
        pagedDataProvider.requestNext();
      }
    }
  }
  
}
