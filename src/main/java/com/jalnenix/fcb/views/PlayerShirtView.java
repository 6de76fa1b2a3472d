/*
 * Inflates a shirt layout and shows a shirt number together with substitution icons. The
 * two-argument setData always shows exactly one state: the sub-in icon, or the sub-out icon
 * together with the mask. The one-argument form hides all three. INVISIBLE rather than GONE keeps
 * the space of the hidden icons, so the number does not move.
 */
package com.jalnenix.fcb.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.utils.ViewUtils;

/**
 * Player shirt view component. Displays:
 *
 * <ul><li>Player shirt number</li><li>Player status icon (subedOut, subedIn)</li></ul>
 */
public class PlayerShirtView extends FrameLayout {

    // shirt number, status icons, mask
    private TextView shirtNumberLabel;
    private View subInIcon, subOutIcon, shirtMaskView;

    public PlayerShirtView(Context context) {
        this(context, null);
    }

    public PlayerShirtView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerShirtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.player_shirt_view, this, true);

        shirtNumberLabel = findViewById(R.id.player_shirt_number);
        subInIcon = findViewById(R.id.player_shirt_subin);
        subOutIcon = findViewById(R.id.player_shirt_subout);
        shirtMaskView = findViewById(R.id.player_shirt_mask);
    }

    public void setData(String shirtNumber, boolean subbedIn) {
        shirtNumberLabel.setText(shirtNumber);
        subInIcon.setVisibility(subbedIn ? VISIBLE : INVISIBLE);
        int subOutVisibility = subbedIn ? INVISIBLE: VISIBLE;
        // The sub-out icon and the mask share one visibility, so they appear and disappear
        // together.
        ViewUtils.setVisibility(subOutVisibility, subOutIcon, shirtMaskView);
    }

    public void setData(String shirtNumber){
        shirtNumberLabel.setText(shirtNumber);
        ViewUtils.setVisibility(INVISIBLE, subInIcon, subOutIcon, shirtMaskView);
    }
}
