/*
 * Converts backend content documents into the typed items that the UI delegates render.
 * convertHomeCardModel and the convertToLocalCardModel overloads return RxJava Func1 mappers that
 * walk a list of references. Most entries are handed to convertToDelegateTypedItem. That method
 * asks getDelegateViewType for a view type based on content type and module type, then builds a
 * teaser, ad, gallery, slider, article, video or match model. Slider cards recurse into the same
 * converter for each slide, and failures inside those loops are logged with Timber and the item is
 * dropped. The other helpers build the photo gallery screen model and join content-block html.
 */
package com.jalnenix.fcb.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.HippoImage;
import com.jalnenix.fcb.model.backend.ArticleDocument;
import com.jalnenix.fcb.model.backend.BackendContentBlockContent;
import com.jalnenix.fcb.model.backend.BackendDTO;
import com.jalnenix.fcb.model.backend.BackendDocument;
import com.jalnenix.fcb.model.backend.BackendDocumentRef;
import com.jalnenix.fcb.model.backend.BackendGalleryPhoto;
import com.jalnenix.fcb.model.backend.BackendPhotoGalleryResponse;
import com.jalnenix.fcb.model.backend.GalleryDocumentItem;
import com.jalnenix.fcb.model.backend.MatchDocument;
import com.jalnenix.fcb.model.backend.SliderDocument;
import com.jalnenix.fcb.model.backend.TeamEmblemsData;
import com.jalnenix.fcb.model.backend.TeaserBadges;
import com.jalnenix.fcb.model.backend.TeaserDocument;
import com.jalnenix.fcb.model.backend.TeaserIcons;
import com.jalnenix.fcb.model.backend.VideoDocument;
import com.jalnenix.fcb.model.backend.homecards.AdCard;
import com.jalnenix.fcb.model.backend.homecards.HomecardRef;
import com.jalnenix.fcb.model.backend.homecards.OverviewLinkDocument;
import com.jalnenix.fcb.model.backend.homecards.SliderCard;
import com.jalnenix.fcb.model.backend.homecards.SocialCard;
import com.jalnenix.fcb.model.backend.homecards.TeaserCard;
import com.jalnenix.fcb.model.cards.AdCardModel;
import com.jalnenix.fcb.model.cards.ArticleCardModel;
import com.jalnenix.fcb.model.cards.CtaItem;
import com.jalnenix.fcb.model.cards.DynamicSocialCard;
import com.jalnenix.fcb.model.cards.GalleryCardModel;
import com.jalnenix.fcb.model.cards.ModuleType;
import com.jalnenix.fcb.model.cards.Target;
import com.jalnenix.fcb.model.cards.TeaserCardModel;
import com.jalnenix.fcb.model.cards.TeaserRatio;
import com.jalnenix.fcb.model.cards.VideoCardModel;
import com.jalnenix.fcb.model.cards.fixture.PollingMatchCard;
import com.jalnenix.fcb.model.modules.CardsSliderModule;
import com.jalnenix.fcb.model.screens.photogallery.PhotoGalleryData;
import com.jalnenix.fcb.model.screens.photogallery.PhotoGalleryModel;
import com.jalnenix.fcb.model.screens.photogallery.PhotoGalleryPhotoData;
import com.jalnenix.fcb.model.screens.photogallery.PhotoGalleryPhotoModel;

import de.dradatec.miasanmia.tools.LibToolsKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import rx.functions.Func1;

import timber.log.Timber;

public class DahoamUtils {

    /**
     * Parses timestamps with a date, a literal 'T', a time to the second and a numeric zone offset
     * such as +0100.
     */
    private static final String CARD_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    private static final DateFormat dateFormat = new SimpleDateFormat(CARD_DATE_FORMAT, Locale.getDefault());

