/*
 * Extends the horizontal list card presenter so each card also shows a publication date. Its view
 * holder wraps the card view made by the parent and adds a date text view. Binding first lets the
 * parent fill the card, then parses the video's timestamp and shows it as day.month.year, hiding
 * the date when parsing fails.
 */
package com.jalnenix.fcb.screens.tv.pages.grid;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.backend.VideoDocument;
import com.jalnenix.fcb.screens.tv.pages.main.items.HorizontalListItemCardPresenter;
import com.jalnenix.fcb.views.LocalizedTextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GridItemCardPresenter extends HorizontalListItemCardPresenter {

    /**
     * Static, so each new presenter replaces both formats for all instances; they use the default
     * locale at construction time.
     */
    private static DateFormat documentDateFormat;
    private static DateFormat viewDateFormat;

    public GridItemCardPresenter() {
        super();
        // The offset is matched by Z, in a form such as +0100.
        documentDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        viewDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {

        Presenter.ViewHolder viewHolder = super.onCreateViewHolder(parent);

        // The parent's holder is dropped and only its view is reused, so the bind below can reach
        // the date field.
        return new GridViewHolder(viewHolder.view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        super.onBindViewHolder(viewHolder, item);
        // Holders not created by this presenter get only the parent's binding.
        if (viewHolder instanceof GridViewHolder) {
            GridViewHolder ourViewHolder = (GridViewHolder) viewHolder;
            if (item instanceof VideoDocument) {

                try {
                    Date date = documentDateFormat.parse(((VideoDocument) item).getDatePublished());
                    ourViewHolder.date.setText(viewDateFormat.format(date));
                    ourViewHolder.date.setVisibility(View.VISIBLE);
                } catch (ParseException ex) {
                    // Hiding the date on failure keeps a recycled card from showing the date of an
                    // earlier item.
                    ourViewHolder.date.setVisibility(View.GONE);
                    ex.printStackTrace();
                }
            }
        }
    }

    class GridViewHolder extends HorizontalListItemCardPresenter.CardViewHolder {

        LocalizedTextView date;

        GridViewHolder(View view) {

            super(view);

            // Looks up the date view by R.id.date inside the card view inflated by the parent
            // presenter.
            date = (LocalizedTextView)view.findViewById(R.id.date);
        }
    }
}
