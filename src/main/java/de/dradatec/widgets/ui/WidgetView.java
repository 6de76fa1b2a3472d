package de.dradatec.widgets.ui;

import android.view.View;

import de.dradatec.miasanmia.widgets.model.WidgetData;

/**
 * The view of one matchday widget: CoreWidget hands it the data of each load and shows or hides
 * its loading state. Data of another widget's type is ignored by the view.
 */
public interface WidgetView {
    View getRoot();

    void setData(WidgetData data);

    void showLoading(boolean show);
}
