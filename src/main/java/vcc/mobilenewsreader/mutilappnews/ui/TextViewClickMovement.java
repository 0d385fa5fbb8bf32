/*
 * Replaces LinkMovementMethod's tap handling on a TextView. Every touch action except the release
 * goes to the parent class; the release is resolved to the character under the finger and the
 * ClickableSpan covering it. The press time saved at ACTION_DOWN decides whether the release is a
 * long press or a tap. A tap also classifies the link through typeOf, preferring a URLSpan's URL
 * over its visible text. The span's own onClick is not run for a release over a link.
 */
package vcc.mobilenewsreader.mutilappnews.ui;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * Movement method that hands a tapped link to a listener instead of opening it: onLinkClicked gets
 * the link's text and its kind, onLongClick the text of a link held down.
 */
public class TextViewClickMovement extends LinkMovementMethod {

    public enum LinkType {
        WEB_URL, EMAIL_ADDRESS, PHONE, NONE
    }

    public interface OnTextViewClickMovementListener {
        void onLinkClicked(String link, LinkType type);

        void onLongClick(String link);
    }

    private final OnTextViewClickMovementListener listener;
    private final Context context;
    /**
     * Event time of the last ACTION_DOWN, on the same clock as getEventTime, compared at
     * ACTION_UP.
     */
    private long downTime;

    public TextViewClickMovement(OnTextViewClickMovementListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = event.getEventTime();
        }
        if (action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // Converts view coordinates to layout coordinates by removing padding and adding scroll,
        // so links stay hittable in a padded or scrolled view.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) return false;
        // Nearest character offset on the touched line; a touch past the end of a line still lands
        // on its last character.
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        // No link under the finger, so the parent class handles the release.
        if (spans.length == 0) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // When spans overlap, only the first one at the offset is used.
        String text = buffer.subSequence(buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0])).toString();
        if (listener != null) {
            // Example: with a 500 ms long-press timeout, a release 600 ms after the press counts
            // as a long press, and one 300 ms after counts as a tap.
            if (event.getEventTime() - downTime >= ViewConfiguration.getLongPressTimeout()) {
                listener.onLongClick(text);
            } else {
                String target = spans[0] instanceof URLSpan ? ((URLSpan) spans[0]).getURL() : text;
                listener.onLinkClicked(text, typeOf(target));
            }
        }
        // The release is consumed even when no listener is set, so the span's onClick never runs
        // from here.
        return true;
    }

    private static LinkType typeOf(String link) {
        if (link == null) return LinkType.NONE;
        // Kinds are checked in the order email, phone, web, so text matching several patterns
        // takes the first kind. Each prefix check lets scheme links match without fitting the
        // pattern.
        if (link.startsWith("mailto:") || Patterns.EMAIL_ADDRESS.matcher(link).matches()) return LinkType.EMAIL_ADDRESS;
        if (link.startsWith("tel:") || Patterns.PHONE.matcher(link).matches()) return LinkType.PHONE;
        // Any text starting with "http", including "https", counts as a web link.
        if (link.startsWith("http") || Patterns.WEB_URL.matcher(link).matches()) return LinkType.WEB_URL;
        return LinkType.NONE;
    }
}
