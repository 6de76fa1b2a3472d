/*
 * Holds the values of an ArticleDocument as an immutable value object. The constructor rejects
 * null for five required fields and stores all twenty-four values in final fields, which the
 * getters return unchanged. equals, hashCode and toString each cover all twenty-four fields in
 * declaration order, so two documents with equal values compare equal and hash alike. The class is
 * abstract and package-private, so instances come only from a subclass in this package.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.Nullable;
import de.dradatec.miasanmia.tools.AdMarker;
import java.util.List;

/**
 * equals reads the other object through ArticleDocument's getters, so an instance can equal any
 * ArticleDocument with the same values, not only an instance of this class.
 */
abstract class $AutoValue_ArticleDocument extends ArticleDocument
{
	/**
	 * uuid, contentType, cardType, title and text are never null after construction; every other
	 * field may be null.
	 */
	private final String uuid;
	private final String contentType;
	private final String cardType;
	/**
	 * A boxed Boolean, so it has three states, with null apart from true and false.
	 */
	private final Boolean focusedCard;
	private final String title;
	private final String subtitle;
	private final String text;
	private final String datePublished;
	private final String dateModified;
	private final BackendImage image16x9;
	private final BackendImage image1x1;
	private final BackendImage image9x12;
	private final LinkDocument link;
	private final GalleryDocumentItem gallery;
	/**
	 * categories and labels, like teamEmblemsData, keep the list passed to the constructor rather
	 * than a copy. Later changes to that list therefore show through the getter and change equals
	 * and hashCode.
	 */
	private final List<String> categories;
	private final List<String> labels;
	private final String sponsorName;
	private final AdMarker adMarker;
	private final String previewText;
	private final TransformableImage transformableImage;
	private final BackendVideo video;
	private final TeaserBadges teaserBadges;
	/**
	 * Read through getTeamEmblems; toString still prints it as teamEmblemsData.
	 */
	private final List<TeamEmblemsData> teamEmblemsData;
	private final TeaserIcons teaserIcons;

	/**
	 * The checks run in parameter order, so when several required values are null the exception
	 * names the first; for example, a null title and a null text give Null title.
	 */
	$AutoValue_ArticleDocument(String uuid, String contentType, String cardType, @Nullable Boolean focusedCard, String title, @Nullable String subtitle, String text, @Nullable String datePublished, @Nullable String dateModified, @Nullable BackendImage image16x9, @Nullable BackendImage image1x1, @Nullable BackendImage image9x12, @Nullable LinkDocument link, @Nullable GalleryDocumentItem gallery, @Nullable List<String> categories, @Nullable List<String> labels, @Nullable String sponsorName, @Nullable AdMarker adMarker, @Nullable String previewText, @Nullable TransformableImage transformableImage, @Nullable BackendVideo video, @Nullable TeaserBadges teaserBadges, @Nullable List<TeamEmblemsData> teamEmblemsData, @Nullable TeaserIcons teaserIcons)
	{
		if (uuid == null)
		{
			throw new NullPointerException("Null uuid");
		}
		this.uuid = uuid;
		if (contentType == null)
		{
			throw new NullPointerException("Null contentType");
		}
		this.contentType = contentType;
		if (cardType == null)
		{
			throw new NullPointerException("Null cardType");
		}
		this.cardType = cardType;
		// Not checked, so a document without the flag is accepted.
		this.focusedCard = focusedCard;
		if (title == null)
		{
			throw new NullPointerException("Null title");
		}
		this.title = title;
		this.subtitle = subtitle;
		if (text == null)
		{
			throw new NullPointerException("Null text");
		}
		this.text = text;
		this.datePublished = datePublished;
		this.dateModified = dateModified;
		this.image16x9 = image16x9;
		this.image1x1 = image1x1;
		this.image9x12 = image9x12;
		this.link = link;
		this.gallery = gallery;
		this.categories = categories;
		this.labels = labels;
		this.sponsorName = sponsorName;
		this.adMarker = adMarker;
		this.previewText = previewText;
		this.transformableImage = transformableImage;
		this.video = video;
		this.teaserBadges = teaserBadges;
		this.teamEmblemsData = teamEmblemsData;
		this.teaserIcons = teaserIcons;
	}

	/**
	 * Getters return the stored references as they are, with no copy and no default for null.
	 */
	@Override
	public String getUuid()
	{
		return uuid;
	}

	@Override
	public String getContentType()
	{
		return contentType;
	}

	@Override
	public String getCardType()
	{
		return cardType;
	}

	/**
	 * May return null, so a caller that unboxes the result into a boolean must check for null
	 * first or the unboxing throws.
	 */
	@Nullable
	@Override
	public Boolean isFocusedCard()
	{
		return focusedCard;
	}

