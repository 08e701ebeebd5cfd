// Stands in for rambler swipe-layout (ru.rambler.libs.swipe_layout.SwipeLayout), which is not served: a
// layout whose centre child follows a horizontal drag and reveals the side children placed beside it.
//
// Attributes (declared in the app's res/values, read by name):
//   on children:   gravity         enum       left=-1, center=0 (default), right=1
//                  clamp           dimension  furthest the centre can move that way; or enum self=-1 (side
//                                             view's width, default), parent=-2 (the layout's width)
//                  sticky          dimension  where a released row rests open; or enum self=-1 (side view's
//                                             width, default), none=-2 (never rests open)
//                  bring_to_clamp  dimension  a release past this distance runs on to the clamp
//   on the layout: swipe_enabled   boolean    default true
package ru.rambler.libs.swipe_layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

public class SwipeLayout extends ViewGroup {

    /**
     * This stub's listener declares only onSwipeClampReached. The library's OnSwipeListener also
     * declares onBeginSwipe, onLeftStickyEdge and onRightStickyEdge, so this stub never reports
     * the start of a swipe or a sticky edge.
     */
    public interface OnSwipeListener {
        /** The centre reached the clamp of the side view on the left (moveToRight) or right. */
        void onSwipeClampReached(SwipeLayout swipeLayout, boolean moveToRight);
    }

    private static final int GRAVITY_LEFT = -1;
    private static final int GRAVITY_CENTER = 0;
    private static final int GRAVITY_RIGHT = 1;
    private static final int SIZE_SELF = -1;
    private static final int SIZE_PARENT = -2;
    private static final int STICKY_NONE = -2;

    private final int touchSlop;
    private boolean swipeEnabled = true;
    private OnSwipeListener swipeListener;

    private int offset;
    private boolean dragging;
    private boolean clampReported;
    private float downX;
    private float downY;
    private float lastX;
    private ValueAnimator settleAnimator;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Only swipe_enabled is read here. The library also reads left_swipe_enabled and
        // right_swipe_enabled, which this stub ignores, so one side cannot be switched off on its
        // own.
        TypedArray array = obtainByName(context, attrs, "swipe_enabled");
        if (array != null) {
            swipeEnabled = array.getBoolean(0, true);
            array.recycle();
        }
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        swipeListener = listener;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    /** Slides the centre back to its place. */
    public void animateReset() {
        animateTo(0);
    }

