/*
 * Holds one immutable video document card: the constructor rejects null for the five required text
 * fields and stores all twenty-four values in final fields, which the accessors return unchanged
 * under the JSON property names Jackson reads and writes. Equality and hashing both walk every
 * field in declaration order and accept any VideoDocument as the other side, reading it only
 * through its accessors. toString lists every field under its stored name, so absent optional
 * values print as null.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.dradatec.miasanmia.tools.AdMarker;

import java.util.List;

/**
 * Declared abstract with a package-private constructor, so instances only come from a subclass in
 * this same package.
 */
abstract class $AutoValue_VideoDocument extends VideoDocument {
    /**
     * Fields keep the accessor names, including the get and is prefixes; each is final and
     * assigned once in the constructor.
     */
    private final String getUuid;
    private final String getContentType;
    private final String getCardType;
    private final Boolean isFocusedCard;
    private final String getTitle;
    private final String getSubtitle;
    private final String getText;
    private final String getDatePublished;
    private final String getDateModified;
    private final BackendImage getImage16x9;
    private final BackendImage getImage1x1;
    private final BackendImage getImage9x12;
    private final LinkDocument getLink;
    private final GalleryDocumentItem getGallery;
    /**
     * The list reference is stored as passed, with no copy made here, so equality and hash follow
     * whatever the list holds when they run.
     */
    private final List<String> getCategories;
    private final List<String> getLabels;
    private final String getSponsorName;
    private final AdMarker getAdMarker;
    private final String getPreviewText;
    private final TransformableImage getTransformableImage;
    private final BackendVideo getVideo;
    private final TeaserBadges getTeaserBadges;
    private final List<TeamEmblemsData> getTeamEmblems;
    private final TeaserIcons getTeaserIcons;

    /**
     * The five required values are checked in parameter order and construction stops at the first
     * null, so with both title and text null the message is "Null getTitle". Each required field
     * is assigned only after its own check and all earlier ones pass; optional values are stored
     * as given, null included.
     */
    $AutoValue_VideoDocument(@NonNull String getUuid, @NonNull String getContentType, @NonNull String getCardType, @Nullable Boolean isFocusedCard, @NonNull String getTitle, @Nullable String getSubtitle, @NonNull String getText, @Nullable String getDatePublished, @Nullable String getDateModified, @Nullable BackendImage getImage16x9, @Nullable BackendImage getImage1x1, @Nullable BackendImage getImage9x12, @Nullable LinkDocument getLink, @Nullable GalleryDocumentItem getGallery, @Nullable List<String> getCategories, @Nullable List<String> getLabels, @Nullable String getSponsorName, @Nullable AdMarker getAdMarker, @Nullable String getPreviewText, @Nullable TransformableImage getTransformableImage, @Nullable BackendVideo getVideo, @Nullable TeaserBadges getTeaserBadges, @Nullable List<TeamEmblemsData> getTeamEmblems, @Nullable TeaserIcons getTeaserIcons) {
        if (getUuid == null) {
            throw new NullPointerException("Null getUuid");
        } else {
            this.getUuid = getUuid;
            if (getContentType == null) {
                throw new NullPointerException("Null getContentType");
            } else {
                this.getContentType = getContentType;
                if (getCardType == null) {
                    throw new NullPointerException("Null getCardType");
                } else {
                    this.getCardType = getCardType;
                    // isFocusedCard is a boxed Boolean, so null means the value was not given and
                    // stays distinct from false in equals and hashCode.
                    this.isFocusedCard = isFocusedCard;
                    if (getTitle == null) {
                        throw new NullPointerException("Null getTitle");
                    } else {
                        this.getTitle = getTitle;
                        this.getSubtitle = getSubtitle;
                        if (getText == null) {
                            throw new NullPointerException("Null getText");
                        } else {
                            this.getText = getText;
                            this.getDatePublished = getDatePublished;
                            this.getDateModified = getDateModified;
                            this.getImage16x9 = getImage16x9;
                            this.getImage1x1 = getImage1x1;
                            this.getImage9x12 = getImage9x12;
                            this.getLink = getLink;
                            this.getGallery = getGallery;
                            this.getCategories = getCategories;
                            this.getLabels = getLabels;
                            this.getSponsorName = getSponsorName;
                            this.getAdMarker = getAdMarker;
                            this.getPreviewText = getPreviewText;
                            this.getTransformableImage = getTransformableImage;
                            this.getVideo = getVideo;
                            this.getTeaserBadges = getTeaserBadges;
                            this.getTeamEmblems = getTeamEmblems;
                            this.getTeaserIcons = getTeaserIcons;
                        }
                    }
                }
            }
        }
    }

