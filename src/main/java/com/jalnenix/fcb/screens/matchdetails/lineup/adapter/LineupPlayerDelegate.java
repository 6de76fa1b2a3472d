/*
 * Fills the name, events and substituted-player labels that the Bayern and opponent lineup rows
 * share; subclasses call onBindViewHolder first and then set their own number view. All events go
 * into one SpannableStringBuilder, where each event appends spacing and an ImageSpan icon sized to
 * the label's line height. Goals with a count above 1 put a styled count before the icon, and
 * substitutions with a time put a styled minute after it. The localized word read in the
 * constructor prefixes the substituted player's name.
 */
package com.jalnenix.fcb.screens.matchdetails.lineup.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.cards.match.LineupPlayerItem;
import com.jalnenix.fcb.model.cards.match.LineupPlayerType;
import com.jalnenix.fcb.model.cards.match.PlayerMatchEvent;
import com.jalnenix.fcb.views.VerticalCenterAlignTextSpan;

import java.util.List;

public abstract class LineupPlayerDelegate {

  /**
   * Two characters are appended before each icon, and the ImageSpan covers only the second, so the
   * first stays as a visible gap between events.
   */
  public static final String EVENT_SPACE  = "  ";
  /**
   * Separates a substitution icon from the minute text that follows it.
   */
  public static final String ICON_TEXT_SPACE = " ";
  /**
   * Read once when the delegate is built, so later Localization changes do not reach rows bound
   * afterwards.
   */
  private final String forWord;

  public LineupPlayerDelegate(Localization localization) {
    this.forWord = localization.getValue(R.string.for_key);
  }

  @SuppressLint("DefaultLocale")
  public void onBindViewHolder(ViewHolder holder, LineupPlayerItem data) {
    holder.playerLabel.setText(data.getName());
    List<PlayerMatchEvent> events = data.getPlayerEvents();
    // A null or empty list sets the label to GONE so it takes no space. Otherwise the text is
    // rebuilt from scratch, which replaces anything left on a recycled holder.
    if (events != null && !events.isEmpty()) {
      SpannableStringBuilder eventValueBuilder = new SpannableStringBuilder();
      // Events are drawn in list order. For a goal with amount 2 followed by a red card, the text
      // becomes: the styled count, two spaces with the goal icon on the second, then two spaces
      // with the red card icon on the second.
      for (PlayerMatchEvent event : events) {
        // A null type makes the enum switch throw NullPointerException, and a type with no case
        // adds nothing.
        switch (event.getType()) {
          case SUBSTITUTION:
            addEventSpan(eventValueBuilder, holder.eventsLabel, R.drawable.lineup_subs_icon, null);
            // Without a time, the substitution shows only its icon. With time 23, one space
            // follows the icon and then the minute text formatted with lineup_event_time_format.
            if (event.getTime() != null) {
              eventValueBuilder.append(ICON_TEXT_SPACE);
              String value = String.format(holder.playerLabel.getResources()
                                              .getString(R.string.lineup_event_time_format), event.getTime());
              addTextSpan(eventValueBuilder,
                          holder.eventsLabel.getContext(),
                          R.dimen.player_match_event_subs_minute_text_size,
                          R.color.text_black,
                          value);
            }
            break;
          case YELLOW_CARD:
            addEventSpan(eventValueBuilder, holder.eventsLabel, R.drawable.ic_yellow_card_icon, null);
            break;
          case RED_CARD:
            addEventSpan(eventValueBuilder, holder.eventsLabel, R.drawable.ic_red_card_icon, null);
            break;
          case YELLOW_RED_CARD:
            addEventSpan(eventValueBuilder, holder.eventsLabel, R.drawable.ic_yellow_red_card_icon, null);
            break;
          case GOAL:
            // Only goals pass their amount, so card and substitution icons never get a count
            // prefix.
            addEventSpan(eventValueBuilder, holder.eventsLabel, R.drawable.ic_goal_icon_fcb, event.getAmount());
            break;
        }
      }
      holder.eventsLabel.setText(eventValueBuilder);
      holder.eventsLabel.setVisibility(View.VISIBLE);
    } else {
      holder.eventsLabel.setVisibility(View.GONE);
    }
    // Both the SUBSTITUTION type and a non-empty name are required. TextUtils.isEmpty treats null
    // and "" alike, and the else branch hides the label for a recycled holder.
    if (data.getLineupType() == LineupPlayerType.SUBSTITUTION && !TextUtils.isEmpty(data.getSubstitutedName())) {
      String substitutedPlayer = holder.itemView.getResources().getString(R.string.text1_space_text2_format,
                                                                          forWord,
                                                                          data.getSubstitutedName());
      holder.substitutedPlayerLabel.setText(substitutedPlayer);
      holder.substitutedPlayerLabel.setVisibility(View.VISIBLE);
    } else {
      holder.substitutedPlayerLabel.setVisibility(View.GONE);
    }
  }