    // ---------------------------------------------------------------- measure and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View center = findChild(GRAVITY_CENTER);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (center != null) {
            measureChild(center, widthMeasureSpec, heightMeasureSpec);
            height = center.getMeasuredHeight();
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) width = center.getMeasuredWidth();
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) height = MeasureSpec.getSize(heightMeasureSpec);
        int sideHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == center || child.getVisibility() == GONE) continue;
            int childWidth = child.getLayoutParams().width;
            int sideWidth = childWidth >= 0
                    ? MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY)
                    : childWidth == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            child.measure(sideWidth, sideHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            int childWidth = child.getMeasuredWidth();
            int left;
            if (gravity == GRAVITY_LEFT) {
                left = offset - childWidth;
            } else if (gravity == GRAVITY_RIGHT) {
                left = width + offset;
            } else {
                left = offset;
            }
            child.layout(left, 0, left + childWidth, gravity == GRAVITY_CENTER ? child.getMeasuredHeight() : height);
        }
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfNeeded(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return false;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(event);
                return swipeEnabled || super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !startDragIfNeeded(event)) return swipeEnabled;
                moveTo(offset + Math.round(event.getX() - lastX));
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    settle();
                    return true;
                }
                return super.onTouchEvent(event);
            default:
                return dragging || super.onTouchEvent(event);
        }
    }

    private void onDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        lastX = downX;
        dragging = false;
        if (settleAnimator != null) settleAnimator.cancel();
    }

    private boolean startDragIfNeeded(MotionEvent event) {
        if (dragging) return true;
        if (!swipeEnabled) return false;
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) return false;
        // A drag starts only towards a side view, or back towards the centre.
        boolean possible = offset != 0 || findChild(dx > 0 ? GRAVITY_LEFT : GRAVITY_RIGHT) != null;
        if (!possible) return false;
        dragging = true;
        lastX = event.getX();
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        return true;
    }

    // ---------------------------------------------------------------- offset

    private void moveTo(int newOffset) {
        View left = findChild(GRAVITY_LEFT);
        View right = findChild(GRAVITY_RIGHT);
        int max = left == null ? 0 : clampOf(left);
        int min = right == null ? 0 : -clampOf(right);
        newOffset = Math.max(min, Math.min(max, newOffset));
        int delta = newOffset - offset;
        if (delta == 0) return;
        offset = newOffset;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).offsetLeftAndRight(delta);
        invalidate();
        boolean atClamp = (offset > 0 && offset >= max) || (offset < 0 && offset <= min);
        if (atClamp && !clampReported) {
            clampReported = true;
            if (swipeListener != null) swipeListener.onSwipeClampReached(this, offset > 0);
        } else if (!atClamp) {
            clampReported = false;
        }
    }

    private void settle() {
        if (offset == 0) return;
        View side = findChild(offset > 0 ? GRAVITY_LEFT : GRAVITY_RIGHT);
        int distance = Math.abs(offset);
        int target = 0;
        if (side != null) {
            LayoutParams params = (LayoutParams) side.getLayoutParams();
            int clamp = clampOf(side);
            int sticky = params.sticky == STICKY_NONE ? 0
                    : Math.min(clamp, params.sticky == SIZE_SELF ? side.getWidth() : params.sticky);
            if (params.bringToClamp > 0 && distance >= params.bringToClamp) {
                target = clamp;
            } else if (sticky > 0 && distance >= sticky / 2) {
                target = sticky;
            }
        }
        animateTo(offset > 0 ? target : -target);
    }

    private void animateTo(int target) {
        if (settleAnimator != null) settleAnimator.cancel();
        if (target == offset) return;
        settleAnimator = ValueAnimator.ofInt(offset, target);
        settleAnimator.setDuration(200);
        settleAnimator.addUpdateListener(animation -> moveTo((Integer) animation.getAnimatedValue()));
        settleAnimator.start();
    }

    private int clampOf(View side) {
        int clamp = ((LayoutParams) side.getLayoutParams()).clamp;
        if (clamp == SIZE_SELF) return side.getWidth() > 0 ? side.getWidth() : side.getMeasuredWidth();
        if (clamp == SIZE_PARENT) return getWidth();
        return clamp;
    }

    private View findChild(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && ((LayoutParams) child.getLayoutParams()).gravity == gravity) return child;
        }
        return null;
    }

    // ---------------------------------------------------------------- layout params

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        int gravity = GRAVITY_CENTER;
        int clamp = SIZE_SELF;
        int sticky = SIZE_SELF;
        int bringToClamp;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                LayoutParams other = (LayoutParams) source;
                gravity = other.gravity;
                clamp = other.clamp;
                sticky = other.sticky;
                bringToClamp = other.bringToClamp;
            }
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray array = obtainByName(context, attrs, "gravity");
            if (array != null) {
                gravity = Integer.signum(array.getInt(0, GRAVITY_CENTER));
                array.recycle();
            }
            clamp = readSize(context, attrs, "clamp", SIZE_SELF);
            sticky = readSize(context, attrs, "sticky", SIZE_SELF);
            bringToClamp = readSize(context, attrs, "bring_to_clamp", 0);
        }

        private static int readSize(Context context, AttributeSet attrs, String name, int fallback) {
            TypedArray array = obtainByName(context, attrs, name);
            if (array == null) return fallback;
            try {
                TypedValue value = array.peekValue(0);
                if (value.type == TypedValue.TYPE_DIMENSION) return array.getDimensionPixelSize(0, fallback);
                return array.getInt(0, fallback);
            } finally {
                array.recycle();
            }
        }
    }

    /** The value of the app attribute with this name as a one-entry array, or null when it is not set. */
    private static TypedArray obtainByName(Context context, AttributeSet attrs, String name) {
        if (attrs == null) return null;
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) return null;
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{id});
        if (!array.hasValue(0)) {
            array.recycle();
            return null;
        }
        return array;
    }
}
