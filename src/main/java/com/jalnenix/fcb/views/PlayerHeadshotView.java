/*
 * Inflates a headshot layout into itself, sizes the photo group, the shirt-number badge and the
 * outer layout from XML attributes at construction, and then lets callers fill in a photo, a shirt
 * number and an optional substitution state. The constructor looks up the child views before
 * calling applyAttributes, because that method sets layout params on them. The setData overloads
 * all end in the three-argument form: a URL string is wrapped into an image object, and the
 * two-argument form passes a null substitution flag, which hides the border and clears the photo
 * margins.
 */
package com.jalnenix.fcb.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.network.GlideApp;
import com.jalnenix.fcb.model.FcbImage;
import com.jalnenix.fcb.model.backend.BackendImage;

/**
 * Player headshot view component. Displays 2 staff:
 *
 * <ul><li>Player photo</li><li>Player shirt number</li></ul>
 */
public class PlayerHeadshotView extends FrameLayout {

    /**
     * Marker for "no text size given". It is compared against the float that getDimension returns,
     * so any real size other than -1 px counts as set.
     */
    public static final int NO_VALUE = -1;

    // photo, shirt number
    private final TextView shirtNumberLabel;
    private final ImageView photoView;
    private final View photoShirtLabelView;
    private final ImageView substitutionBorderView;

    public PlayerHeadshotView(Context context) {
        this(context, null);
    }

    public PlayerHeadshotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerHeadshotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, LayoutInflater returns the root, so baseLayout is this
        // FrameLayout itself and the params set on it later apply to this view.
        View baseLayout = inflater.inflate(R.layout.player_headshot_view, this, true);

        photoShirtLabelView = findViewById(R.id.photo_shirt_number_vg);
        photoView = findViewById(R.id.player_headshot_photo);
        shirtNumberLabel = findViewById(R.id.player_headshot_shirt_number);
        substitutionBorderView = findViewById(R.id.player_headshot_substitude_border);

