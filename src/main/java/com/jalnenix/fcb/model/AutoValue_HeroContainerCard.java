/*
 * Parcelable form of HeroContainerCard. Both fields are written as Serializables and read back in
 * the same order, then cast to their declared types.
 */
package com.jalnenix.fcb.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HeroContainerCard extends $AutoValue_HeroContainerCard {

  public static final Parcelable.Creator< AutoValue_HeroContainerCard > CREATOR =
		  new Parcelable.Creator< AutoValue_HeroContainerCard >()
		  {
			  @Override
			  public AutoValue_HeroContainerCard createFromParcel( Parcel in )
			  {
				  // Reads and casts the fields in the same order writeToParcel wrote them. The
				  // constructor then checks again that neither one is null.
				  return new AutoValue_HeroContainerCard(
						  ( DelegateViewType ) in.readSerializable(),
						  ( Boolean ) in.readSerializable()
				  );
			  }

			  @Override
			  public AutoValue_HeroContainerCard[] newArray( int size )
			  {
				  return new AutoValue_HeroContainerCard[ size ];
			  }
		  };

  AutoValue_HeroContainerCard( DelegateViewType delegateViewType, Boolean withTopPadding )
  {
	  super( delegateViewType, withTopPadding );
  }

  @Override
  public void writeToParcel( Parcel dest, int flags )
  {
	  // The view type must be written first and the padding flag second, to match
	  // createFromParcel.
	  dest.writeSerializable( getDelegateViewType() );
	  dest.writeSerializable( getWithTopPadding() );
  }

  @Override
  public int describeContents()
  {
	  return 0;
  }

}
