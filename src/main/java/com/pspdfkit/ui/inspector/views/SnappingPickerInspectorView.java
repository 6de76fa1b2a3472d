/*
 * Shows a labelled switch in a FrameLayout and reports each on/off change to an optional listener.
 * The constructor stores the label, listener and starting value, then init inflates and styles the
 * layout. The switch is wired so that both user toggles and programmatic calls go through
 * setSnappingEnabled, which keeps the field, the switch and the listener in step.
 */
package com.pspdfkit.ui.inspector.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pspdfkit.R;
import com.pspdfkit.internal.al;
import com.pspdfkit.internal.hl;
import com.pspdfkit.ui.LocalizedSwitch;
import com.pspdfkit.ui.inspector.PropertyInspectorController;
import com.pspdfkit.ui.inspector.PropertyInspectorView;

/**
 * A simple inspector view used to configure snapping.
 */
@SuppressLint("ViewConstructor")
public class SnappingPickerInspectorView extends FrameLayout implements PropertyInspectorView {

    /**
     * A Snapping Picker listener.
     */
    public interface SnappingPickerListener {

        /**
         * Called when snapping has been enabled or disabled.
         *
         * @param isSnappingEnabled true, if snapping is enabled, false otherwise.
         */
        void onSnappingPicked(boolean isSnappingEnabled);
    }

    /**
     * Package-visible and may be null, so the single notification site checks it first.
     */
    SnappingPickerListener listener;

    private LocalizedSwitch snappingSwitch;

    private final String label;

    /**
     * Mirrors the switch state and holds the starting value until init applies it.
     */
    private boolean isSnappingEnabled;

    public SnappingPickerInspectorView(
            @NonNull Context context,
            @NonNull String label,
            boolean defaultValue,
            @Nullable SnappingPickerListener listener) {
        super(context);
        al.a(label, "label");
        al.a(defaultValue, "defaultValue");
        this.label = label;
        this.listener = listener;
        this.isSnappingEnabled = defaultValue;
        // init must run after the fields are assigned because it reads label and
        // isSnappingEnabled. init ends in setSnappingEnabled, so a non-null listener is already
        // called once during construction.
        init();
    }

    private void init() {

        final hl settings = hl.a(getContext());

        View rootView = View.inflate(getContext(), R.layout.pspdf__view_inspector_snapping_picker, null);
        rootView.setMinimumHeight(settings.c());

        TextView labelTextView = (TextView) rootView.findViewById(R.id.pspdf__label);
        labelTextView.setText(label);
        labelTextView.setTextColor(settings.e());
        labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.f());

        snappingSwitch = (LocalizedSwitch) rootView.findViewById(R.id.pspdf__snapping_switch);
        // A user toggle calls setSnappingEnabled, whose setChecked then repeats the current state.
        // A standard CompoundButton fires no change event for an unchanged state, so this does not
        // loop.
        snappingSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> SnappingPickerInspectorView.this.setSnappingEnabled(isChecked));

        addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // This must come after snappingSwitch is assigned, because setSnappingEnabled dereferences
        // it.
        setSnappingEnabled(isSnappingEnabled);

    }

    /**
     * All three height queries return the last measured height, which is 0 before the first
     * measure pass.
     */
    @Override
    public int getSuggestedHeight() {
        return getMeasuredHeight();
    }

    @Override
    public int getPropertyInspectorMinHeight() {
        return getMeasuredHeight();
    }

    @Override
    public int getPropertyInspectorMaxHeight() {
        return getMeasuredHeight();
    }

    @Override
    public void bindController(@NonNull PropertyInspectorController unused) {
    }

    @Override
    public void unbindController() {
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    public void setSnappingEnabled(boolean isSnappingEnabled) {
        this.isSnappingEnabled = isSnappingEnabled;
        snappingSwitch.setChecked(isSnappingEnabled);
        if (listener != null) {
            listener.onSnappingPicked(isSnappingEnabled);
        }
    }

}