    @Override
    @JsonProperty("uuid")
    @NonNull
    public String getUuid() {
        return getUuid;
    }

    @Override
    @JsonProperty("contentType")
    @NonNull
    public String getContentType() {
        return getContentType;
    }

    @Override
    @JsonProperty("cardType")
    @NonNull
    public String getCardType() {
        return getCardType;
    }

    /**
     * Serialised as focusedCard, without the is prefix the accessor carries.
     */
    @Override
    @JsonProperty("focusedCard")
    @Nullable
    public Boolean isFocusedCard() {
        return isFocusedCard;
    }

    @Override
    @JsonProperty("title")
    @NonNull
    public String getTitle() {
        return getTitle;
    }

    @Override
    @JsonProperty("subtitle")
    @Nullable
    public String getSubtitle() {
        return getSubtitle;
    }

    @Override
    @JsonProperty("text")
    @NonNull
    public String getText() {
        return getText;
    }

    @Override
    @JsonProperty("datePublished")
    @Nullable
    public String getDatePublished() {
        return getDatePublished;
    }

    @Override
    @JsonProperty("dateModified")
    @Nullable
    public String getDateModified() {
        return getDateModified;
    }

    /**
     * The JSON key spells the ratio in words, sixteenToNineImage, while the accessor uses digits;
     * the two other image accessors follow the same pattern.
     */
    @Override
    @JsonProperty("sixteenToNineImage")
    @Nullable
    public BackendImage getImage16x9() {
        return getImage16x9;
    }

    @Override
    @JsonProperty("oneToOneImage")
    @Nullable
    public BackendImage getImage1x1() {
        return getImage1x1;
    }

    @Override
    @JsonProperty("nineToTwelveImage")
    @Nullable
    public BackendImage getImage9x12() {
        return getImage9x12;
    }

    @Override
    @JsonProperty("link")
    @Nullable
    public LinkDocument getLink() {
        return getLink;
    }

    @Override
    @JsonProperty("gallery")
    @Nullable
    public GalleryDocumentItem getGallery() {
        return getGallery;
    }

    @Override
    @JsonProperty("categories")
    @Nullable
    public List<String> getCategories() {
        return getCategories;
    }

    @Override
    @JsonProperty("labels")
    @Nullable
    public List<String> getLabels() {
        return getLabels;
    }

    @Override
    @JsonProperty("sponsorName")
    @Nullable
    public String getSponsorName() {
        return getSponsorName;
    }

    @Override
    @JsonProperty("adMarker")
    @Nullable
    public AdMarker getAdMarker() {
        return getAdMarker;
    }

    @Override
    @JsonProperty("previewText")
    @Nullable
    public String getPreviewText() {
        return getPreviewText;
    }

    /**
     * This accessor maps to the plain key image, separate from the three ratio-named images above.
     */
    @Override
    @JsonProperty("image")
    @Nullable
    public TransformableImage getTransformableImage() {
        return getTransformableImage;
    }

    @Override
    @JsonProperty("video")
    @Nullable
    public BackendVideo getVideo() {
        return getVideo;
    }

    @Override
    @JsonProperty("teaserBadges")
    @Nullable
    public TeaserBadges getTeaserBadges() {
        return getTeaserBadges;
    }

    /**
     * Callers get the stored list itself, so any change made through it also shows in equals and
     * hashCode.
     */
    @Override
    @JsonProperty("teamEmblems")
    @Nullable
    public List<TeamEmblemsData> getTeamEmblems() {
        return getTeamEmblems;
    }

    @Override
    @JsonProperty("teaserIcons")
    @Nullable
    public TeaserIcons getTeaserIcons() {
        return getTeaserIcons;
    }

    /**
     * String concatenation prints null for absent values and uses each value's own toString, so a
     * category list holding a and b appears as getCategories=[a, b].
     */
    @Override
    public String toString() {
        return "VideoDocument{" +
                "getUuid=" + this.getUuid +
                ", getContentType=" + this.getContentType +
                ", getCardType=" + this.getCardType +
                ", isFocusedCard=" + this.isFocusedCard +
                ", getTitle=" + this.getTitle +
                ", getSubtitle=" + this.getSubtitle +
                ", getText=" + this.getText +
                ", getDatePublished=" + this.getDatePublished +
                ", getDateModified=" + this.getDateModified +
                ", getImage16x9=" + this.getImage16x9 +
                ", getImage1x1=" + this.getImage1x1 +
                ", getImage9x12=" + this.getImage9x12 +
                ", getLink=" + this.getLink +
                ", getGallery=" + this.getGallery +
                ", getCategories=" + this.getCategories +
                ", getLabels=" + this.getLabels +
                ", getSponsorName=" + this.getSponsorName +
                ", getAdMarker=" + this.getAdMarker +
                ", getPreviewText=" + this.getPreviewText +
                ", getTransformableImage=" + this.getTransformableImage +
                ", getVideo=" + this.getVideo +
                ", getTeaserBadges=" + this.getTeaserBadges +
                ", getTeamEmblems=" + this.getTeamEmblems +
                ", getTeaserIcons=" + this.getTeaserIcons +
                "}";
    }

