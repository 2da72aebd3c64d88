/*
 * Horizontal scroll view that stops handling horizontal drags once its content is at the edge the
 * finger pushes toward, or when the content does not overflow, so the touch is left to other
 * views.
 */
package kz.dorvotia.ordasatu.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

public class CustomScrollView extends HorizontalScrollView {
    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    float old_x, old_y;
    /**
     * Set on a horizontal move at an edge or with content no wider than the view; cleared on each
     * ACTION_DOWN.
     */
    boolean no_scrolling = false;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (no_scrolling) return false;
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        int action = ev.getActionMasked();

        if (action == MotionEvent.ACTION_DOWN) {
            old_x = ev.getX();
            old_y = ev.getY();
            no_scrolling = false;
        } else if (action == MotionEvent.ACTION_MOVE) {

            // Both deltas are measured from the ACTION_DOWN point, since old_x and old_y are not
            // updated on moves.
            float dx = ev.getX() - old_x;
            float dy = ev.getY() - old_y;
            if (Math.abs(dx) > Math.abs(dy))
            {
                if (dx != 0) {
                    View hsvChild = getChildAt(0);
                    int childW = hsvChild.getWidth();
                    int width = getWidth();

                    if (childW > width) {
                        // With childW 1000 and width 400, scrollX 600 is the right edge, so a
                        // leftward drag (dx < 0) stops; a rightward drag stops at scrollX 0.
                        int scrollx = getScrollX();
                        // Stop handling horizontal drags once the content edge is reached
                        if (dx < 0 && scrollx+width >= childW ||
                                dx > 0 && scrollx <= 0) {
                            no_scrolling = true;
                            return false;
                        } else {
                            no_scrolling = false;
                        }
                    } else {
                        no_scrolling = true;
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
