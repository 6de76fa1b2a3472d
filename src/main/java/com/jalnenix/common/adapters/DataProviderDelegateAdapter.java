/*
 * A delegate adapter whose item count and items come from a nullable DataProvider field. With no
 * provider, it reports zero items and getItem throws.
 */
package com.jalnenix.common.adapters;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.adapters.delegate.DelegateAdapter;
import com.jalnenix.common.provider.DataProvider;

public class DataProviderDelegateAdapter<ProviderType extends DataProvider<T>, T extends Parcelable>
        extends DelegateAdapter<T> {

    @Nullable
    protected ProviderType dataProvider;

    public void setDataProvider(DataProvider dataProvider) {
        // This cast is unchecked, so a provider of the wrong ProviderType is not detected here.
        this.dataProvider = (ProviderType) dataProvider;
    }

    @NonNull
    @Override
    public T getItem(int position) {
        if (dataProvider == null) {
            throw new IllegalStateException("Data Provider is not set");
        }
        return dataProvider.getItem(position);
    }

    @Override
    public int getItemCount() {
        if (dataProvider == null) {
            return 0;
        } else {
            return dataProvider.getItemCount();
        }
    }

}
