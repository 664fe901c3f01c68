/*
 * Lets the user dismiss rows of a ListView by swiping them sideways. onTouch finds the row under
 * the finger on ACTION_DOWN, moves and fades it on ACTION_MOVE, and on ACTION_UP chooses between
 * dismissing it and snapping it back, judging by drag distance or fling speed. A dismissed row
 * slides off and fades out, then animateDismiss collapses its height. The pendingCount and
 * pendingDismisses fields collect every dismissal still animating. When the last collapse ends,
 * all queued positions go to DismissCallbacks.onDismiss in one call, and the reused row views are
 * restored.
 */
package com.free.food.main.alarm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A {@link View.OnTouchListener} for a {@link ListView} that lets the user
 * dismiss list items by swiping them horizontally.
 */
public class SwipeDismissTouchListener
        implements View.OnTouchListener {

    // Cached ViewConfiguration and system-wide constant values
    private int touchSlop;
    /**
     * Set to sixteen times the system minimum fling speed, in pixels per second, so only a fast
     * flick counts as a fling dismissal.
     */
    private int minFlingVelocity;
    private int maxFlingVelocity;
    private long animationDuration;

    // Fixed properties
    private ListView listView;
    private DismissCallbacks callbacks;
    /**
     * Read again from the list's width on each touch while it is below 2, because a list that has
     * not been laid out yet reports width 0.
     */
    private int viewWidth = 1; // 1 and not 0 to prevent dividing by zero

    // Transient properties
    private List<PendingDismiss> pendingDismisses = new ArrayList<PendingDismiss>();
    /**
     * Number of dismiss slides started whose collapse has not ended; the batch is handed to the
     * callback only when this falls back to zero.
     */
    private int pendingCount = 0;
    private float downX;
    private float downY;
    private boolean swiping;
    private VelocityTracker velocityTracker;
    /**
     * Adapter position of the touched row; reset to INVALID_POSITION when a gesture ends, and
     * ACTION_UP will not dismiss while it holds that value.
     */
    private int downPosition;
    private View touchedView;
    private boolean paused;
    /**
     * Plus or minus touchSlop, chosen when swiping starts, so the row does not jump by the slop
     * distance the finger has already travelled.
     */
    private int slideOffset;

    /**
     * The callback interface used by {@link SwipeDismissTouchListener} to
     * inform its client about a successful dismissal of one or more list item
     * positions.
     */
    public interface DismissCallbacks {
        /**
         * Called to determine whether the given position can be dismissed.
         */
        boolean canDismiss(int position);

        /**
         * Called when the user has indicated that they would like to dismiss
         * one or more list item positions.
         *
         * @param listView               The originating {@link ListView}.
         * @param reverseSortedPositions An array of positions to dismiss,
         *                               sorted in descending order.
         */
        void onDismiss(ListView listView, int[] reverseSortedPositions);
    }

    /**
     * Constructs a new swipe-to-dismiss touch listener for the given list
     * view.
     *
     * @param listView The list view whose items should be dismissable.
     * @param callbacks The callback to trigger when the user has indicated
     * that they would like to dismiss one or more list items.
     */
    public SwipeDismissTouchListener(ListView listView,
                                     DismissCallbacks callbacks) {
        ViewConfiguration vc = ViewConfiguration.get(listView.getContext());
        touchSlop = vc.getScaledTouchSlop();
        // Example: with a system minimum of 50 px/s, a fling must reach 800 px/s to dismiss.
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        // The same short platform duration is used for the slide-off, the snap-back and the height
        // collapse.
        animationDuration =
                listView.getContext().getResources().getInteger(
                        android.R.integer.config_shortAnimTime);
        this.listView = listView;
        this.callbacks = callbacks;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Checked on every event, so the width is picked up as soon as the list has been laid out.
        if (viewWidth < 2) {
            viewWidth = listView.getWidth();
        }

        // getActionMasked removes the pointer index bits, so the cases below match for any
        // pointer.
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // While paused, no row is chosen and no tracker is made, so the later cases return
                // early for the whole gesture.
                if (paused) {
                    return false;
                }

                // Find the child view that was touched (perform a hit test)
                Rect rect = new Rect();
                int childCount = listView.getChildCount();
                int[] listViewCoordinates = new int[2];
                listView.getLocationOnScreen(listViewCoordinates);
                // Raw coordinates are screen-based, but child hit rectangles are relative to the
                // list, so the list's screen offset is subtracted.
                int x = (int) motionEvent.getRawX() - listViewCoordinates[0];
                int y = (int) motionEvent.getRawY() - listViewCoordinates[1];
                View child;
                // The first visible child whose hit rectangle holds the point becomes the touched
                // row.
                for (int i = 0; i < childCount; i++) {
                    child = listView.getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains(x, y)) {
                        touchedView = child;
                        break;
                    }
                }

                if (touchedView != null) {
                    downX = motionEvent.getRawX();
                    downY = motionEvent.getRawY();
                    downPosition = listView.getPositionForView(touchedView);
                    // Only a dismissable row gets a velocity tracker; MOVE, UP and CANCEL all
                    // return early without one, so other rows ignore the gesture.
                    if (callbacks.canDismiss(downPosition)) {
                        velocityTracker = VelocityTracker.obtain();
                        velocityTracker.addMovement(motionEvent);
                    } else {
                        touchedView = null;
                    }
                }
                // Returning false lets the ListView also see the down event, so it can still
                // press, click or scroll normally.
                return false;
            }

            case MotionEvent.ACTION_UP: {
                if (velocityTracker == null) {
                    break;
                }

                float deltaX = motionEvent.getRawX() - downX;
                velocityTracker.addMovement(motionEvent);
                // Units of 1000 give velocities in pixels per second, the same units as the fling
                // limits.
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(velocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;
                // Distance rule: with viewWidth 1080, dragging more than 540 px dismisses in the
                // direction of the drag, whatever the final speed.
                if (Math.abs(deltaX) > viewWidth / 2 && swiping) {
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                        && absVelocityY < absVelocityX && swiping) {
                    // dismiss only if flinging in the same direction as dragging
                    dismiss = (velocityX < 0) == (deltaX < 0);
                    // Because dismiss needs the fling and the drag to share a sign, this direction
                    // also matches the drag whenever dismiss is true.
                    dismissRight = velocityTracker.getXVelocity() > 0;
                }
                if (dismiss && downPosition != ListView.INVALID_POSITION) {
                    // dismiss
                    final View downView = touchedView; // touchedView gets null'd before animation ends
                    // Copied to finals because the fields are cleared below, long before the end
                    // listener runs.
                    final int downPosition = this.downPosition;
                    // Counted before the slide starts, so a collapse that ends early cannot flush
                    // the batch while this row is still sliding.
                    ++pendingCount;
                    // Slides the row a full width off to the chosen side while fading it to alpha
                    // 0; when that ends, animateDismiss collapses it.
                    touchedView.animate()
                            .translationX(dismissRight ? viewWidth : -viewWidth)
                            .alpha(0)
                            .setDuration(animationDuration)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    animateDismiss(downView, downPosition);
                                }
                            });
                } else {
                    // cancel
                    touchedView.animate()
                            .translationX(0)
                            .alpha(1)
                            .setDuration(animationDuration)
                            .setListener(null);
                }
                // The tracker goes back to the pool here and must not be used again; the fields
                // are cleared so the next ACTION_DOWN starts fresh.
                velocityTracker.recycle();
                velocityTracker = null;
                downX = 0;
                downY = 0;
                touchedView = null;
                downPosition = ListView.INVALID_POSITION;
                swiping = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker == null || paused) {
                    break;
                }

                velocityTracker.addMovement(motionEvent);
                float deltaX = motionEvent.getRawX() - downX;
                float deltaY = motionEvent.getRawY() - downY;
                // Swiping starts once the horizontal move passes the slop and the vertical move is
                // under half of it; for example, with deltaX 30 and slop 24, deltaY must stay
                // under 15.
                if (Math.abs(deltaX) > touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    swiping = true;
                    slideOffset = (deltaX > 0 ? touchSlop : -touchSlop);
                    // Stops parent views from taking over the gesture once it is a horizontal
                    // swipe.
                    listView.requestDisallowInterceptTouchEvent(true);

                    // Cancel ListView's touch (un-highlighting the item)
                    MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                    // A copy of the event turned into ACTION_CANCEL, keeping the pointer index, is
                    // fed to the list so it drops its pressed state and its own handling of the
                    // touch.
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL |
                            (motionEvent.getActionIndex()
                                    << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    listView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }

                if (swiping) {
                    // The row trails the finger by slideOffset, so it begins to move from zero.
                    touchedView.setTranslationX(deltaX - slideOffset);
                    // Alpha is 1 - 2*|deltaX|/viewWidth, clamped to 0..1; with width 1000, a 250
                    // px drag gives 0.5 and 500 px or more gives 0.
                    touchedView.setAlpha(Math.max(0f, Math.min(1f,
                            1f - 2f * Math.abs(deltaX) / viewWidth)));
                    // Consuming the move keeps the ListView from scrolling while a row is being
                    // swiped.
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker == null) {
                    break;
                }

                // A row is animated back only if it was moved; the gesture state is cleared either
                // way.
                if (touchedView != null && swiping) {
                    // cancel
                    touchedView.animate()
                            .translationX(0)
                            .alpha(1)
                            .setDuration(animationDuration)
                            .setListener(null);
                }
                velocityTracker.recycle();
                velocityTracker = null;
                downX = 0;
                downY = 0;
                touchedView = null;
                downPosition = ListView.INVALID_POSITION;
                swiping = false;
                break;
            default:
                break;
        }

        // Every path except an active swipe move reports the event as not consumed.
        return false;
    }

    /**
     * One row waiting for the batched callback: its adapter position, its view, and the height it
     * had before collapsing, used to restore it.
     */
    class PendingDismiss implements Comparable<PendingDismiss> {
        public int position;
        public View view;
        public int height;

        @Override
        public int compareTo(PendingDismiss other) {
            // Sort by descending position
            return comparePosition(other);
        }

        public PendingDismiss(int position, View view, int height) {
            this.position = position;
            this.view = view;
            this.height = height;
        }

        /**
         * Example: comparing position 3 with 7 gives 7 - 3 = 4, so 3 sorts after 7 and the list
         * ends up in descending order.
         */
        public int comparePosition(PendingDismiss other) {
            return other.position - this.position;
        }

    }

    /**
     * Runs when a row's slide-off ends. It shrinks the row's layout height to 1 px and records the
     * row so it can be reported and restored later.
     */
    private void animateDismiss(final View dismissView, final int dismissPosition) {
        final ViewGroup.LayoutParams lp = dismissView.getLayoutParams();
        final int originalHeight = dismissView.getHeight();

        // The animation runs from the measured height down to 1, using the same duration as the
        // slide.
        ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(animationDuration);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each collapse that ends lowers the count; only the last one still running goes
                // on to flush the batch.
                --pendingCount;
                if (pendingCount == 0) {
                    // No active animations, process all pending dismisses.
                    // Sort by descending position
                    Collections.sort(pendingDismisses);

                    // Since the list is already sorted, copying by index gives an array in
                    // descending order; the loop's direction has no effect on the result.
                    int[] dismissPositions = new int[pendingDismisses.size()];
                    for (int i = pendingDismisses.size() - 1; i >= 0; i--) {
                        dismissPositions[i] = pendingDismisses.get(i).position;
                    }
                    // Positions arrive highest first, so removing them in this order leaves the
                    // lower positions valid.
                    callbacks.onDismiss(listView, dismissPositions);

                    // Reset the down position
                    downPosition = ListView.INVALID_POSITION;
                    // The list reuses row views, so after the callback each view is restored to
                    // full opacity, zero offset and the height it had before its own collapse.
                    for (PendingDismiss pendingDismiss : pendingDismisses) {
                        // Reset view presentation
                        pendingDismiss.view.setAlpha(1f);
                        // Clears the slide offset, so a reused view is not shown off to the side.
                        pendingDismiss.view.setTranslationX(0);
                        ViewGroup.LayoutParams itemParams = pendingDismiss.view.getLayoutParams();
                        // The height recorded before the collapse is written back; the view's
                        // layout is updated on the next line.
                        itemParams.height = pendingDismiss.height;
                        pendingDismiss.view.setLayoutParams(itemParams);
                    }

                    // Send a cancel event
                    long time = SystemClock.uptimeMillis();
                    // A fresh ACTION_CANCEL at point 0,0 is sent through the list's normal
                    // dispatch path so any touch it is still tracking ends.
                    MotionEvent cancelEvent = MotionEvent.obtain(time, time,
                            MotionEvent.ACTION_CANCEL, 0, 0, 0);
                    listView.dispatchTouchEvent(cancelEvent);

                    // Cleared only after every view is restored, so the next batch starts empty.
                    pendingDismisses.clear();
                }
            }
        });

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame writes the animated height into the layout params and sets them
                // again, so the row is laid out at that height.
                lp.height = (Integer) valueAnimator.getAnimatedValue();
                dismissView.setLayoutParams(lp);
            }
        });

        // Queued before the animator starts, so the row is already in the list when any end
        // listener flushes the batch.
        pendingDismisses.add(new PendingDismiss(dismissPosition, dismissView, originalHeight));
        animator.start();
    }
}
