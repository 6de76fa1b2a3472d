/*
 * Marks a list item as the match-info slider card: getDelegateViewType fixes its view type, and
 * the item carries a nullable data provider that the constructor sets and setDataProvider can
 * replace. Parcelling keeps only the item's class, because writeToParcel writes nothing and
 * CREATOR rebuilds an item with a null provider.
 */
package com.jalnenix.fcb.model.modules;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.common.provider.SaveStateDataProvider;
import com.jalnenix.fcb.model.DataProviderHolder;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

public class MatchInfoSliderModule implements DelegateTypedItem, DataProviderHolder, Parcelable
{
	public static final Creator<MatchInfoSliderModule> CREATOR = new Creator<MatchInfoSliderModule>()
	{
		@Override
		public MatchInfoSliderModule createFromParcel(Parcel source)
		{
			// Nothing was written to the parcel, so nothing is read back; a restored item has no
			// provider until setDataProvider is called.
			return new MatchInfoSliderModule(null);
		}

		@Override
		public MatchInfoSliderModule[] newArray(int size)
		{
			return new MatchInfoSliderModule[size];
		}
	};

	@Nullable
	private SaveStateDataProvider dataProvider;

	/**
	 * Takes a RequestingDataProvider but stores it in a SaveStateDataProvider field, which
	 * compiles only because the first type is assignable to the second.
	 */
	public MatchInfoSliderModule(@Nullable RequestingDataProvider dataProvider)
	{
		this.dataProvider = dataProvider;
	}

	@Nullable
	@Override
	public SaveStateDataProvider getDataProvider()
	{
		return dataProvider;
	}

	@Override
	public void setDataProvider(@Nullable SaveStateDataProvider dataProvider)
	{
		this.dataProvider = dataProvider;
	}

	@NonNull
	@Override
	public DelegateViewType getDelegateViewType()
	{
		return DelegateViewType.SLIDER_CARDS_MATCH_INFO;
	}

	@Nullable
	@Override
	public String getCacheKey()
	{
		return null;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
	}
}
