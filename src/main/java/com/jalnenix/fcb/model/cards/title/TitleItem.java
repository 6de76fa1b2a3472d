/*
 * Declares a card item whose title comes from an Android string resource id.
 */
package com.jalnenix.fcb.model.cards.title;

import androidx.annotation.StringRes;

import com.jalnenix.fcb.model.DelegateTypedItem;

public interface TitleItem extends DelegateTypedItem {

    @StringRes
    int getTitleStringRes();
}
