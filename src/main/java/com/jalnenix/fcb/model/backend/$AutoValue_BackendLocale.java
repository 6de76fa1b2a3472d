/*
 * Holds one locale description as fourteen nullable values: language, script, country and variant
 * codes, three string lists, ISO-3 codes and display texts. The constructor stores each argument
 * unchanged, and each getter returns its stored field. equals and hashCode cover all fourteen
 * fields, and toString prints all of them. A field that is null matches only a null value from the
 * other object.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Abstract, so instances come from a concrete subclass; that subclass passes every value through
 * the constructor, since no field can change afterwards.
 */
abstract class $AutoValue_BackendLocale extends BackendLocale {

  private final String language;

  private final String script;

  private final String country;

  private final String variant;

  private final List<String> extensionKeys;

  private final List<String> unicodeLocaleAttributes;

  private final List<String> unicodeLocaleKeys;

  private final String iso3Language;

  private final String iso3Country;

  private final String displayLanguage;

  private final String displayScript;

  private final String displayCountry;

  private final String displayVariant;

  private final String displayName;

  /**
   * Performs no null checks and keeps the list references it is given, so later changes to a
   * passed list show through the getters, equals and hashCode.
   */
  $AutoValue_BackendLocale(
      @Nullable String language,
      @Nullable String script,
      @Nullable String country,
      @Nullable String variant,
      @Nullable List<String> extensionKeys,
      @Nullable List<String> unicodeLocaleAttributes,
      @Nullable List<String> unicodeLocaleKeys,
      @Nullable String iso3Language,
      @Nullable String iso3Country,
      @Nullable String displayLanguage,
      @Nullable String displayScript,
      @Nullable String displayCountry,
      @Nullable String displayVariant,
      @Nullable String displayName) {
    this.language = language;
    this.script = script;
    this.country = country;
    this.variant = variant;
    this.extensionKeys = extensionKeys;
    this.unicodeLocaleAttributes = unicodeLocaleAttributes;
    this.unicodeLocaleKeys = unicodeLocaleKeys;
    this.iso3Language = iso3Language;
    this.iso3Country = iso3Country;
    this.displayLanguage = displayLanguage;
    this.displayScript = displayScript;
    this.displayCountry = displayCountry;
    this.displayVariant = displayVariant;
    this.displayName = displayName;
  }

  @Nullable
  @Override
  public String getLanguage() {
    return language;
  }

  @Nullable
  @Override
  public String getScript() {
    return script;
  }

  @Nullable
  @Override
  public String getCountry() {
    return country;
  }

  /**
   * Only this getter names its JSON key explicitly; the other getters here carry no Jackson
   * annotation.
   */
  @JsonProperty("variant")
  @Nullable
  @Override
  public String getVariant() {
    return variant;
  }

  @Nullable
  @Override
  public List<String> getExtensionKeys() {
    return extensionKeys;
  }

  @Nullable
  @Override
  public List<String> getUnicodeLocaleAttributes() {
    return unicodeLocaleAttributes;
  }

  @Nullable
  @Override
  public List<String> getUnicodeLocaleKeys() {
    return unicodeLocaleKeys;
  }

  @Nullable
  @Override
  public String getIso3Language() {
    return iso3Language;
  }

  @Nullable
  @Override
  public String getIso3Country() {
    return iso3Country;
  }

  @Nullable
  @Override
  public String getDisplayLanguage() {
    return displayLanguage;
  }

  @Nullable
  @Override
  public String getDisplayScript() {
    return displayScript;
  }

  @Nullable
  @Override
  public String getDisplayCountry() {
    return displayCountry;
  }

  @Nullable
  @Override
  public String getDisplayVariant() {
    return displayVariant;
  }

  @Nullable
  @Override
  public String getDisplayName() {
    return displayName;
  }

  /**
   * Null fields print as the text null and lists print through their own toString, so an empty
   * list shows as [] while a missing one shows as null.
   */
  @Override
  public String toString() {
    return "BackendLocale{"
        + "language=" + language + ", "
        + "script=" + script + ", "
        + "country=" + country + ", "
        + "variant=" + variant + ", "
        + "extensionKeys=" + extensionKeys + ", "
        + "unicodeLocaleAttributes=" + unicodeLocaleAttributes + ", "
        + "unicodeLocaleKeys=" + unicodeLocaleKeys + ", "
        + "iso3Language=" + iso3Language + ", "
        + "iso3Country=" + iso3Country + ", "
        + "displayLanguage=" + displayLanguage + ", "
        + "displayScript=" + displayScript + ", "
        + "displayCountry=" + displayCountry + ", "
        + "displayVariant=" + displayVariant + ", "
        + "displayName=" + displayName
        + "}";
  }

