/*
 * Presenter for a photo gallery screen that pages through a virtually endless strip, where each
 * large "virtual" position maps onto a photo index by modulo. initView reads its arguments from a
 * Bundle and needs a gallery id. When the Bundle already holds a title and photo list, it draws
 * them straight away; otherwise it shows loading and fetches the gallery from the repository,
 * handling the result on the main scheduler. selectedPhotoPosition holds the current virtual
 * position and feeds the caption label, sharing and the arrow buttons. onSaveInstanceState writes
 * back the same keys initView reads, and release cancels any pending load.
 */
package com.jalnenix.fcb.screens.gallery;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.mvp.MvpHelper;
import com.jalnenix.common.mvp.SimplePresenter;
import com.jalnenix.common.provider.SchedulersHolder;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.FcbImage;
import com.jalnenix.fcb.model.screens.photogallery.PhotoGalleryPhotoData;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.utils.IntentsUtils;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import java.util.ArrayList;
import java.util.Locale;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class DefaultPhotoGalleryPresenter extends SimplePresenter<PhotoGalleryContract.View> implements PhotoGalleryContract.Presenter
{
    /**
     * Default when the Bundle holds no saved position, and the starting value of
     * selectedPhotoPosition, so that the first onPhotoSelected call with a real position is not
     * skipped as a repeat.
     */
    private static final int NO_POSITION = -1;
    private final FlavorDahoamRepository flavorDahoamRepository;
    private final SchedulersHolder schedulersHolder;
    private final Localization localization;
    private final FcbTracking fcbTracking;
    /**
     * Filled with the 1-based photo index and the list size, e.g. index 2 of 5 photos gives "3 of
     * 5".
     */
    private final String PHOTO_LABEL_FORMAT = "%d of %d";
    private Subscription subscription;

    private String galleryId;
    private String title;
    private boolean controlsVisibility = true;
    /**
     * Stays null until it is restored from the Bundle or loaded. Methods that read it check for
     * null first.
     */
    private ArrayList<PhotoGalleryPhotoData> galleryItems;
    private int selectedPhotoPosition = NO_POSITION;

    public DefaultPhotoGalleryPresenter(FlavorDahoamRepository flavorDahoamRepository,
                                        SchedulersHolder schedulersHolder,
                                        Localization localization, FcbTracking fcbTracking)
    {
        // Starts as an already-unsubscribed subscription so release() can call unsubscribe even
        // when no load was ever started.
        this.subscription = Subscriptions.unsubscribed();
        this.flavorDahoamRepository = flavorDahoamRepository;
        this.schedulersHolder = schedulersHolder;
        this.localization = localization;
        this.fcbTracking = fcbTracking;
    }

    @Override
    public void initView(@NonNull PhotoGalleryContract.View view, @Nullable Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        // A missing Bundle or gallery id is a hard error, because the gallery cannot be loaded
        // without the id.
        if (savedInstanceState == null)
        {
            throw new IllegalArgumentException("Unable to display gallery: bundle is null or has no required key.");
        }
        galleryId = savedInstanceState.getString("GALLERY_ID_ARG", null);
        if (TextUtils.isEmpty(galleryId))
        {
            throw new IllegalArgumentException("Unable to display gallery: bundle has no required galleryId");
        }
        // Title and items are read from the Bundle only while still empty, so values this
        // presenter already holds take precedence.
        if (TextUtils.isEmpty(title))
        {
            title = savedInstanceState.getString("GALLERY_TITLE_ARG");
        }
        if (galleryItems == null)
        {
            //noinspection unchecked
            galleryItems = savedInstanceState.getParcelableArrayList("GALLERY_IMAGES_LIST_ARG");
        }
        int selectedPosition = savedInstanceState.getInt("GALLERY_IMAGE_POSITION_ARG", NO_POSITION);
        // A missing key gives false here, replacing the field's initial true, so controls start
        // hidden unless a saved state says otherwise.
        controlsVisibility = savedInstanceState.getBoolean("GALLERY_CONTROLS_VISIBILITY_ARG", false);
        // With both title and items at hand, the gallery is drawn from the Bundle and the
        // repository is not called.
        if (!TextUtils.isEmpty(title) && galleryItems != null)
        {
            MvpHelper.checkViewProvided(view);
            if (selectedPosition == NO_POSITION && !galleryItems.isEmpty())
            {
                // Moves to the middle of the virtual range on the first photo, e.g. with 4 photos
                // 1073741823 % 4 = 3, giving 1073741820.
                selectedPosition = Integer.MAX_VALUE / 2 - getRealItemPosition(Integer.MAX_VALUE / 2);
            }
            view.updateTitle(title);
            view.displayGallery(galleryItems, selectedPosition);
            view.updateControlsVisibility(controlsVisibility);
            // Records the position and fills in the caption and the "n of m" label.
            onPhotoSelected(selectedPosition);
        }
        else
        {
            view.showLoading(true);
            // Kept so release() can cancel the load if the screen goes away first.
            subscription = subscribeOnGalleryUpdate(galleryId, selectedPosition);
        }
    }

    private Subscription subscribeOnGalleryUpdate(String galleryId, final int savedSelectedPosition)
    {
        // Results are handled on the main scheduler so the view is only touched there. Each
        // callback checks for a null view, because the view may be gone by the time the load
        // finishes.
        return flavorDahoamRepository.getPhotoGallery(galleryId)
                .observeOn(schedulersHolder.main)
                .subscribe(photoGalleryData ->
                {
                    // A mutable local copy, since the captured parameter is final but the position
                    // may be recentred below.
                    int selectedPosition = savedSelectedPosition;
                    if (view != null)
                    {
                        view.showLoading(false);
                        title = photoGalleryData.getTitle();
                        view.updateTitle(title);
                        // Copied into an ArrayList so it can later be stored with
                        // putParcelableArrayList.
                        galleryItems = new ArrayList<>(photoGalleryData.getPhotos());
                        if (!galleryItems.isEmpty())
                        {
                            if (selectedPosition == -1)
                            {
                                // setting selected position to be in the middle of nominal "infinite" gallery
                                int newPosition = Integer.MAX_VALUE / 2;
                                // Subtracting its index 1073741823 % 5 = 3 gives 1073741820, a
                                // multiple of 5, so the gallery opens on the first photo.
                                selectedPosition = newPosition - getRealItemPosition(newPosition);
                            }
                            // Every position maps to an index below the size; any index at or
                            // above it would fall back to 0.
                            if (getRealItemPosition(selectedPosition) >= galleryItems.size())
                            {
                                selectedPosition = 0;
                            }
                            view.displayGallery(galleryItems, selectedPosition);
                            view.updateControlsVisibility(controlsVisibility);
                            onPhotoSelected(selectedPosition);
                            // Tracking fires only for a gallery that has photos; an empty one
                            // shows the no-items state instead.
                            fcbTracking.trackImageGallerie(title, galleryId, null);
                        }
                        else
                        {
                            view.showNoItems();
                        }
                    }
                }, throwable ->
                {
                    // The throwable is logged only; the user sees a fixed message.
                    Timber.d(throwable, "Error occurred during photo gallery loading.");
                    if (view != null)
                    {
                        view.showLoading(false);
                        view.showError("Error occurred during photo gallery loading.", null);
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        outState.putString("GALLERY_ID_ARG", galleryId);
        outState.putString("GALLERY_TITLE_ARG", title);
        // The virtual position is stored, not the photo index, so the strip reopens at the same
        // place in the virtual range.
        outState.putInt("GALLERY_IMAGE_POSITION_ARG", selectedPhotoPosition);
        outState.putParcelableArrayList("GALLERY_IMAGES_LIST_ARG", galleryItems);
        outState.putBoolean("GALLERY_CONTROLS_VISIBILITY_ARG", controlsVisibility);
    }

    @Override
    public void onPhotoItemClicked()
    {
        MvpHelper.checkViewProvided(view);
        // The toggled value is saved in onSaveInstanceState, so it survives recreation.
        controlsVisibility = !controlsVisibility;
        view.updateControlsVisibility(controlsVisibility);
    }

    @Override
    public void onCloseClicked()
    {
        MvpHelper.checkViewProvided(view);
        view.closeScreen();
    }

    @Override
    public void onShareClicked(Context context)
    {
        if (galleryItems != null)
        {
            // Converts the virtual position to a list index before reading the item.
            PhotoGalleryPhotoData item = galleryItems.get(getRealItemPosition(selectedPhotoPosition));
            if (item != null)
            {
                // Images of type FcbImage share their large URL, and nothing is shared when that
                // is null. Other items share their URL when it is non-empty.
                if (item.getImage() instanceof FcbImage)
                {
                    FcbImage image = item.getImage();
                    if (image.getLarge() != null)
                    {
                        IntentsUtils.shareText(context, image.getLarge(), localization.getValue(R.string.photo_gallery_share_link_title));
                    }
                }
                else if (!TextUtils.isEmpty(item.getUrl()))
                {
                    IntentsUtils.shareText(context, item.getUrl(), localization.getValue(R.string.photo_gallery_share_link_title));
                }
            }
        }
    }

    @Override
    public void onPhotoSelected(int position)
    {
        MvpHelper.checkViewProvided(view);
        // A repeated position returns early, which skips redundant view updates.
        if (selectedPhotoPosition == position)
        {
            return;
        }
        this.selectedPhotoPosition = position;
        if (galleryItems != null)
        {
            int realPosition = getRealItemPosition(position);
            String caption = galleryItems.get(realPosition).getCaption();
            view.updateCurrentPhotoInfo(caption, String.format(Locale.getDefault(), PHOTO_LABEL_FORMAT, realPosition + 1, galleryItems.size()));
        }
    }

    @Override
    public void leftArrowClicked()
    {
        MvpHelper.checkViewProvided(view);
        // Only asks the view to move. The stored position changes only when onPhotoSelected is
        // called.
        view.setSelectedPhotoPosition(selectedPhotoPosition - 1);
    }

    @Override
    public void rightArrowClicked()
    {
        MvpHelper.checkViewProvided(view);
        view.setSelectedPhotoPosition(selectedPhotoPosition + 1);
    }

    /**
     * Maps a virtual position into the range 0 to size - 1, or returns it unchanged while
     * galleryItems is null.
     */
    private int getRealItemPosition(int position)
    {
        if (galleryItems != null)
        {
            if (position >= 0)
            {
                position = position % galleryItems.size();
            }
            else
            {
                // Java's % keeps the sign, so the size is added back, e.g. -1 with 5 photos: -1 %
                // 5 = -1, then (-1 + 5) % 5 = 4, the last photo.
                position = (position % galleryItems.size() + galleryItems.size()) % galleryItems.size();
            }
        }
        return position;
    }

    @Override
    public void release()
    {
        // Cancels any pending gallery load before the base class releases.
        subscription.unsubscribe();
        super.release();
    }
}
