/*
 * Combines a parcelable, view-typed list item with a holder for its data provider.
 */
package com.jalnenix.fcb.model;

public interface DataProviderDelegateItem extends DelegateTypedItem, DataProviderHolder {
}