    /**
     * Any VideoDocument is accepted, not only this class, and the other side is read only through
     * its accessors, so two instances holding the same 24 values compare equal whatever their
     * concrete classes.
     */
    @Override
    public boolean equals(Object o) {
        // Identity short-cut that returns before any field is read.
        if (o == this) {
            return true;
        } else if (!(o instanceof VideoDocument)) {
            return false;
        } else {
            // The cast cannot fail here, and a null argument never reaches it because instanceof
            // is false for null.
            VideoDocument that = (VideoDocument)o;
            // Leaving this block means some field differs.
            mismatch:
            {
                // Required fields are compared without a null check on this side because the
                // constructor guarantees they are set; if the other side returns null for one,
                // String.equals gives false.
                if (getUuid.equals(that.getUuid()) && getContentType.equals(that.getContentType()) && getCardType.equals(that.getCardType())) {
                    // Optional fields all follow this pattern: both null counts as a match,
                    // exactly one null is a mismatch, otherwise this side's equals decides.
                    if (isFocusedCard == null) {
                        if (that.isFocusedCard() != null) {
                            break mismatch;
                        }
                    } else if (!isFocusedCard.equals(that.isFocusedCard())) {
                        break mismatch;
                    }

                    if (getTitle.equals(that.getTitle())) {
                        if (getSubtitle == null) {
                            if (that.getSubtitle() != null) {
                                break mismatch;
                            }
                        } else if (!getSubtitle.equals(that.getSubtitle())) {
                            break mismatch;
                        }

                        if (getText.equals(that.getText())) {
                            if (getDatePublished == null) {
                                if (that.getDatePublished() != null) {
                                    break mismatch;
                                }
                            } else if (!getDatePublished.equals(that.getDatePublished())) {
                                break mismatch;
                            }

                            if (getDateModified == null) {
                                if (that.getDateModified() != null) {
                                    break mismatch;
                                }
                            } else if (!getDateModified.equals(that.getDateModified())) {
                                break mismatch;
                            }

                            if (getImage16x9 == null) {
                                if (that.getImage16x9() != null) {
                                    break mismatch;
                                }
                            } else if (!getImage16x9.equals(that.getImage16x9())) {
                                break mismatch;
                            }

                            if (getImage1x1 == null) {
                                if (that.getImage1x1() != null) {
                                    break mismatch;
                                }
                            } else if (!getImage1x1.equals(that.getImage1x1())) {
                                break mismatch;
                            }

                            if (getImage9x12 == null) {
                                if (that.getImage9x12() != null) {
                                    break mismatch;
                                }
                            } else if (!getImage9x12.equals(that.getImage9x12())) {
                                break mismatch;
                            }

                            if (getLink == null) {
                                if (that.getLink() != null) {
                                    break mismatch;
                                }
                            } else if (!getLink.equals(that.getLink())) {
                                break mismatch;
                            }

                            if (getGallery == null) {
                                if (that.getGallery() != null) {
                                    break mismatch;
                                }
                            } else if (!getGallery.equals(that.getGallery())) {
                                break mismatch;
                            }

                            if (getCategories == null) {
                                if (that.getCategories() != null) {
                                    break mismatch;
                                }
                            } else if (!getCategories.equals(that.getCategories())) {
                                break mismatch;
                            }

                            if (getLabels == null) {
                                if (that.getLabels() != null) {
                                    break mismatch;
                                }
                            } else if (!getLabels.equals(that.getLabels())) {
                                break mismatch;
                            }

                            if (getSponsorName == null) {
                                if (that.getSponsorName() != null) {
                                    break mismatch;
                                }
                            } else if (!getSponsorName.equals(that.getSponsorName())) {
                                break mismatch;
                            }

                            if (getAdMarker == null) {
                                if (that.getAdMarker() != null) {
                                    break mismatch;
                                }
                            } else if (!getAdMarker.equals(that.getAdMarker())) {
                                break mismatch;
                            }

                            if (getPreviewText == null) {
                                if (that.getPreviewText() != null) {
                                    break mismatch;
                                }
                            } else if (!getPreviewText.equals(that.getPreviewText())) {
                                break mismatch;
                            }

                            if (getTransformableImage == null) {
                                if (that.getTransformableImage() != null) {
                                    break mismatch;
                                }
                            } else if (!getTransformableImage.equals(that.getTransformableImage())) {
                                break mismatch;
                            }

                            if (getVideo == null) {
                                if (that.getVideo() != null) {
                                    break mismatch;
                                }
                            } else if (!getVideo.equals(that.getVideo())) {
                                break mismatch;
                            }

                            if (getTeaserBadges == null) {
                                if (that.getTeaserBadges() != null) {
                                    break mismatch;
                                }
                            } else if (!getTeaserBadges.equals(that.getTeaserBadges())) {
                                break mismatch;
                            }

                            if (getTeamEmblems == null) {
                                if (that.getTeamEmblems() != null) {
                                    break mismatch;
                                }
                            } else if (!getTeamEmblems.equals(that.getTeamEmblems())) {
                                break mismatch;
                            }

                            if (getTeaserIcons == null) {
                                if (that.getTeaserIcons() != null) {
                                    break mismatch;
                                }
                            } else if (!getTeaserIcons.equals(that.getTeaserIcons())) {
                                break mismatch;
                            }

                            // Reached only when all 24 fields matched.
                            return true;
                        }
                    }
                }

                // Reached when uuid, contentType, cardType, title or text differ, because those
                // checks wrap the rest instead of breaking out of the block.
                return false;
            }
            // Target of every break mismatch, which happens when an optional field differs.
            return false;
        }
    }