  /**
   * Appends an optional count, then EVENT_SPACE, then draws the icon over the last appended
   * character.
   */
  private void addEventSpan(SpannableStringBuilder eventValueBuilder,
                            TextView event,
                            int eventIconRes,
                            Integer amount) {
    Context context = event.getContext();
    // A null amount, 0 or 1 adds no text, so a single goal shows only its icon.
    if (amount != null && amount > 1) {
      addTextSpan(eventValueBuilder,
                  context,
                  R.dimen.player_match_event_amount_text_size,
                  R.color.event_amount_color,
                  String.format(context.getResources().getString(R.string.lineup_event_amount_format), amount));
    }
    eventValueBuilder.append(EVENT_SPACE);
    // If the drawable cannot be resolved, the two spaces stay but no icon is drawn over them.
    Drawable eventDrawable = ContextCompat.getDrawable(context, eventIconRes);
    int lineHeight = event.getLineHeight();
    if (eventDrawable != null) {
      // scale the icon to the line height, keeping its aspect ratio
      eventDrawable.setBounds(0, 0, (int) (lineHeight * ((double) eventDrawable.getIntrinsicWidth() / (double) eventDrawable.getIntrinsicHeight())),
                              lineHeight);
      // With a line height of 48 px and a 24 by 32 intrinsic icon, the bounds above become 36 by
      // 48. ALIGN_BASELINE then sets the icon's bottom on the baseline of the one space it covers.
      eventValueBuilder.setSpan(new ImageSpan(eventDrawable, ImageSpan.ALIGN_BASELINE),
                                eventValueBuilder.length() - 1,
                                eventValueBuilder.length(),
                                0);
    }
  }

  /**
   * Appends value and applies three spans over exactly the new characters, counted back from the
   * end by value's length. They give vertical centring from the event view height and list text
   * size, an absolute size from textSize, and a colour from textColor.
   */
  private void addTextSpan(SpannableStringBuilder eventValueBuilder, Context context, int textSize, int textColor, String value) {
    eventValueBuilder.append(value);
    eventValueBuilder.setSpan(new VerticalCenterAlignTextSpan(context.getResources()
                                                                 .getDimensionPixelSize(R.dimen.player_match_event_view_height),
                                                              context.getResources()
                                                                 .getDimensionPixelSize(R.dimen.lineup_list_item_text_size)),
                              eventValueBuilder.length() - value.length(),
                              eventValueBuilder.length(),
                              0);
    eventValueBuilder.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(textSize)),
                              eventValueBuilder.length() - value.length(),
                              eventValueBuilder.length(),
                              0);
    eventValueBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, textColor)),
                              eventValueBuilder.length() - value.length(),
                              eventValueBuilder.length(),
                              0);
  }

  /**
   * An inner, non-static class, so each holder keeps a reference to its delegate. Subclass holders
   * look up their extra views after these three are found.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    private final TextView playerLabel;
    private final TextView substitutedPlayerLabel;
    private final TextView eventsLabel;

    public ViewHolder(final View itemView) {
      super(itemView);
      this.playerLabel = (TextView) itemView.findViewById(R.id.lineup_player_name_tv);
      this.substitutedPlayerLabel = (TextView) itemView.findViewById(R.id.lineup_substitution_player_name_tv);
      this.eventsLabel = (TextView) itemView.findViewById(R.id.lineup_player_events_tv);
    }
  }

}
