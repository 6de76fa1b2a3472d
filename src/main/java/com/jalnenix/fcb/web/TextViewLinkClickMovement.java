/*
 * Lets a TextView report link taps and long presses to a listener instead of opening links.
 * onTouchEvent stores the widget and text of each touch and feeds the event to a GestureDetector.
 * The inner listener reads those fields when a single tap is confirmed or a long press fires. A
 * confirmed tap looks up the URLSpan under the finger and classifies its URL as phone, web URL or
 * e-mail.
 */
package com.jalnenix.fcb.web;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Movement method that hands taps on links to a listener (with the kind of link) instead of
 * opening them, and reports a long press with the text.
 */
public class TextViewLinkClickMovement extends LinkMovementMethod {

    /**
     * NONE also covers a tap outside any link, which reports an empty string.
     */
    public enum LinkType {
        PHONE,
        WEB_URL,
        EMAIL_ADDRESS,
        NONE
    }

    public interface OnTextViewClickMovementListener {
        void onLinkClicked(String url, LinkType linkType);

        void onLongClick(String text);
    }

    @NonNull
    private final OnTextViewClickMovementListener listener;
    @NonNull
    private final GestureDetector gestureDetector;
    private TextView widget;
    private Spannable buffer;

    public TextViewLinkClickMovement(@NonNull OnTextViewClickMovementListener listener, @NonNull Context context) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new SimpleOnGestureListener());
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        this.widget = widget;
        this.buffer = buffer;
        // LinkMovementMethod's own handling is never called, so links are not opened here.
        gestureDetector.onTouchEvent(event);
        return false;
    }

    private class SimpleOnGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent event) {
            // Returning true on down lets the detector go on to recognise taps and long presses.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            String linkText = getLinkText(widget, buffer, event);
            LinkType linkType = LinkType.NONE;
            // Checked in this order, so text that matches several patterns gets the first kind
            // that matches.
            if (Patterns.PHONE.matcher(linkText).matches()) {
                linkType = LinkType.PHONE;
            } else if (Patterns.WEB_URL.matcher(linkText).matches()) {
                linkType = LinkType.WEB_URL;
            } else if (Patterns.EMAIL_ADDRESS.matcher(linkText).matches()) {
                linkType = LinkType.EMAIL_ADDRESS;
            }
            listener.onLinkClicked(linkText, linkType);
            return false;
        }

        @Override
        public void onLongPress(MotionEvent event) {
            // widget stays null until a first touch has reached onTouchEvent.
            if (widget != null) {
                listener.onLongClick(widget.getText().toString());
            }
        }

        private String getLinkText(TextView widget, Spannable buffer, MotionEvent event) {
            if (widget == null || buffer == null) {
                return "";
            }
            // Turns the touch point into layout coordinates by removing the padding and adding the
            // scroll.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);
            // A zero-length range at offset finds spans covering that position; the first one
            // found wins.
            URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
            return links.length != 0 ? links[0].getURL() : "";
        }
    }
}
