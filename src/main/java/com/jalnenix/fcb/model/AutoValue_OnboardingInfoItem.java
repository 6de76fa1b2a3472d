/*
 * Parcelable form of OnboardingInfoItem. The view type and the two resource ids are written as
 * Serializables and read back in the same order, so the constructor's null checks run again when
 * the item is restored.
 */
package com.jalnenix.fcb.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_OnboardingInfoItem extends $AutoValue_OnboardingInfoItem {

  public static final Parcelable.Creator< AutoValue_OnboardingInfoItem > CREATOR =
		  new Parcelable.Creator< AutoValue_OnboardingInfoItem >()
		  {
			  @Override
			  public AutoValue_OnboardingInfoItem createFromParcel( Parcel in )
			  {
				  // The two Integers must be read in the same order they were written, text id
				  // before image id. Swapping them would swap the resources without any error.
				  return new AutoValue_OnboardingInfoItem(
						  ( DelegateViewType ) in.readSerializable(),
						  ( Integer ) in.readSerializable(),
						  ( Integer ) in.readSerializable()
				  );
			  }

			  @Override
			  public AutoValue_OnboardingInfoItem[] newArray( int size )
			  {
				  return new AutoValue_OnboardingInfoItem[ size ];
			  }
		  };

  AutoValue_OnboardingInfoItem( DelegateViewType delegateViewType, Integer textResId, Integer imageResId )
  {
	  super( delegateViewType, textResId, imageResId );
  }

  @Override
  public void writeToParcel( Parcel dest, int flags )
  {
	  // The order here fixes the order in createFromParcel: view type, then text id, then image
	  // id.
	  dest.writeSerializable( getDelegateViewType() );
	  dest.writeSerializable( getTextResId() );
	  dest.writeSerializable( getImageResId() );
  }

  @Override
  public int describeContents()
  {
	  return 0;
  }

}
