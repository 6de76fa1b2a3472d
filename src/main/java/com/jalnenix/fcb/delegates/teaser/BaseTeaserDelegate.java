/*
 * Base adapter delegate for TeaserCard items in a RecyclerView: subclasses supply the view type
 * and the match test, and this class adds the shared behaviour. Creating a view holder fetches the
 * application's FcbTracking and keeps it in a field for subclasses. Binding makes the whole item
 * view open the card's main call to action through the listener given at construction.
 * checkDownloadAction lets a subclass send a call to action to a file download instead of its
 * usual handling.
 */
package com.jalnenix.fcb.delegates.teaser;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.model.cards.CtaItem;
import com.jalnenix.fcb.model.cards.TeaserCard;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import de.dradatec.miasanmia.wallet.WalletHelperKt;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class BaseTeaserDelegate<VH extends RecyclerView.ViewHolder>
        implements RecyclerViewAdapterDelegate<TeaserCard, VH> {

    /**
     * Stays null until onCreateViewHolder has run once on this delegate, so subclasses may read it
     * only after that.
     */
    @Nullable
    protected FcbTracking fcbTracking;

    /**
     * One instance is shared by every holder this delegate binds, with the pattern
     * day.month.four-digit year in the device's default locale.
     */
    @NonNull
    protected final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    @Nullable
    private final OnItemClickListener<CtaItem> onTeaserClickListener;

    public BaseTeaserDelegate(@Nullable OnItemClickListener<CtaItem> onTeaserClickListener) {
        this.onTeaserClickListener = onTeaserClickListener;
    }

    @Override
    public abstract int getViewType();

    @Override
    public abstract boolean suitFor(int viewType, @NonNull Object item);

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        FcbApplication app = FcbApplication.Companion.get(parent.getContext());
        fcbTracking = app.getFcbTracking();
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull VH viewHolder, @NonNull TeaserCard item) {
        // The listener and the main call to action are checked at click time. A card without a
        // main call to action, or a delegate built with a null listener, gives a click that does
        // nothing.
        viewHolder.itemView.setOnClickListener(v -> {
            if (onTeaserClickListener != null && item.getMainCta() != null) {
                onTeaserClickListener.onItemClick(item.getMainCta(), viewHolder.itemView);
            }
        });
    }

    /**
     * Returns true only when the card is downloadable and the call to action has a URL. In that
     * case the URL is passed to downloadToDownloads with the view's context, and the caller can
     * skip its own handling. Otherwise nothing runs and the method returns false.
     */
    protected boolean checkDownloadAction(@NonNull View view, @NonNull TeaserCard item, @NonNull CtaItem ctaItem) {
        if (item.getDownloadable() && ctaItem.getCtaURL() != null) {
            WalletHelperKt.downloadToDownloads(view.getContext(), ctaItem.getCtaURL(), null);
            return true;
        } else {
            return false;
        }
    }

}
