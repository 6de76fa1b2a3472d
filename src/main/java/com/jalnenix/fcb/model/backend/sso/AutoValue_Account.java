/*
 * Carries an Account across Android Parcels. writeToParcel writes id, email, name and roles with
 * writeValue. CREATOR reads them back and passes them to the constructor, which hands them
 * unchanged to $AutoValue_Account.
 */
package com.jalnenix.fcb.model.backend.sso;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;

/**
 * Parcelable form of Account. Every field is written with writeValue, so null and non-null values
 * read back alike.
 */
final class AutoValue_Account extends $AutoValue_Account {

    public static final Parcelable.Creator<AutoValue_Account> CREATOR
            = new Parcelable.Creator<AutoValue_Account>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_Account createFromParcel(Parcel in) {
            // readValue needs a class loader to rebuild values, so the class's own loader is used.
            ClassLoader classLoader = AutoValue_Account.class.getClassLoader();
            // The casts are unchecked, and the list's element type is not verified here. A
            // non-string entry would only fail later, where it is read as a String.
            return new AutoValue_Account(
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader),
                    (List<String>) in.readValue(classLoader)
            );
        }

        @Override
        public AutoValue_Account[] newArray(int size) {
            return new AutoValue_Account[size];
        }
    };

    AutoValue_Account(
            String id,
            String email,
            String name,
            List<String> roles) {
        super(
                id,
                email,
                name,
                roles
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in CREATOR.
        dest.writeValue(getId());
        dest.writeValue(getEmail());
        dest.writeValue(getName());
        dest.writeValue(getRoles());
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
