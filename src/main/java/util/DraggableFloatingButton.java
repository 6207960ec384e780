/*
 * Floating action button the user can drag within its parent, which then snaps to the left or
 * right edge on release. A press records the raw touch point and the offset from finger to view,
 * and each move places the view at finger plus offset, clamped within the margins. On release the
 * button snaps horizontally and treats a small movement as a click. lastX and lastY carry the last
 * dragged position into the release and cancel steps.
 */
package util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DraggableFloatingButton extends FloatingActionButton implements View.OnTouchListener {

    /**
     * View position minus touch point at press time, so the view keeps its place relative to the
     * finger instead of jumping under it.
     */
    private float offsetX, offsetY;
    /**
     * Last clamped position from a move; lastX picks the snap side and lastY is kept on snap. Both
     * are 0 before any move.
     */
    private float lastY, lastX;
    /**
     * Raw press point, compared with the release point to tell a tap from a drag.
     */
    private float downX, downY;

    public DraggableFloatingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view listens to its own touches, so this object is both the view and its listener.
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int action = motionEvent.getAction();
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();

        View parentView = (View) view.getParent();
        int parentWidth = parentView.getWidth();
        int parentHeight = parentView.getHeight();

        if (action == MotionEvent.ACTION_DOWN) {
            downX = motionEvent.getRawX();
            downY = motionEvent.getRawY();
            // Example: with the view at x 100 and the finger at raw x 300, offsetX is -200, so a
            // move to raw x 350 places the view at 150.
            offsetX = view.getX() - downX;
            offsetY = view.getY() - downY;
            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            float x = motionEvent.getRawX() + offsetX;
            // Example: with a parent width of 1080, a view width of 150 and margins of 16, x is
            // clamped to the range 16 to 914.
            x = Math.max(layoutParams.leftMargin, x);
            x = Math.min(parentWidth - viewWidth - layoutParams.rightMargin, x);

            float y = motionEvent.getRawY() + offsetY;
            y = Math.max(layoutParams.topMargin, y);
            y = Math.min(parentHeight - viewHeight - layoutParams.bottomMargin, y);

            // A zero duration applies the position at once while still going through the view's
            // animator.
            view.animate()
                    .x(x)
                    .y(y)
                    .setDuration(0)
                    .start();

            lastX = x;
            lastY = y;
            return true;
        } else if (action == MotionEvent.ACTION_UP) {
            float upX = motionEvent.getRawX();
            float upY = motionEvent.getRawY();

            float deltaX = upX - downX;
            float deltaY = upY - downY;

            // If the last x is left of the parent's midpoint (540 for a width of 1080), the view
            // goes to the left margin; otherwise it goes to the right edge minus its width and
            // margin. y stays where it was dragged.
            view.animate()
                    .x(lastX < (parentWidth / 2f) ?
                            layoutParams.leftMargin :
                            parentWidth - viewWidth - layoutParams.rightMargin)
                    .y(lastY)
                    .setDuration(0)
                    .start();

            // A release within 10 px of the press on both axes counts as a tap and calls
            // performClick. For example, a press at 300 and a release at 306 is a tap, while a
            // release at 320 is consumed as a drag.
            if (Math.abs(deltaX) < 10 && Math.abs(deltaY) < 10) {
                return performClick();
            } else {
                return true;
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            // Cancel snaps the same way as release, but animates over 200 ms and never clicks.
            view.animate()
                    .x(lastX < (parentWidth / 2f) ?
                            layoutParams.leftMargin :
                            parentWidth - viewWidth - layoutParams.rightMargin)
                    .y(lastY)
                    .setDuration(200)
                    .start();

            return true;
        } else {
            // Any other action code falls back to the button's normal touch handling.
            return super.onTouchEvent(motionEvent);
        }
    }
}