        applyAttributes(context, attrs, baseLayout);
    }

    /**
     * Reads two attribute sets in turn: the view's own styleable sizes, then the standard width,
     * height and text size.
     */
    protected void applyAttributes(Context context, AttributeSet attrs, View baseLayout) {
        int photoWidth, photoHeight, shirtNumberWidth, shirtNumberHeight, baseWidth, baseHeight;
        float shirtNumberSize;
        TypedArray photoShirtLabelStyled = context.obtainStyledAttributes(attrs,
                R.styleable.PlayerHeadshotView);

        try {

            // Any size attribute left out falls back to WRAP_CONTENT, so that element wraps its
            // content.
            photoWidth = photoShirtLabelStyled.getDimensionPixelSize(R.styleable.PlayerHeadshotView_photo_width, LayoutParams.WRAP_CONTENT);
            photoHeight = photoShirtLabelStyled.getDimensionPixelSize(R.styleable.PlayerHeadshotView_photo_height, LayoutParams.WRAP_CONTENT);
            shirtNumberWidth = photoShirtLabelStyled.getDimensionPixelSize(R.styleable.PlayerHeadshotView_shirt_number_width, LayoutParams.WRAP_CONTENT);
            shirtNumberHeight = photoShirtLabelStyled.getDimensionPixelSize(R.styleable.PlayerHeadshotView_shirt_number_height, LayoutParams.WRAP_CONTENT);

        } finally {
            // Recycling in finally returns the TypedArray even if reading a value throws.
            photoShirtLabelStyled.recycle();
        }

        // The indexes 0, 1 and 2 used below follow the order of this array.
        TypedArray baseLayoutStyled = context.obtainStyledAttributes(
                attrs,
                new int[]{
                        android.R.attr.layout_width,
                        android.R.attr.layout_height,
                        android.R.attr.textSize
                });

        try {
            baseWidth = baseLayoutStyled.getDimensionPixelSize(0, LayoutParams.WRAP_CONTENT);
            baseHeight = baseLayoutStyled.getDimensionPixelSize(1, LayoutParams.WRAP_CONTENT);
            // getDimension gives pixels as a float. Without android:textSize it yields NO_VALUE
            // and the label keeps its layout's size.
            shirtNumberSize = baseLayoutStyled.getDimension(2, NO_VALUE);
        } finally {
            baseLayoutStyled.recycle();
        }

        // For example, layout_width 80dp and layout_height 80dp give an 80dp by 80dp box centered
        // in its parent.
        LayoutParams baseLayoutParams = new LayoutParams(baseWidth, baseHeight);
        baseLayoutParams.gravity = Gravity.CENTER;
        baseLayout.setLayoutParams(baseLayoutParams);

        LayoutParams photoLayoutParams = new LayoutParams(photoWidth, photoHeight);
        photoLayoutParams.gravity = Gravity.CENTER;
        photoShirtLabelView.setLayoutParams(photoLayoutParams);

        LayoutParams shirtLabelLayoutParams = new LayoutParams(shirtNumberWidth, shirtNumberHeight);
        // Pins the number badge to the bottom-end corner of the frame.
        shirtLabelLayoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        shirtNumberLabel.setLayoutParams(shirtLabelLayoutParams);

        if (shirtNumberSize != NO_VALUE) {
            // The value is already in pixels, so it is applied as PX; passing it as SP would scale
            // it a second time.
            shirtNumberLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, shirtNumberSize);
        }

    }

    public void setData(FcbImage photo, String shirtNumber, Boolean substituteIn) {

        if (photo != null) {
            // Prefers the small rendition of the image and falls back to the full URL when it is
            // null.
            String photoUrl = photo.getSmall() != null ? photo.getSmall() : photo.getUrl();
            GlideApp.with(photoView).load(photoUrl).into(photoView);
        } else {
            photoView.setImageResource(R.drawable.player_placeholder);
        }

        shirtNumberLabel.setText(shirtNumber);
        // Only a null number hides the label; an empty string keeps it visible with no text.
        shirtNumberLabel.setVisibility(shirtNumber != null ? VISIBLE : GONE);

        if (substituteIn != null) {
            // Assumes the photo's parent gives it MarginLayoutParams, otherwise the cast throws.
            MarginLayoutParams photoLayoutParams = (MarginLayoutParams) photoView.getLayoutParams();
            // A true flag pushes the photo down with a top margin and shows the green border. A
            // false flag lifts it with a bottom margin and shows the red border.
            if (substituteIn) {
                photoLayoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.commentary_bm_substitute_margin_b);
                photoLayoutParams.bottomMargin = 0;
                shirtNumberLabel.setBackgroundResource(R.drawable.small_red_circle);
            } else {
                photoLayoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.commentary_bm_substitute_margin_b);
                photoLayoutParams.topMargin = 0;
                shirtNumberLabel.setBackgroundResource(R.drawable.small_red_circle_disabled);
            }
            // Setting the params again makes the margin change take effect in the next layout.
            photoView.setLayoutParams(photoLayoutParams);

            substitutionBorderView.setVisibility(VISIBLE);
            substitutionBorderView.setImageResource(substituteIn ? R.drawable.sub_green_dotted_line_icon : R.drawable.sub_red_dotted_line_icon);
        } else {
            // A null flag resets both margins and the border, so a reused view drops any earlier
            // substitution look.
            substitutionBorderView.setVisibility(GONE);
            MarginLayoutParams photoLayoutParams = (MarginLayoutParams) photoView.getLayoutParams();
            photoLayoutParams.topMargin = 0;
            photoLayoutParams.bottomMargin = 0;
            photoView.setLayoutParams(photoLayoutParams);
        }

    }

    public void setData(FcbImage photo, String shirtNumber) {
        setData(photo, shirtNumber, null);
    }

    public void setData(String photoUrl, String shirtNumber) {
        // Passes the URL as the last argument with the other four as null. A null URL gives a null
        // photo and so the placeholder.
        FcbImage photo = photoUrl != null ? BackendImage.create(null, null, null, null, photoUrl) : null;
        setData(photo, shirtNumber);
    }
}