    @NonNull
    public static Func1<List<? extends HomecardRef>, List<DelegateTypedItem>> convertHomeCardModel() {
        // Home refs are dispatched on their type string. Unknown types add nothing, and a null
        // type makes the String switch throw NullPointerException.
        return backendCardRefs -> {

            final List<DelegateTypedItem> cards = new ArrayList<>();
            for (final HomecardRef item : backendCardRefs) {
                switch (item.getType()) {
                    case "teaser": {
                        // Each cast assumes the type string matches the concrete ref class; a
                        // mismatch throws ClassCastException. The teaser and ad cases are not
                        // wrapped in try, so such an exception ends the whole mapping.
                        final TeaserCard teaserCard = (TeaserCard) item;
                        final BackendDocument teaser = (BackendDocument) teaserCard.getTeaser();
                        final CtaItem cta = getCtaItem(teaser);

                        final List<TeamEmblemsData> emblems = teaserCard.getEmblems();
                        final Date cardDate;
                        // The date is parsed only when present, so a teaser without a modification
                        // date gets a null card date.
                        if (teaser.getDateModified() != null) {
                            cardDate = LibToolsKt.parseAsDate(teaser.getDateModified());
                        } else {
                            cardDate = null;
                        }

                        // Home teasers are always TEASER_SINGLE at 16:9 and never downloadable.
                        // The cta is passed both as the cta and as the sole action, unlike
                        // convertToDelegateTypedItem, which keeps only one of them.
                        cards.add(TeaserCardModel.create(
                                teaser.getUuid(),
                                teaser.isFocusedCard(),
                                DelegateViewType.TEASER_SINGLE,
                                HippoImage.create(teaser.getImage1x1(), teaser.getImage9x12(), teaser.getImage16x9()),
                                TeaserRatio.RATIO_16x9,
                                teaser.getTitle(),
                                teaser.getSubtitle(),
                                cta,
                                cardDate,
                                emblems,
                                cta != null ? Collections.singletonList(cta) : null,
                                teaser.getSponsorName(),
                                teaser.getAdMarker(),
                                false
                        ));
                    }
                    break;
                    case "themeSlider": {
                        final SliderCard sliderCard = (SliderCard) item;
                        final List<DelegateTypedItem> sliderItems = new ArrayList<>();
                        // A slider counts as a gallery only if every teaser is an
                        // ImageGalleryDocument; the loop stops at the first other type. An empty
                        // teaser list leaves it true.
                        boolean isGallery = true;
                        for (BackendDocumentRef itemRef : sliderCard.getTeasers()) {
                            if (!itemRef.getContentType().equals("ImageGalleryDocument")) {
                                isGallery = false;
                                break;
                            }
                        }

                        // Each slide is converted as a gallery slide or a plain slide with no
                        // module identifier. A slide that fails to convert is logged and left out,
                        // while the rest of the slider survives.
                        for (BackendDocumentRef itemRef : sliderCard.getTeasers()) {
                            try {

                                ModuleType moduleType = isGallery ? ModuleType.GALLERY_SLIDER : ModuleType.SLIDER;
                                final DelegateTypedItem card = convertToDelegateTypedItem(moduleType, itemRef, dateFormat, null);
                                sliderItems.add(card);
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }
                        final OverviewLinkDocument overviewLink = sliderCard.getOverviewLink();
                        // The overview link takes over the slider card's target before it is
                        // handed to the module. A slider card must therefore carry an overview
                        // link.
                        overviewLink.setTarget(sliderCard.getTarget());
                        cards.add(CardsSliderModule.create(sliderItems, null, isGallery ? DelegateViewType.GALLERY_PURE_SLIDER : DelegateViewType.SLIDER_CARDS, sliderCard.getCategory(), overviewLink, sliderCard.getLink()));
                    }
                    break;
                    case "ad": {
                        final AdCard adCard = (AdCard) item;
                        final BackendDocument teaser = adCard.getTeaser();
                        // The ad's teaser goes through the regular converter as a card list entry.
                        // Its card type decides whether it becomes an AdCardModel or a normal
                        // teaser.
                        final DelegateTypedItem entry = convertToDelegateTypedItem(ModuleType.CARD_LIST, teaser, null);
                        cards.add(entry);
                    }
                    break;
                    case "socialMedia": {
                        final SocialCard socialCard = (SocialCard) item;
                        // The flag is true for any id other than exactly "social".
                        cards.add(DynamicSocialCard.create(!socialCard.getId().equals("social")));
                    }
                    default:
                        break;
                }
            }
            return cards;
        };
    }

    @NonNull
    public static Func1<List<MatchDocument>, List<DelegateTypedItem>> convertMatchSlider() {
        return oldMatchCards -> {
            // Match documents use the card list mapping with no ignored types and strict uuid
            // de-duplication.
            final List<DelegateTypedItem> items = DahoamUtils.convertToLocalCardModel(ModuleType.CARD_LIST).call(oldMatchCards);
            return items;
        };
    }

    @NonNull
    public static Func1<List<? extends BackendDocumentRef>, List<DelegateTypedItem>> convertToLocalCardModel(@NonNull ModuleType moduleType) {
        return convertToLocalCardModel(moduleType, Collections.emptySet());
    }

    @NonNull
    public static Func1<List<? extends BackendDocumentRef>, List<DelegateTypedItem>> convertToLocalCardModel(@NonNull ModuleType moduleType, @NonNull Set<String> ignoreTypes) {
        // Public callers always get strict mode, so duplicate uuids are dropped.
        return convertToLocalCardModel(moduleType, ignoreTypes, true);
    }

    @NonNull
    private static Func1<List<? extends BackendDocumentRef>, List<DelegateTypedItem>> convertToLocalCardModel(@NonNull ModuleType moduleType, @NonNull Set<String> ignoreTypes, boolean strictMode) {
        return backendCardRefs -> {
            final List<DelegateTypedItem> cards = new ArrayList<>();

            List<? extends BackendDocumentRef> documentRefs;
            if (backendCardRefs != null) {
                // The refs are copied so that removing entries never touches the caller's list,
                // which may be unmodifiable. A null input becomes an empty list and yields an
                // empty result.
                documentRefs = new ArrayList<>(backendCardRefs);
            } else {
                documentRefs = new ArrayList<>();
            }
            // Removes every null entry, not just the first one, before iteration.
            documentRefs.removeAll(Collections.singleton(null));
            final Set<String> uuids = new HashSet<>();

            // The counter becomes the module identifier and advances only for items that reach
            // conversion, even if that conversion fails. Example: refs A, A again, B (ignored
            // type), C give A the identifier "0" and C the identifier "1".
            int index = 0;
            for (final BackendDocumentRef item : documentRefs) {
                // duplicate uuids are skipped, except for sliders
                if (strictMode) {
                    // The uuid check runs before the ignore check, so an ignored item's uuid is
                    // still recorded and blocks later duplicates of it.
                    if (!item.getContentType().equals("slider")) {
                        if (uuids.contains(item.getUuid())) {
                            continue;
                        } else {
                            uuids.add(item.getUuid());
                        }
                    }
                }

                if (ignoreTypes.contains(item.getCardType())) {
                    continue;
                }

                try {
                    final DelegateTypedItem entry = convertToDelegateTypedItem(moduleType, item, dateFormat, String.valueOf(index));
                    cards.add(entry);
                } catch (Exception e) {
                    // Only the message is logged, and the failed item is simply absent from the
                    // result.
                    Timber.e(e.getMessage());
                }
                index++;
            }
            // The returned list is read-only, so callers that need to modify it must copy it
            // first.
            return Collections.unmodifiableList(cards);
        };
    }

    @NonNull
    public static PhotoGalleryData convertPhotoGalleryResponse(@NonNull BackendPhotoGalleryResponse response) {
        // The screen title comes from the response's teaser content, and the photos keep the
        // response order.
        return PhotoGalleryModel.create(response.getTeaserContent().getTitle(), convertPhotoGalleryPhotos(response.getImages()));
    }

    /**
     * Joins the html of the content blocks in their order. A block's content is either a parsed
     * content object or the untyped map holding its "html" key; blocks without html are skipped.
     */
    @NonNull
    public static String getHtmlContent(@Nullable List<BackendDTO> contentBlocks) {
        final StringBuilder html = new StringBuilder();
        // A null list, or blocks that yield no html, produce an empty string.
        if (contentBlocks != null) {
            for (final BackendDTO block : contentBlocks) {
                if (block == null) {
                    continue;
                }
                final Object content = block.getContent();
                String blockHtml = null;
                if (content instanceof BackendContentBlockContent) {
                    blockHtml = ((BackendContentBlockContent) content).getHtml();
                } else if (content instanceof Map) {
                    final Object value = ((Map<?, ?>) content).get(BackendContentBlockContent.JSON_PROPERTY_HTML);
                    blockHtml = value instanceof String ? (String) value : null;
                } else if (content instanceof String) {
                    blockHtml = (String) content;
                }
                if (blockHtml != null) {
                    html.append(blockHtml);
                }
            }
        }
        return html.toString();
    }

    @NonNull
    private static List<PhotoGalleryPhotoData> convertPhotoGalleryPhotos(@NonNull List<BackendGalleryPhoto> photos) {
        final List<PhotoGalleryPhotoData> convertedPhotos = new ArrayList<>();
        for (final BackendGalleryPhoto photo : photos) {
            // Exactly one photo model is produced per backend photo, built from its caption, image
            // and url.
            convertedPhotos.add(PhotoGalleryPhotoModel.create(photo.getCaption(), photo.getImage(), photo.getUrl()));
        }
        return convertedPhotos;
    }

    @NonNull
    public static DelegateTypedItem convertToDelegateTypedItem(@NonNull ModuleType moduleType, @NonNull BackendDocumentRef documentRef, @Nullable String moduleIdentifier) {
        // Delegates with the class-wide formatter.
        return convertToDelegateTypedItem(moduleType, documentRef, dateFormat, moduleIdentifier);
    }

    @NonNull
    public static DelegateTypedItem convertToDelegateTypedItem(@NonNull ModuleType moduleType, @NonNull BackendDocumentRef documentRef, @NonNull DateFormat dateFormat, @Nullable String moduleIdentifier) {

        // The view type is resolved first, so an unsupported content and module combination throws
        // here before any model is built. For example, a TeaserDocument under GALLERY_SLIDER
        // throws even if it would become an ad.
        final DelegateViewType delegateViewType = getDelegateViewType(moduleType, documentRef);
        // Target is CONTENT or MARKETING by card type, otherwise null.
        final Target cardTarget = getCardTarget(documentRef);

        switch (documentRef.getContentType()) {
            case "TeaserDocument":
            case "DownloadDocument":
            case "MatchTeaserDocument":
            case "TeaserableAppointmentDocument":
                // All four teaser-like content types share the TeaserDocument layout.
                TeaserDocument teaserDocumentRef = (TeaserDocument) documentRef;
                CtaItem cta;
                final List<CtaItem> actions;
                final String cardType = teaserDocumentRef.getCardType();
                // Marketing teasers are matched case-insensitively and become ads further down.
                final boolean isAd = "MARKETING".equalsIgnoreCase(cardType);
                final List<TeamEmblemsData> emblems = teaserDocumentRef.getTeamEmblems();

                cta = getCtaItem(teaserDocumentRef);
                if (cta != null) {
                    // explanatory and marketing teasers keep the cta itself, other teasers get it as an action
                    if (!"FCB_LIVE_EXPLANATORY_TEASER".equalsIgnoreCase(cardType) && !"MARKETING".equalsIgnoreCase(cardType)) {
                        actions = Collections.singletonList(cta);
                        cta = null;
                    } else {
                        actions = null;
                    }
                } else {
                    actions = null;
                }
                final Date cardDate;
                if (teaserDocumentRef.getDateModified() != null) {
                    cardDate = LibToolsKt.parseAsDate(teaserDocumentRef.getDateModified());
                } else {
                    cardDate = null;
                }
                // Only the exact content type DownloadDocument marks the card as downloadable.
                final boolean downloadable = teaserDocumentRef.getContentType().equals("DownloadDocument");
                if (isAd) {
                    // Ads use the fixed AD_HOMEFEED type and ignore the computed view type, cta,
                    // date and emblems. Link title and href become null when the teaser has no
                    // link.
                    return AdCardModel.create(
                            DelegateViewType.AD_HOMEFEED,
                            teaserDocumentRef.getUuid(),
                            HippoImage.create(teaserDocumentRef.getImage1x1(), teaserDocumentRef.getImage9x12(), teaserDocumentRef.getImage16x9()),
                            teaserDocumentRef.getTitle(),
                            teaserDocumentRef.getSubtitle(),
                            teaserDocumentRef.getLink() != null ? teaserDocumentRef.getLink().getTitle() : null,
                            teaserDocumentRef.getLink() != null ? teaserDocumentRef.getLink().getHref() : null,
                            teaserDocumentRef.getSponsorName()
                    );
                }

                return TeaserCardModel.create(
                        teaserDocumentRef.getUuid(),
                        teaserDocumentRef.isFocusedCard(),
                        delegateViewType,
                        HippoImage.create(teaserDocumentRef.getImage1x1(), teaserDocumentRef.getImage9x12(), teaserDocumentRef.getImage16x9()),
                        TeaserRatio.RATIO_16x9,
                        teaserDocumentRef.getTitle(),
                        teaserDocumentRef.getSubtitle(),
                        cta,
                        cardDate,
                        emblems,
                        actions,
                        teaserDocumentRef.getSponsorName(),
                        teaserDocumentRef.getAdMarker(),
                        downloadable
                );
            case "ImageGalleryDocument":
                BackendDocument galleryDocumentRef = (BackendDocument) documentRef;

                String title = null;
                String description = null;
                String teaserText = null;
                Date galleryCardDate = null;
                int quantity = 0;

                // Without a nested gallery, title, description and teaser text stay null and the
                // quantity stays 0.
                GalleryDocumentItem galleryDocumentItem = galleryDocumentRef.getGallery();
                if (galleryDocumentItem != null) {
                    title = galleryDocumentItem.getTitle();
                    description = galleryDocumentItem.getSubtitle();
                    teaserText = galleryDocumentItem.getTeaserText();
                    galleryDocumentItem.getGalleryItems();
                    quantity = galleryDocumentItem.getQuantity();
                }


                if (galleryDocumentRef.getDateModified() != null) {
                    galleryCardDate = LibToolsKt.parseAsDate(galleryDocumentRef.getDateModified());
                } else {
                    galleryCardDate = null;
                }
                return GalleryCardModel.create(
                        galleryDocumentRef.getUuid(),
                        galleryDocumentRef.isFocusedCard(),
                        cardTarget,
                        delegateViewType,
                        HippoImage.create(galleryDocumentRef.getImage1x1(), galleryDocumentRef.getImage9x12(), galleryDocumentRef.getImage16x9()),
                        galleryDocumentRef.getTitle(),
                        galleryDocumentRef.getSubtitle(),
                        title,
                        description,
                        teaserText,
                        quantity,
                        galleryCardDate,
                        galleryDocumentRef.getAdMarker()
                );
            // A slider is expanded only inside a card list and only when it has slides. Each slide
            // is converted as a SLIDER item that shares the parent's module identifier, and a
            // failed slide is logged and dropped.
            case "slider":
                SliderDocument sliderDocument = (SliderDocument) documentRef;
                final List<DelegateTypedItem> sliderItems = new ArrayList<>();
                if (moduleType == ModuleType.CARD_LIST && sliderDocument.getSliderItems() != null && !sliderDocument.getSliderItems().isEmpty()) {
                    for (BackendDocumentRef slideRef : sliderDocument.getSliderItems()) {
                        try {
                            final DelegateTypedItem card = convertToDelegateTypedItem(ModuleType.SLIDER, slideRef, dateFormat, moduleIdentifier);
                            sliderItems.add(card);
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                    return CardsSliderModule.create(sliderItems, moduleIdentifier, DelegateViewType.MATCH_SLIDER, null, null, null);
                }
                // A slider outside a card list, or one with no slides, reaches the
                // IllegalStateException below. The list mappers catch that and skip the entry.
                break;
            case "ArticleDocument":
                ArticleDocument articleDocumentRef = (ArticleDocument) documentRef;
                Date articleCardDate = null;
                if (articleDocumentRef.getDateModified() != null) {
                    articleCardDate = LibToolsKt.parseAsDate(articleDocumentRef.getDateModified());
                }
                List<TeamEmblemsData> teamEmblems = articleDocumentRef.getTeamEmblems();
                String videoKalturaId = null;
                List<String> roles = null;
                if (articleDocumentRef.getVideo() != null) {
                    videoKalturaId = articleDocumentRef.getVideo().getKalturaId();
                    roles = articleDocumentRef.getVideo().getRoles();
                }
                TeaserIcons teaserIcons = articleDocumentRef.getTeaserIcons();
                // hasVideo is true for either a video or a livestream icon, while hasLivestream
                // reflects only the livestream icon.
                boolean hasVideo = teaserIcons != null && (teaserIcons.video() || teaserIcons.livestreamVideo());
                boolean hasLogin = false;
                boolean hasPlus = false;
                boolean hasLivestream = false;
                TeaserBadges teaserBadges = articleDocumentRef.getTeaserBadges();
                if (teaserBadges != null) {
                    hasLogin = teaserBadges.badgeLogin();
                    hasPlus = teaserBadges.badgePlus();
                }
                if (teaserIcons != null) {
                    hasLivestream = teaserIcons.livestreamVideo();
                }

                // The preview text is the first 150 characters of the article text: 400 characters
                // give indices 0 to 149, and 80 characters give the whole text. A null text
                // throws.
                return ArticleCardModel.create(
                        delegateViewType,
                        articleDocumentRef.isFocusedCard(),
                        articleDocumentRef.getUuid(),
                        cardTarget,
                        HippoImage.create(articleDocumentRef.getImage1x1(), articleDocumentRef.getImage9x12(), articleDocumentRef.getImage16x9()),
                        articleDocumentRef.getCategories() != null && articleDocumentRef.getCategories().size() > 0 ? articleDocumentRef.getCategories().get(0) : null,
                        articleDocumentRef.getTitle(),
                        articleDocumentRef.getSubtitle(),
                        articleDocumentRef.getText().substring(0, Math.min(articleDocumentRef.getText().length(), 150)),
                        articleDocumentRef.getText(),
                        articleDocumentRef.getLink(),
                        articleCardDate,
                        getCtaItem(articleDocumentRef),
                        videoKalturaId,
                        teamEmblems,
                        roles,
                        hasLogin,
                        hasPlus,
                        hasLivestream,
                        articleDocumentRef.getAdMarker(),
                        articleDocumentRef.getTransformableImage(),
                        hasVideo
                );
            case "VideoDocument":
                VideoDocument videoDocumentRef = (VideoDocument) documentRef;
                Date videoCardDate = null;
                if (videoDocumentRef.getDateModified() != null) {
                    videoCardDate = LibToolsKt.parseAsDate(videoDocumentRef.getDateModified());
                }
                // These locals were declared in the article case and stay in scope in this switch
                // block. Each case must assign them itself, because Java does not treat them as
                // definitely assigned here.
                teamEmblems = videoDocumentRef.getTeamEmblems();
                videoKalturaId = null;
                roles = null;
                if (videoDocumentRef.getVideo() != null) {
                    videoKalturaId = videoDocumentRef.getVideo().getKalturaId();
                    roles = videoDocumentRef.getVideo().getRoles();
                }
                teaserBadges = videoDocumentRef.getTeaserBadges();
                teaserIcons = videoDocumentRef.getTeaserIcons();

                hasLogin = false;
                hasPlus = false;
                hasLivestream = false;
                if (teaserBadges != null) {
                    hasLogin = teaserBadges.badgeLogin();
                    hasPlus = teaserBadges.badgePlus();
                }
                if (teaserIcons != null) {
                    hasLivestream = teaserIcons.livestreamVideo();
                }
                // Here roles come before team emblems in the argument list, the reverse of
                // ArticleCardModel.create, and there is no hasVideo argument.
                return VideoCardModel.create(
                        delegateViewType,
                        videoDocumentRef.isFocusedCard(),
                        videoDocumentRef.getUuid(),
                        cardTarget,
                        HippoImage.create(videoDocumentRef.getImage1x1(), videoDocumentRef.getImage9x12(), videoDocumentRef.getImage16x9()),
                        videoDocumentRef.getCategories() != null && videoDocumentRef.getCategories().size() > 0 ? videoDocumentRef.getCategories().get(0) : null,
                        videoDocumentRef.getTitle(),
                        videoDocumentRef.getSubtitle(),
                        videoDocumentRef.getText().substring(0, Math.min(videoDocumentRef.getText().length(), 150)),
                        videoDocumentRef.getText(),
                        videoDocumentRef.getLink(),
                        videoCardDate,
                        getCtaItem(videoDocumentRef),
                        videoKalturaId,
                        roles,
                        teamEmblems,
                        hasLogin,
                        hasPlus,
                        hasLivestream,
                        videoDocumentRef.getAdMarker(),
                        videoDocumentRef.getTransformableImage()
                );
            case "MatchDocument":
                // Match cards carry only the view type, uuid and focus flag.
                return PollingMatchCard.create(delegateViewType, documentRef.getUuid(), documentRef.isFocusedCard());
        }

        // Reached for any content type not listed above and for sliders that were not expanded.
        throw new IllegalStateException("Unsupported card");
    }

    @NonNull
    protected static DelegateViewType getDelegateViewType(@NonNull ModuleType moduleType, @NonNull BackendDocumentRef documentRef) {
        switch (documentRef.getContentType()) {
            case "TeaserDocument":
            case "DownloadDocument":
            case "MatchTeaserDocument":
            case "TeaserableAppointmentDocument":
                if (moduleType == ModuleType.SLIDER) {
                    return DelegateViewType.TEASER_SLIDER;
                } else if (moduleType == ModuleType.HERO_CAROUSEL) {
                    return DelegateViewType.TEASER_HERO;
                } else if (moduleType == ModuleType.CARD_LIST) {
                    return DelegateViewType.TEASER_SINGLE;
                }
                break;
            case "VideoDocument":
                if (moduleType == ModuleType.SLIDER) {
                    return DelegateViewType.VIDEO_SLIDER;
                } else if (moduleType == ModuleType.HERO_CAROUSEL) {
                    return DelegateViewType.VIDEO_HERO;
                } else if (moduleType == ModuleType.CARD_LIST) {
                    return DelegateViewType.VIDEO_SINGLE;
                }
                break;
            case "ArticleDocument":
                if (moduleType == ModuleType.SLIDER) {
                    return DelegateViewType.ARTICLE_SLIDER;
                } else if (moduleType == ModuleType.HERO_CAROUSEL) {
                    return DelegateViewType.ARTICLE_HERO;
                } else if (moduleType == ModuleType.CARD_LIST) {
                    return DelegateViewType.ARTICLE_SINGLE;
                }
                break;
            case "MatchDocument":
                return DelegateViewType.POLLING_FIXTURE;
            case "ImageGalleryDocument":

                if (moduleType == ModuleType.SLIDER) {
                    return DelegateViewType.GALLERY_SLIDER;
                } else if (moduleType == ModuleType.HERO_CAROUSEL) {
                    return DelegateViewType.GALLERY_HERO;
                } else if (moduleType == ModuleType.CARD_LIST) {
                    return DelegateViewType.GALLERY_SINGLE;
                } else if (moduleType == ModuleType.GALLERY_SLIDER) {
                    return DelegateViewType.GALLERY_PURE_SLIDER_ITEM;
                }
                break;
            case "slider":
                return DelegateViewType.SLIDER_CARDS;
        }

        throw new IllegalStateException("Unsupported delegate view type: " + documentRef.getContentType());
    }

    @Nullable
    protected static Target getCardTarget(@NonNull BackendDocumentRef documentRef) {
        if (documentRef.getCardType().equalsIgnoreCase(Target.CONTENT.getName())) {
            return Target.CONTENT;
        } else if (documentRef.getCardType().equalsIgnoreCase(Target.MARKETING.getName())) {
            return Target.MARKETING;
        }
        return null;
    }

    @Nullable
    protected static CtaItem getCtaItem(@NonNull BackendDocument backendDocumentRef) {
        if (backendDocumentRef.getLink() != null) {
            return CtaItem.create(
                    backendDocumentRef.getLink().getTitle(),
                    backendDocumentRef.getTitle(),
                    backendDocumentRef.getLink().getHref(),
                    backendDocumentRef.getLink().getUuid(),
                    backendDocumentRef.getLink().getContentType()
            );
        } else {
            Timber.w("Cta is null for %s", backendDocumentRef.getUuid());
            return null;
        }
    }
}
