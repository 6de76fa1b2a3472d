/*
 * Handles touches on a TextView that holds clickable spans. A press selects the span under the
 * finger and a release calls that span's onClick. Every other action, including moves, returns
 * false without reaching the parent class's handling.
 */
package com.jalnenix.fcb.delegates.social;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class SocialLinkMovementMethod extends LinkMovementMethod {
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            if (!(widget.getText() instanceof Spannable)) {
                return false;
            }
            // Touch coordinates become text-layout coordinates by removing the padding and adding
            // the scroll. For example, x=50 with a left padding of 16 and no scroll gives 34.
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            Spannable stext;
            stext = (Spannable) widget.getText();
            // A zero-length range returns the spans covering that offset; only the first one found
            // is used.
            ClickableSpan[] link = stext.getSpans(off, off, ClickableSpan.class);
            boolean result = false;
            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(stext, stext.getSpanStart(link[0]), stext.getSpanEnd(link[0]));
                }
                result = true;
            } else {
                // A touch outside every span clears any highlight left by an earlier press.
                Selection.removeSelection(stext);
            }

            return result;
        }

        return false;
    }
}
