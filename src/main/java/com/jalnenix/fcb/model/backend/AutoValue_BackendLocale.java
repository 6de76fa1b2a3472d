/*
 * Flattens a fourteen-field locale description into an Android Parcel and rebuilds it.
 * writeToParcel and the CREATOR walk the fields in one fixed order: language, script, country,
 * variant, the three key lists, the two ISO3 codes, then the five display strings. On the wire
 * every field is optional. An int marker comes first, where 0 means a value follows and 1 means
 * null with nothing after it. The fields and accessors live in the superclass, and this class adds
 * only the parcel format.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_BackendLocale extends $AutoValue_BackendLocale {

    /**
     * Android finds this Creator through the public static field named CREATOR, so the field's
     * name and modifiers are part of the contract.
     */
    public static final Parcelable.Creator<AutoValue_BackendLocale> CREATOR = new Parcelable.Creator<AutoValue_BackendLocale>() {
        @Override
        public AutoValue_BackendLocale createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each readInt marker is consumed just
            // before its own value, and reordering these lines would shift every later field. For
            // example, a null script was written as the marker 1 alone, so the reader sees 1,
            // passes null, and its next readInt is the country's marker.
            return new AutoValue_BackendLocale(
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null,
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null,
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null,
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null,
                    in.readInt() == 0 ? (java.util.List<String>) in.readArrayList(AutoValue_BackendLocale.class.getClassLoader()) : null,
                    in.readInt() == 0 ? (java.util.List<String>) in.readArrayList(AutoValue_BackendLocale.class.getClassLoader()) : null,
                    in.readInt() == 0 ? (java.util.List<String>) in.readArrayList(AutoValue_BackendLocale.class.getClassLoader()) : null,
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null,
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null,
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null,
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null,
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null,
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null,
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null
            );
        }

        // Allocates an array of the requested size with every slot null, as the Creator contract
        // requires for typed arrays.
        @Override
        public AutoValue_BackendLocale[] newArray(int size) {
            return new AutoValue_BackendLocale[size];
        }
    };

    /**
     * Passes every field unchanged to the superclass, and the parameter order here must match the
     * order in which the Creator reads them.
     */
    AutoValue_BackendLocale(
            final String language,
            final String script,
            final String country,
            final String variant,
            final List<String> extensionKeys,
            final List<String> unicodeLocaleAttributes,
            final List<String> unicodeLocaleKeys,
            final String iso3Language,
            final String iso3Country,
            final String displayLanguage,
            final String displayScript,
            final String displayCountry,
            final String displayVariant,
            final String displayName) {
        super(language, script, country, variant, extensionKeys, unicodeLocaleAttributes, unicodeLocaleKeys, iso3Language, iso3Country, displayLanguage, displayScript, displayCountry, displayVariant, displayName);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field below follows the same rule: write 1 alone for null, or write 0 followed by
        // the value, which the reader's readInt() == 0 checks mirror.
        if (getLanguage() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getLanguage());
        }
        if (getScript() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getScript());
        }
        if (getCountry() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCountry());
        }
        if (getVariant() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getVariant());
        }
        // The three lists go through writeList, which writes each element as a tagged value. The
        // reader rebuilds them with readArrayList and this class's loader, so they come back as
        // ArrayLists.
        if (getExtensionKeys() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getExtensionKeys());
        }
        if (getUnicodeLocaleAttributes() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getUnicodeLocaleAttributes());
        }
        if (getUnicodeLocaleKeys() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getUnicodeLocaleKeys());
        }
        // The ISO3 codes and the five display strings use the same string pattern, and their
        // position after the lists must match the reader.
        if (getIso3Language() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getIso3Language());
        }
        if (getIso3Country() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getIso3Country());
        }
        if (getDisplayLanguage() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getDisplayLanguage());
        }
        if (getDisplayScript() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getDisplayScript());
        }
        if (getDisplayCountry() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getDisplayCountry());
        }
        if (getDisplayVariant() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getDisplayVariant());
        }
        if (getDisplayName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getDisplayName());
        }
    }

    /**
     * Returns 0, which declares that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
