/*
 * Horizontal seek bar whose filled segment runs from the position of value 0 to the thumb, so with
 * the default range of -100 to 100 it grows left or right from the middle. The position is stored
 * as normalizedValue between 0 and 1; normalize maps a real value into that range and
 * normalizedToX maps it to a pixel x inset by horizontalPadding at both ends. A drag starts only
 * when ACTION_DOWN lands on the thumb; moves and the final lift update normalizedValue and report
 * the real value to the listener, and lift or cancel then calls onFinish.
 */
package com.jalvavio.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvavio.R;

import logging.Logger;

public class CenterPointSeekBar extends View {

    /**
     * May be null; every callback site checks it first.
     */
    public OnSeekBarChangeListener listener;
    public final float thumbHalfWidth;
    public final float thumbHalfHeight;
    /**
     * e.g. a 40 px thumb has half-height 20, making this 8; onDraw uses it as the full track
     * height, from (h-8)/2 to (h+8)/2.
     */
    public final float trackHalfHeight;

    public double minValue;   // min value of the range
    public double maxValue;   // max value of the range
    /**
     * Position between 0 and 1 along the track; setProgress, updateValueFromTouch and onDraw all
     * go through it.
     */
    public double normalizedValue = 0.0;
    public boolean dragging;

    public final Bitmap thumbBitmap;
    public final Bitmap thumbPressedBitmap;
    /**
     * Equal to thumbHalfWidth, so the thumb stays fully inside the view at both ends of the track.
     */
    public final float horizontalPadding;

    /**
     * When false, only the lift reports progress.
     */
    public boolean notifyOnMove = true;
    public float lastTouchX;
    public int touchSlop;
    /**
     * Set by an ACTION_DOWN within thumbHalfWidth of the thumb center and cleared on ACTION_UP; it
     * picks the pressed bitmap and gates ACTION_MOVE.
     */
    public boolean thumbTouched;

    public Drawable progressDrawable;
    public Drawable backgroundDrawable;
    public final int backgroundColor;
    public final int progressColor;

    public float cornerRadius = 45f;
    /**
     * One Paint shared by every instance; onDraw sets its color right before each fill.
     */
    public final static Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public static final int defaultColor = Color.argb(0xFF, 0x33, 0xB5, 0xE5);
    public int activePointerId = 255;

    public CenterPointSeekBar(Context context) {
        this(context, null);
    }

    public CenterPointSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenterPointSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by position in the StartPointSeekBar styleable array; both thumb
        // drawables must be BitmapDrawable or the casts below throw ClassCastException.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StartPointSeekBar, defStyleAttr, 0);
        Drawable thumbNormal = a.getDrawable(6);
        if (thumbNormal == null) {
            thumbNormal = getResources().getDrawable(R.drawable.icon_round);
        }
        thumbBitmap = ((BitmapDrawable) thumbNormal).getBitmap();
        Drawable thumbPressed = a.getDrawable(7);
        if (thumbPressed == null) {
            thumbPressed = getResources().getDrawable(R.drawable.icon_round);
        }
        thumbPressedBitmap = ((BitmapDrawable) thumbPressed).getBitmap();
        minValue = a.getFloat(4, -100.0F);
        maxValue = a.getFloat(3, 100.0F);
        progressDrawable = a.getDrawable(5);
        backgroundDrawable = a.getDrawable(0);
        backgroundColor = a.getColor(1, Color.GRAY);
        progressColor = a.getColor(2, defaultColor);
        a.recycle();
        // Sizes come from the normal thumb only, and the pressed bitmap is drawn with the same
        // offsets.
        this.thumbHalfWidth = 0.5f * thumbBitmap.getWidth();
        this.thumbHalfHeight = 0.5f * thumbBitmap.getHeight();
        this.trackHalfHeight = 0.4f * thumbHalfHeight;
        this.horizontalPadding = thumbHalfWidth;
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Minimum movement in pixels before ACTION_MOVE starts a drag that has not begun yet.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Values outside minValue to maxValue throw; e.g. with -100 to 100, 50 stores (50+100)/200 =
     * 0.75.
     */
    public void setProgress(double progress) {
        double progressNormalize = normalize(progress);
        if (progress > maxValue || progress < minValue) {
            throw new IllegalArgumentException("Value should be in the middle of max and min value");
        }
        normalizedValue = progressNormalize;
        invalidate();
    }

    public final float normalizedToX(double value) {
        // e.g. width 300, padding 20 and value 0.75 give 20 + 0.75*260 = 215.
        return (float) (horizontalPadding + value * (getWidth() - 2 * horizontalPadding));
    }

    public final void updateValueFromTouch(MotionEvent event) {
        // Reads the active pointer's x, clamps the ratio to 0..1, and yields 0 when the view is no
        // wider than the two paddings.
        float x = event.getX(event.findPointerIndex(activePointerId));
        double touchX = getWidth() <= 2 * horizontalPadding ? 0.0 : Math.min(1.0, Math.max(0.0, (x - horizontalPadding) / (getWidth() - 2 * horizontalPadding)));
        setNormalizedValue(touchX);
    }