  /**
   * Accepts any BackendLocale, not just this class, and reads the other side through its getters,
   * so another subclass holding equal values compares equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BackendLocale) {
      BackendLocale that = (BackendLocale) o;
      // Each field test is null-safe: null on both sides matches, null against "de" fails, and
      // "de" against "de" matches through String.equals; lists match only with the same elements
      // in the same order.
      return ((this.language == null) ? (that.getLanguage() == null) : this.language.equals(that.getLanguage()))
           && ((this.script == null) ? (that.getScript() == null) : this.script.equals(that.getScript()))
           && ((this.country == null) ? (that.getCountry() == null) : this.country.equals(that.getCountry()))
           && ((this.variant == null) ? (that.getVariant() == null) : this.variant.equals(that.getVariant()))
           && ((this.extensionKeys == null) ? (that.getExtensionKeys() == null) : this.extensionKeys.equals(that.getExtensionKeys()))
           && ((this.unicodeLocaleAttributes == null) ? (that.getUnicodeLocaleAttributes() == null) : this.unicodeLocaleAttributes.equals(that.getUnicodeLocaleAttributes()))
           && ((this.unicodeLocaleKeys == null) ? (that.getUnicodeLocaleKeys() == null) : this.unicodeLocaleKeys.equals(that.getUnicodeLocaleKeys()))
           && ((this.iso3Language == null) ? (that.getIso3Language() == null) : this.iso3Language.equals(that.getIso3Language()))
           && ((this.iso3Country == null) ? (that.getIso3Country() == null) : this.iso3Country.equals(that.getIso3Country()))
           && ((this.displayLanguage == null) ? (that.getDisplayLanguage() == null) : this.displayLanguage.equals(that.getDisplayLanguage()))
           && ((this.displayScript == null) ? (that.getDisplayScript() == null) : this.displayScript.equals(that.getDisplayScript()))
           && ((this.displayCountry == null) ? (that.getDisplayCountry() == null) : this.displayCountry.equals(that.getDisplayCountry()))
           && ((this.displayVariant == null) ? (that.getDisplayVariant() == null) : this.displayVariant.equals(that.getDisplayVariant()))
           && ((this.displayName == null) ? (that.getDisplayName() == null) : this.displayName.equals(that.getDisplayName()));
    }
    return false;
  }

  /**
   * Folds the fields in declaration order, multiplying the running value by 1000003 and then
   * XORing in the next field's hash, with 0 for null; int overflow just wraps. Equal objects
   * therefore get equal hashes.
   */
  @Override
  public int hashCode() {
    // Starting from 1 rather than 0 means the first multiply already gives 1000003, which is then
    // XORed with the language hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (language == null) ? 0 : this.language.hashCode();
    h$ *= 1000003;
    h$ ^= (script == null) ? 0 : this.script.hashCode();
    h$ *= 1000003;
    h$ ^= (country == null) ? 0 : this.country.hashCode();
    h$ *= 1000003;
    h$ ^= (variant == null) ? 0 : this.variant.hashCode();
    h$ *= 1000003;
    h$ ^= (extensionKeys == null) ? 0 : this.extensionKeys.hashCode();
    h$ *= 1000003;
    h$ ^= (unicodeLocaleAttributes == null) ? 0 : this.unicodeLocaleAttributes.hashCode();
    h$ *= 1000003;
    h$ ^= (unicodeLocaleKeys == null) ? 0 : this.unicodeLocaleKeys.hashCode();
    h$ *= 1000003;
    h$ ^= (iso3Language == null) ? 0 : this.iso3Language.hashCode();
    h$ *= 1000003;
    h$ ^= (iso3Country == null) ? 0 : this.iso3Country.hashCode();
    h$ *= 1000003;
    h$ ^= (displayLanguage == null) ? 0 : this.displayLanguage.hashCode();
    h$ *= 1000003;
    h$ ^= (displayScript == null) ? 0 : this.displayScript.hashCode();
    h$ *= 1000003;
    h$ ^= (displayCountry == null) ? 0 : this.displayCountry.hashCode();
    h$ *= 1000003;
    h$ ^= (displayVariant == null) ? 0 : this.displayVariant.hashCode();
    h$ *= 1000003;
    h$ ^= (displayName == null) ? 0 : this.displayName.hashCode();
    return h$;
  }

}
