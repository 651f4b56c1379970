/*
 * Turns touches on a view into tap and swipe callbacks by passing every event to a
 * GestureDetector. A tap calls onClick. A fling is classified by its dominant axis and reported
 * only when both its distance and its speed exceed the thresholds. Subclasses override the public
 * callbacks, and the constructor is protected, so instances come from subclasses or this package.
 */
package com.zenlario.learnenglish.app.component.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    protected OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureListener());
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The detector's return value tells the view whether the event was consumed.
        return gestureDetector.onTouchEvent(motionEvent);
    }


    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Distance in pixels and speed in pixels per second; both must be exceeded, not just
         * reached.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }


        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            OnSwipeTouchListener.this.onClick();
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;

            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();

                // A fling with dx -150, dy 40 and velocityX -800 is horizontal and passes both
                // thresholds, so onSwipeLeft runs. With dx -80 it would be ignored.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            OnSwipeTouchListener.this.onSwipeRight();

                        } else {
                            OnSwipeTouchListener.this.onSwipeLeft();
                        }
                    }
                } else {
                    if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            OnSwipeTouchListener.this.onSwipeBottom();
                        } else {
                            OnSwipeTouchListener.this.onSwipeTop();
                        }
                    }
                }
                // True is returned whenever no exception occurred, even if the fling was too short
                // to report.
                result = true;

            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return result;
        }
    }



    public void onClick() {
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    private void onSwipeTop() {
    }

    private void onSwipeBottom() {
    }

}