    private void setNormalizedValue(double touchX) {
        normalizedValue = Math.max(0, touchX);
        invalidate();
    }

    public final double normalize(double value) {
        // A zero-width range maps everything to 0 rather than dividing by zero; values outside the
        // range give results below 0 or above 1.
        return 0.0D == maxValue - minValue ? 0.0D : (value - minValue) / (maxValue - minValue);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Track rectangle between the padded ends, centered vertically.
        RectF bounds = new RectF(horizontalPadding, (getHeight() - trackHalfHeight) * 0.5f, getWidth() - horizontalPadding, (getHeight() + trackHalfHeight) * 0.5f);
        if (backgroundDrawable != null) {
            backgroundDrawable.setBounds(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
            backgroundDrawable.draw(canvas);
        } else {
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        }
        // The fill spans value 0 and the thumb, with the ends swapped when the thumb is left of
        // zero so left stays below right; with minValue 0 the zero point is the left end, giving
        // an ordinary fill.
        if (normalizedToX(normalize(0)) < normalizedToX(normalizedValue)) {
            bounds.left = normalizedToX(normalize(0));
            bounds.right = normalizedToX(normalizedValue);
        } else {
            bounds.right = normalizedToX(normalize(0));
            bounds.left = normalizedToX(normalizedValue);
        }
        if (progressDrawable != null) {
            progressDrawable.setBounds(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
            progressDrawable.draw(canvas);
        } else {
            paint.setColor(progressColor);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        }
        float middle = normalizedToX(normalizedValue);
        // The thumb is centered on the value's x and on the view's vertical middle.
        canvas.drawBitmap(thumbTouched ? thumbPressedBitmap : thumbBitmap, middle - thumbHalfWidth, 0.5F * getHeight() - thumbHalfHeight, paint);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 200 px wide when the parent sets no width limit; the height is the thumb bitmap's
        // height, lowered to the parent's limit when there is one.
        int width = 200;
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        int height = thumbBitmap.getHeight();
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar consumes nothing.
        if (!isEnabled()) return false;
        int pointerIndex;
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Only one pointer is down at ACTION_DOWN, so this is index 0.
                pointerIndex = event.getPointerCount() - 1;
                activePointerId = event.getPointerId(pointerIndex);
                lastTouchX = event.getX(event.findPointerIndex(activePointerId));
                thumbTouched = Math.abs(lastTouchX - normalizedToX(normalizedValue)) <= thumbHalfWidth;
                // A press off the thumb goes to the default View handling and its result is
                // returned; every other path consumes the event.
                if (!thumbTouched) return super.onTouchEvent(event);
                setPressed(true);
                invalidate();
                dragging = true;
                // The value jumps to the finger at once, before any move.
                updateValueFromTouch(event);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The newest finger becomes the active pointer, so later moves follow it.
                pointerIndex = event.getPointerCount() - 1;
                lastTouchX = event.getX(pointerIndex);
                activePointerId = event.getPointerId(pointerIndex);
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Index of the lifted pointer, taken from the action bits; if it was active, index
                // 1 takes over when index 0 lifted, otherwise index 0.
                pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                if (event.getPointerId(pointerIndex) == activePointerId) {
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    lastTouchX = event.getX(newPointerIndex);
                    activePointerId = event.getPointerId(newPointerIndex);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (thumbTouched) {
                    if (dragging) {
                        updateValueFromTouch(event);
                    } else {
                        final float x = event.getX(event.findPointerIndex(activePointerId));
                        final float dx = x - lastTouchX;
                        // A drag not yet started begins once the finger moves more than touchSlop
                        // from lastTouchX.
                        if (Math.abs(dx) > touchSlop) {
                            setPressed(true);
                            invalidate();
                            dragging = true;
                            updateValueFromTouch(event);
                            if (getParent() != null) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }
                    if (notifyOnMove && listener != null) {
                        // Real value = normalized * (max - min) + min, e.g. 0.75 with -100 to 100
                        // gives 50.
                        listener.onProgressChanged(this, normalizedValue * (maxValue - minValue) + minValue);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Both branches apply the lift position; the else branch sets dragging around the
                // update and clears it again.
                if (dragging) {
                    updateValueFromTouch(event);
                    dragging = false;
                    setPressed(false);
                } else {
                    dragging = true;
                    updateValueFromTouch(event);
                    dragging = false;
                }
                thumbTouched = false;
                invalidate();
                Logger.log("=======ACTION_UP=======");
                if (listener != null) {
                    listener.onProgressChanged(this, normalizedValue * (maxValue - minValue) + minValue);
                    listener.onFinish();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel keeps the value reached so far and calls only onFinish, without
                // onProgressChanged.
                if (dragging) {
                    dragging = false;
                    setPressed(false);
                }
                Logger.log("=======ACTION_CANCEL=======");
                if (listener != null) {
                    listener.onFinish();
                }
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Receives values in real units, not 0..1, and the end of each touch.
     */
    public interface OnSeekBarChangeListener {

        void onProgressChanged(CenterPointSeekBar seekBar, double progress);

        void onFinish();
    }
}