	@Override
	public String getTitle()
	{
		return title;
	}

	@Nullable
	@Override
	public String getSubtitle()
	{
		return subtitle;
	}

	@Override
	public String getText()
	{
		return text;
	}

	@Nullable
	@Override
	public String getDatePublished()
	{
		return datePublished;
	}

	@Nullable
	@Override
	public String getDateModified()
	{
		return dateModified;
	}

	@Nullable
	@Override
	public BackendImage getImage16x9()
	{
		return image16x9;
	}

	@Nullable
	@Override
	public BackendImage getImage1x1()
	{
		return image1x1;
	}

	@Nullable
	@Override
	public BackendImage getImage9x12()
	{
		return image9x12;
	}

	@Nullable
	@Override
	public LinkDocument getLink()
	{
		return link;
	}

	@Nullable
	@Override
	public GalleryDocumentItem getGallery()
	{
		return gallery;
	}

	@Nullable
	@Override
	public List<String> getCategories()
	{
		return categories;
	}

	@Nullable
	@Override
	public List<String> getLabels()
	{
		return labels;
	}

	@Nullable
	@Override
	public String getSponsorName()
	{
		return sponsorName;
	}

	@Nullable
	@Override
	public AdMarker getAdMarker()
	{
		return adMarker;
	}

	@Nullable
	@Override
	public String getPreviewText()
	{
		return previewText;
	}

	@Nullable
	@Override
	public TransformableImage getTransformableImage()
	{
		return transformableImage;
	}

	@Nullable
	@Override
	public BackendVideo getVideo()
	{
		return video;
	}

	@Nullable
	@Override
	public TeaserBadges getTeaserBadges()
	{
		return teaserBadges;
	}

	@Nullable
	@Override
	public List<TeamEmblemsData> getTeamEmblems()
	{
		return teamEmblemsData;
	}

	@Nullable
	@Override
	public TeaserIcons getTeaserIcons()
	{
		return teaserIcons;
	}