    /**
     * Fields are folded in the same order as equals: before each field the running value is
     * multiplied by 1000003, with int overflow wrapping, then XORed with that field's hash, null
     * counting as 0. Starting from 1, the first step gives 1000003, and a uuid of "a" (hash 97)
     * turns it into 999970. Instances that are equal hold equal values, so they get equal hashes.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= getUuid.hashCode();
        h$ *= 1000003;
        h$ ^= getContentType.hashCode();
        h$ *= 1000003;
        h$ ^= getCardType.hashCode();
        h$ *= 1000003;
        // Null contributes 0, while Boolean.TRUE and Boolean.FALSE contribute 1231 and 1237, so
        // the three states hash apart.
        h$ ^= this.isFocusedCard == null ? 0 : this.isFocusedCard.hashCode();
        h$ *= 1000003;
        h$ ^= getTitle.hashCode();
        h$ *= 1000003;
        h$ ^= this.getSubtitle == null ? 0 : this.getSubtitle.hashCode();
        h$ *= 1000003;
        h$ ^= getText.hashCode();
        h$ *= 1000003;
        h$ ^= this.getDatePublished == null ? 0 : this.getDatePublished.hashCode();
        h$ *= 1000003;
        h$ ^= this.getDateModified == null ? 0 : this.getDateModified.hashCode();
        h$ *= 1000003;
        h$ ^= this.getImage16x9 == null ? 0 : this.getImage16x9.hashCode();
        h$ *= 1000003;
        h$ ^= this.getImage1x1 == null ? 0 : this.getImage1x1.hashCode();
        h$ *= 1000003;
        h$ ^= this.getImage9x12 == null ? 0 : this.getImage9x12.hashCode();
        h$ *= 1000003;
        h$ ^= this.getLink == null ? 0 : this.getLink.hashCode();
        h$ *= 1000003;
        h$ ^= this.getGallery == null ? 0 : this.getGallery.hashCode();
        h$ *= 1000003;
        // A list hash depends on element order as well as contents, matching List.equals, so the
        // same categories in another order give a different hash.
        h$ ^= this.getCategories == null ? 0 : this.getCategories.hashCode();
        h$ *= 1000003;
        h$ ^= this.getLabels == null ? 0 : this.getLabels.hashCode();
        h$ *= 1000003;
        h$ ^= this.getSponsorName == null ? 0 : this.getSponsorName.hashCode();
        h$ *= 1000003;
        h$ ^= this.getAdMarker == null ? 0 : this.getAdMarker.hashCode();
        h$ *= 1000003;
        h$ ^= this.getPreviewText == null ? 0 : this.getPreviewText.hashCode();
        h$ *= 1000003;
        h$ ^= this.getTransformableImage == null ? 0 : this.getTransformableImage.hashCode();
        h$ *= 1000003;
        h$ ^= this.getVideo == null ? 0 : this.getVideo.hashCode();
        h$ *= 1000003;
        h$ ^= this.getTeaserBadges == null ? 0 : this.getTeaserBadges.hashCode();
        h$ *= 1000003;
        h$ ^= this.getTeamEmblems == null ? 0 : this.getTeamEmblems.hashCode();
        h$ *= 1000003;
        h$ ^= this.getTeaserIcons == null ? 0 : this.getTeaserIcons.hashCode();
        // The result may be negative after overflow; hash-based collections only need it to agree
        // with equals.
        return h$;
    }
}
