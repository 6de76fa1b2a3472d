/*
 * Holds one article card as an immutable value whose fields are set once by the constructor and
 * read back through getters that Jackson's JsonProperty annotations bind to JSON keys. The
 * constructor rejects null for the uuid, content type, card type, title and text, and stores every
 * other argument as given, null included. equals, hashCode and toString all walk the same
 * twenty-four fields in the same order, so two instances built from equal arguments compare equal
 * and hash alike. The class and its constructor are package-private and the class is abstract, so
 * instances come from subclasses in this package.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.dradatec.miasanmia.tools.AdMarker;

import java.util.List;

/**
 * Implements each getter of ArticleDocument with a final field, so an instance never changes after
 * construction; nested objects and lists are kept as the references passed in.
 */
abstract class ArticleDocumentValue extends ArticleDocument
{
	/**
	 * Takes the fields in the same order that equals and hashCode use. A null in any of the five
	 * required arguments throws NullPointerException with a message such as "Null getTitle". The
	 * checks run in argument order, so the first null found is the one reported.
	 */
	ArticleDocumentValue(String getUuid, String getContentType, String getCardType, @Nullable Boolean isFocusedCard, String getTitle, @Nullable String getSubtitle, String getText, @Nullable String getDatePublished, @Nullable String getDateModified, @Nullable BackendImage getImage16x9, @Nullable BackendImage getImage1x1, @Nullable BackendImage getImage9x12, @Nullable LinkDocument getLink, @Nullable GalleryDocumentItem getGallery, @Nullable List<String> getCategories, @Nullable List<String> getLabels, @Nullable String getSponsorName, @Nullable AdMarker getAdMarker, @Nullable String getPreviewText, @Nullable TransformableImage getTransformableImage, @Nullable BackendVideo getVideo, @Nullable TeaserBadges getTeaserBadges, @Nullable List<TeamEmblemsData> getTeamEmblems, @Nullable TeaserIcons getTeaserIcons)
	{
		if (getUuid == null)
		{
			throw new NullPointerException("Null getUuid");
		}
		this.getUuid = getUuid;
		if (getContentType == null)
		{
			throw new NullPointerException("Null getContentType");
		}
		this.getContentType = getContentType;
		if (getCardType == null)
		{
			throw new NullPointerException("Null getCardType");
		}
		this.getCardType = getCardType;
		// Nullable fields are assigned without checks; a null isFocusedCard means no value was
		// given, which is distinct from false, and equals keeps that distinction.
		this.isFocusedCard = isFocusedCard;
		if (getTitle == null)
		{
			throw new NullPointerException("Null getTitle");
		}
		this.getTitle = getTitle;
		this.getSubtitle = getSubtitle;
		if (getText == null)
		{
			throw new NullPointerException("Null getText");
		}
		this.getText = getText;
		this.getDatePublished = getDatePublished;
		this.getDateModified = getDateModified;
		this.getImage16x9 = getImage16x9;
		this.getImage1x1 = getImage1x1;
		this.getImage9x12 = getImage9x12;
		this.getLink = getLink;
		this.getGallery = getGallery;
		// The category and label lists are stored without copying, so a caller that later changes
		// a list it passed also changes what this instance returns and how it compares.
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

	/**
	 * Field names mirror their getter names. The required ones (uuid, content type, card type,
	 * title, text) are never null after construction, and equals and hashCode rely on that when
	 * they call methods on them without a null check.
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
	 * Never null because of the constructor's check; serialized under the JSON key "uuid".
	 */
	@Override
	@JsonProperty("uuid")
	@NonNull
	public String getUuid()
	{
		return getUuid;
	}

	@Override
	@JsonProperty("contentType")
	@NonNull
	public String getContentType()
	{
		return getContentType;
	}

	@Override
	@JsonProperty("cardType")
	@NonNull
	public String getCardType()
	{
		return getCardType;
	}

	/**
	 * Returns the boxed Boolean so a missing value stays null rather than turning into false;
	 * bound to the JSON key "focusedCard", without the "is" prefix.
	 */
	@Override
	@JsonProperty("focusedCard")
	@Nullable
	public Boolean isFocusedCard()
	{
		return isFocusedCard;
	}

	@Override
	@JsonProperty("title")
	@NonNull
	public String getTitle()
	{
		return getTitle;
	}

	@Override
	@JsonProperty("subtitle")
	@Nullable
	public String getSubtitle()
	{
		return getSubtitle;
	}

	@Override
	@JsonProperty("text")
	@NonNull
	public String getText()
	{
		return getText;
	}

	@Override
	@JsonProperty("datePublished")
	@Nullable
	public String getDatePublished()
	{
		return getDatePublished;
	}

	@Override
	@JsonProperty("dateModified")
	@Nullable
	public String getDateModified()
	{
		return getDateModified;
	}

	/**
	 * The JSON key spells out the ratio: "sixteenToNineImage" maps to this 16:9 image, and
	 * "oneToOneImage" and "nineToTwelveImage" map to the next two getters.
	 */
	@Override
	@JsonProperty("sixteenToNineImage")
	@Nullable
	public BackendImage getImage16x9()
	{
		return getImage16x9;
	}

	@Override
	@JsonProperty("oneToOneImage")
	@Nullable
	public BackendImage getImage1x1()
	{
		return getImage1x1;
	}

	@Override
	@JsonProperty("nineToTwelveImage")
	@Nullable
	public BackendImage getImage9x12()
	{
		return getImage9x12;
	}

	@Override
	@JsonProperty("link")
	@Nullable
	public LinkDocument getLink()
	{
		return getLink;
	}

	@Override
	@JsonProperty("gallery")
	@Nullable
	public GalleryDocumentItem getGallery()
	{
		return getGallery;
	}

	@Override
	@JsonProperty("categories")
	@Nullable
	public List<String> getCategories()
	{
		return getCategories;
	}

	@Override
	@JsonProperty("labels")
	@Nullable
	public List<String> getLabels()
	{
		return getLabels;
	}

	@Override
	@JsonProperty("sponsorName")
	@Nullable
	public String getSponsorName()
	{
		return getSponsorName;
	}

	@Override
	@JsonProperty("adMarker")
	@Nullable
	public AdMarker getAdMarker()
	{
		return getAdMarker;
	}

	@Override
	@JsonProperty("previewText")
	@Nullable
	public String getPreviewText()
	{
		return getPreviewText;
	}

	/**
	 * Bound to the plain JSON key "image", not to a name derived from the getter.
	 */
	@Override
	@JsonProperty("image")
	@Nullable
	public TransformableImage getTransformableImage()
	{
		return getTransformableImage;
	}

	@Override
	@JsonProperty("video")
	@Nullable
	public BackendVideo getVideo()
	{
		return getVideo;
	}

	@Override
	@JsonProperty("teaserBadges")
	@Nullable
	public TeaserBadges getTeaserBadges()
	{
		return getTeaserBadges;
	}

	@Override
	@JsonProperty("teamEmblems")
	@Nullable
	public List<TeamEmblemsData> getTeamEmblems()
	{
		return getTeamEmblems;
	}

	@Override
	@JsonProperty("teaserIcons")
	@Nullable
	public TeaserIcons getTeaserIcons()
	{
		return getTeaserIcons;
	}

	/**
	 * Labels the output with the parent type name ArticleDocument and prints each field under its
	 * getter-style name; string concatenation shows null fields as "null".
	 */
	@Override
	public String toString()
	{
		return "ArticleDocument{" +
				"getUuid=" + getUuid + ", " +
				"getContentType=" + getContentType + ", " +
				"getCardType=" + getCardType + ", " +
				"isFocusedCard=" + isFocusedCard + ", " +
				"getTitle=" + getTitle + ", " +
				"getSubtitle=" + getSubtitle + ", " +
				"getText=" + getText + ", " +
				"getDatePublished=" + getDatePublished + ", " +
				"getDateModified=" + getDateModified + ", " +
				"getImage16x9=" + getImage16x9 + ", " +
				"getImage1x1=" + getImage1x1 + ", " +
				"getImage9x12=" + getImage9x12 + ", " +
				"getLink=" + getLink + ", " +
				"getGallery=" + getGallery + ", " +
				"getCategories=" + getCategories + ", " +
				"getLabels=" + getLabels + ", " +
				"getSponsorName=" + getSponsorName + ", " +
				"getAdMarker=" + getAdMarker + ", " +
				"getPreviewText=" + getPreviewText + ", " +
				"getTransformableImage=" + getTransformableImage + ", " +
				"getVideo=" + getVideo + ", " +
				"getTeaserBadges=" + getTeaserBadges + ", " +
				"getTeamEmblems=" + getTeamEmblems + ", " +
				"getTeaserIcons=" + getTeaserIcons +
				"}";
	}

	/**
	 * Compares field by field against any ArticleDocument, not only this class, and reads the
	 * other side through its getters.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		// Any other type falls through to false, and so does null, because instanceof is false for
		// null.
		if (o instanceof ArticleDocument)
		{
			ArticleDocument that = (ArticleDocument) o;
			// Required fields call equals directly because they are never null here. Each nullable
			// field counts as equal when both sides are null or when equals on this side says so.
			// Lists compare element by element in order.
			return this.getUuid.equals(that.getUuid())
					&& this.getContentType.equals(that.getContentType())
					&& this.getCardType.equals(that.getCardType())
					&& (this.isFocusedCard == null ? that.isFocusedCard() == null : this.isFocusedCard.equals(that.isFocusedCard()))
					&& this.getTitle.equals(that.getTitle())
					&& (this.getSubtitle == null ? that.getSubtitle() == null : this.getSubtitle.equals(that.getSubtitle()))
					&& this.getText.equals(that.getText())
					&& (this.getDatePublished == null ? that.getDatePublished() == null : this.getDatePublished.equals(that.getDatePublished()))
					&& (this.getDateModified == null ? that.getDateModified() == null : this.getDateModified.equals(that.getDateModified()))
					&& (this.getImage16x9 == null ? that.getImage16x9() == null : this.getImage16x9.equals(that.getImage16x9()))
					&& (this.getImage1x1 == null ? that.getImage1x1() == null : this.getImage1x1.equals(that.getImage1x1()))
					&& (this.getImage9x12 == null ? that.getImage9x12() == null : this.getImage9x12.equals(that.getImage9x12()))
					&& (this.getLink == null ? that.getLink() == null : this.getLink.equals(that.getLink()))
					&& (this.getGallery == null ? that.getGallery() == null : this.getGallery.equals(that.getGallery()))
					&& (this.getCategories == null ? that.getCategories() == null : this.getCategories.equals(that.getCategories()))
					&& (this.getLabels == null ? that.getLabels() == null : this.getLabels.equals(that.getLabels()))
					&& (this.getSponsorName == null ? that.getSponsorName() == null : this.getSponsorName.equals(that.getSponsorName()))
					&& (this.getAdMarker == null ? that.getAdMarker() == null : this.getAdMarker.equals(that.getAdMarker()))
					&& (this.getPreviewText == null ? that.getPreviewText() == null : this.getPreviewText.equals(that.getPreviewText()))
					&& (this.getTransformableImage == null ? that.getTransformableImage() == null : this.getTransformableImage.equals(that.getTransformableImage()))
					&& (this.getVideo == null ? that.getVideo() == null : this.getVideo.equals(that.getVideo()))
					&& (this.getTeaserBadges == null ? that.getTeaserBadges() == null : this.getTeaserBadges.equals(that.getTeaserBadges()))
					&& (this.getTeamEmblems == null ? that.getTeamEmblems() == null : this.getTeamEmblems.equals(that.getTeamEmblems()))
					&& (this.getTeaserIcons == null ? that.getTeaserIcons() == null : this.getTeaserIcons.equals(that.getTeaserIcons()));
		}
		return false;
	}

	/**
	 * Folds in the same fields that equals checks, in the same order, so equal instances get equal
	 * hashes. Each step multiplies the running value by 1000003 and XORs in the next field's hash,
	 * and int overflow wraps around.
	 */
	@Override
	public int hashCode()
	{
		// Starting at 1, the first step gives 1 * 1000003 = 1000003, which is then XORed with the
		// uuid's hash.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= this.getUuid.hashCode();
		h$ *= 1000003;
		h$ ^= this.getContentType.hashCode();
		h$ *= 1000003;
		h$ ^= this.getCardType.hashCode();
		h$ *= 1000003;
		// A null nullable field contributes 0 to the XOR, so at this position null mixes in the
		// same way as a value whose hash is 0.
		h$ ^= (this.isFocusedCard == null) ? 0 : this.isFocusedCard.hashCode();
		h$ *= 1000003;
		h$ ^= this.getTitle.hashCode();
		h$ *= 1000003;
		h$ ^= (this.getSubtitle == null) ? 0 : this.getSubtitle.hashCode();
		h$ *= 1000003;
		h$ ^= this.getText.hashCode();
		h$ *= 1000003;
		h$ ^= (this.getDatePublished == null) ? 0 : this.getDatePublished.hashCode();
		h$ *= 1000003;
		h$ ^= (this.getDateModified == null) ? 0 : this.getDateModified.hashCode();
		h$ *= 1000003;
		h$ ^= (this.getImage16x9 == null) ? 0 : this.getImage16x9.hashCode();
		h$ *= 1000003;
		h$ ^= (this.getImage1x1 == null) ? 0 : this.getImage1x1.hashCode();
		h$ *= 1000003;
		h$ ^= (this.getImage9x12 == null) ? 0 : this.getImage9x12.hashCode();
		h$ *= 1000003;
		h$ ^= (this.getLink == null) ? 0 : this.getLink.hashCode();
		h$ *= 1000003;
		h$ ^= (this.getGallery == null) ? 0 : this.getGallery.hashCode();
		h$ *= 1000003;
		h$ ^= (this.getCategories == null) ? 0 : this.getCategories.hashCode();
		h$ *= 1000003;
		h$ ^= (this.getLabels == null) ? 0 : this.getLabels.hashCode();
		h$ *= 1000003;
		h$ ^= (this.getSponsorName == null) ? 0 : this.getSponsorName.hashCode();
		h$ *= 1000003;
		h$ ^= (this.getAdMarker == null) ? 0 : this.getAdMarker.hashCode();
		h$ *= 1000003;
		h$ ^= (this.getPreviewText == null) ? 0 : this.getPreviewText.hashCode();
		h$ *= 1000003;
		h$ ^= (this.getTransformableImage == null) ? 0 : this.getTransformableImage.hashCode();
		h$ *= 1000003;
		h$ ^= (this.getVideo == null) ? 0 : this.getVideo.hashCode();
		h$ *= 1000003;
		h$ ^= (this.getTeaserBadges == null) ? 0 : this.getTeaserBadges.hashCode();
		h$ *= 1000003;
		h$ ^= (this.getTeamEmblems == null) ? 0 : this.getTeamEmblems.hashCode();
		h$ *= 1000003;
		h$ ^= (this.getTeaserIcons == null) ? 0 : this.getTeaserIcons.hashCode();
		// The order of the steps matters, because the multiply comes between XORs: swapping two
		// fields generally changes the result for the same data.
		return h$;
	}
}