	/**
	 * Every field is printed, nulls as null and nested values through their own toString, so with
	 * full text and previewText the string can be long.
	 */
	@Override
	public String toString()
	{
		return "ArticleDocument{"
				+ "uuid=" + uuid + ", "
				+ "contentType=" + contentType + ", "
				+ "cardType=" + cardType + ", "
				+ "focusedCard=" + focusedCard + ", "
				+ "title=" + title + ", "
				+ "subtitle=" + subtitle + ", "
				+ "text=" + text + ", "
				+ "datePublished=" + datePublished + ", "
				+ "dateModified=" + dateModified + ", "
				+ "image16x9=" + image16x9 + ", "
				+ "image1x1=" + image1x1 + ", "
				+ "image9x12=" + image9x12 + ", "
				+ "link=" + link + ", "
				+ "gallery=" + gallery + ", "
				+ "categories=" + categories + ", "
				+ "labels=" + labels + ", "
				+ "sponsorName=" + sponsorName + ", "
				+ "adMarker=" + adMarker + ", "
				+ "previewText=" + previewText + ", "
				+ "transformableImage=" + transformableImage + ", "
				+ "video=" + video + ", "
				+ "teaserBadges=" + teaserBadges + ", "
				+ "teamEmblemsData=" + teamEmblemsData + ", "
				+ "teaserIcons=" + teaserIcons
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		// Returns at once for the same object without comparing any field.
		if (o == this)
		{
			return true;
		}
		// instanceof is false for null, so equals(null) returns false without reaching the field
		// checks.
		if (o instanceof ArticleDocument)
		{
			ArticleDocument that = (ArticleDocument)o;
			// Required fields are compared with equals directly, as they cannot be null. Each
			// optional field counts as equal when both sides are null or both values are equal.
			// The chain stops at the first field that differs, in declaration order.
			return (this.uuid.equals(that.getUuid()))
					&& (this.contentType.equals(that.getContentType()))
					&& (this.cardType.equals(that.getCardType()))
					&& ((this.focusedCard == null) ? (that.isFocusedCard() == null) : this.focusedCard.equals(that.isFocusedCard()))
					&& (this.title.equals(that.getTitle()))
					&& ((this.subtitle == null) ? (that.getSubtitle() == null) : this.subtitle.equals(that.getSubtitle()))
					&& (this.text.equals(that.getText()))
					&& ((this.datePublished == null) ? (that.getDatePublished() == null) : this.datePublished.equals(that.getDatePublished()))
					&& ((this.dateModified == null) ? (that.getDateModified() == null) : this.dateModified.equals(that.getDateModified()))
					&& ((this.image16x9 == null) ? (that.getImage16x9() == null) : this.image16x9.equals(that.getImage16x9()))
					&& ((this.image1x1 == null) ? (that.getImage1x1() == null) : this.image1x1.equals(that.getImage1x1()))
					&& ((this.image9x12 == null) ? (that.getImage9x12() == null) : this.image9x12.equals(that.getImage9x12()))
					&& ((this.link == null) ? (that.getLink() == null) : this.link.equals(that.getLink()))
					&& ((this.gallery == null) ? (that.getGallery() == null) : this.gallery.equals(that.getGallery()))
					&& ((this.categories == null) ? (that.getCategories() == null) : this.categories.equals(that.getCategories()))
					&& ((this.labels == null) ? (that.getLabels() == null) : this.labels.equals(that.getLabels()))
					&& ((this.sponsorName == null) ? (that.getSponsorName() == null) : this.sponsorName.equals(that.getSponsorName()))
					&& ((this.adMarker == null) ? (that.getAdMarker() == null) : this.adMarker.equals(that.getAdMarker()))
					&& ((this.previewText == null) ? (that.getPreviewText() == null) : this.previewText.equals(that.getPreviewText()))
					&& ((this.transformableImage == null) ? (that.getTransformableImage() == null) : this.transformableImage.equals(that.getTransformableImage()))
					&& ((this.video == null) ? (that.getVideo() == null) : this.video.equals(that.getVideo()))
					&& ((this.teaserBadges == null) ? (that.getTeaserBadges() == null) : this.teaserBadges.equals(that.getTeaserBadges()))
					&& ((this.teamEmblemsData == null) ? (that.getTeamEmblems() == null) : this.teamEmblemsData.equals(that.getTeamEmblems()))
					&& ((this.teaserIcons == null) ? (that.getTeaserIcons() == null) : this.teaserIcons.equals(that.getTeaserIcons()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Each step multiplies the running value by 1000003 and XORs in the next field's hash,
		// letting int overflow wrap; the first step gives 1000003 XOR uuid.hashCode(). Changing
		// the field order changes every hash value, but equals and hashCode stay consistent as
		// long as both cover the same fields.
		int h$ = 1;
		h$ *= 1000003;
		// Required fields are hashed without a null check because the constructor guarantees them.
		h$ ^= this.uuid.hashCode();
		h$ *= 1000003;
		h$ ^= this.contentType.hashCode();
		h$ *= 1000003;
		h$ ^= this.cardType.hashCode();
		h$ *= 1000003;
		// A null optional field contributes 0, the same as a field whose hash is 0; equals still
		// tells the two apart.
		h$ ^= (focusedCard == null) ? 0 : this.focusedCard.hashCode();
		h$ *= 1000003;
		h$ ^= this.title.hashCode();
		h$ *= 1000003;
		h$ ^= (subtitle == null) ? 0 : this.subtitle.hashCode();
		h$ *= 1000003;
		h$ ^= this.text.hashCode();
		h$ *= 1000003;
		h$ ^= (datePublished == null) ? 0 : this.datePublished.hashCode();
		h$ *= 1000003;
		h$ ^= (dateModified == null) ? 0 : this.dateModified.hashCode();
		h$ *= 1000003;
		h$ ^= (image16x9 == null) ? 0 : this.image16x9.hashCode();
		h$ *= 1000003;
		h$ ^= (image1x1 == null) ? 0 : this.image1x1.hashCode();
		h$ *= 1000003;
		h$ ^= (image9x12 == null) ? 0 : this.image9x12.hashCode();
		h$ *= 1000003;
		h$ ^= (link == null) ? 0 : this.link.hashCode();
		h$ *= 1000003;
		h$ ^= (gallery == null) ? 0 : this.gallery.hashCode();
		h$ *= 1000003;
		h$ ^= (categories == null) ? 0 : this.categories.hashCode();
		h$ *= 1000003;
		h$ ^= (labels == null) ? 0 : this.labels.hashCode();
		h$ *= 1000003;
		h$ ^= (sponsorName == null) ? 0 : this.sponsorName.hashCode();
		h$ *= 1000003;
		h$ ^= (adMarker == null) ? 0 : this.adMarker.hashCode();
		h$ *= 1000003;
		h$ ^= (previewText == null) ? 0 : this.previewText.hashCode();
		h$ *= 1000003;
		h$ ^= (transformableImage == null) ? 0 : this.transformableImage.hashCode();
		h$ *= 1000003;
		h$ ^= (video == null) ? 0 : this.video.hashCode();
		h$ *= 1000003;
		h$ ^= (teaserBadges == null) ? 0 : this.teaserBadges.hashCode();
		h$ *= 1000003;
		h$ ^= (teamEmblemsData == null) ? 0 : this.teamEmblemsData.hashCode();
		h$ *= 1000003;
		h$ ^= (teaserIcons == null) ? 0 : this.teaserIcons.hashCode();
		return h$;
	}

}
