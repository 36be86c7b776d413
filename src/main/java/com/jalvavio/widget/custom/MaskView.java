/*
 * Draws a solid colour and an optional background bitmap, then erases the foreground bitmap's
 * shape out of them, which leaves a transparent cut-out. bgMatrix scales the background to cover
 * the view; applyScale places the foreground through bitmapMatrix. onSizeChanged records the size
 * and refits the background, so calls made before layout work from zero sizes. fitBackground and
 * applyScale both overwrite scale, and getMScale returns whichever ran last.
 */
package com.jalvavio.widget.custom;

import com.jalvavio.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import logging.Logger;

public class MaskView extends View {
    public int viewWidth, viewHeight;
    public Paint paint;
    public PorterDuffXfermode xfermode;

    public int bgColor;

    public Bitmap bgBitmap;
    public final Matrix bgMatrix = new Matrix();

    /**
     * 前景图
     */
    public Bitmap bitmap;
    public final Matrix bitmapMatrix = new Matrix();
    /**
     * Snapshot of bitmapMatrix taken after the first applyScale; every later call starts from it.
     */
    public float[] matrixValues;

    public float radius;
    /**
     * True until the first applyScale. Setting it back to true forces the initial placement to be
     * computed again.
     */
    public boolean needsInit = true;

    public float scale = 1f;

    public MaskView(Context context) {
        super(context);
        matrixValues = new float[9];

        initPaint();
    }

    public MaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        matrixValues = new float[9];
        initPaint();
    }

    public MaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        matrixValues = new float[9];
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        bgColor = ContextCompat.getColor(getContext(), R.color.white);
        // The foreground bitmap punches a hole into what is drawn below it
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }

    public void setBgColor(int color) {
        bgColor = color;
        // Dropping the bitmap makes onDraw show only the plain colour.
        bgBitmap = null;
        invalidate();
    }

    public void setBg(Bitmap bm) {
        this.bgBitmap = bm;
        fitBackground();
    }

    public void setBitmap(Bitmap bitmap) {
        // Nothing is invalidated here, so the new bitmap appears only on the next redraw.
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    // Scales the background so that it covers the whole view and centres it
    public final void fitBackground() {
        if (bgBitmap != null) {
            bgMatrix.reset();
            // Cover fit: the larger ratio fills both sides. For a 1080x1920 view and a 1000x1000
            // bitmap this gives max(1.92, 1.08) = 1.92, a 1920x1920 image, dx = round(-840 * 0.5)
            // = -420 and dy = 0.
            scale = Math.max(viewHeight / (float) bgBitmap.getHeight(), viewWidth / (float) bgBitmap.getWidth());

            bgMatrix.postScale(scale, scale);
            int dx = Math.round((viewWidth - bgBitmap.getWidth() * scale) * 0.5f);
            int dy = Math.round((viewHeight - bgBitmap.getHeight() * scale) * 0.5f);
            bgMatrix.postTranslate(dx, dy);
        }

        invalidate();
    }

    public Float getMScale() {
        return scale;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        fitBackground();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The offscreen layer confines DST_OUT to the colour and background inside it, so the
        // foreground does not erase what is already on the canvas beneath.
        int layerId = canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(bgColor);

        if (bgBitmap != null) {
            canvas.drawBitmap(bgBitmap, bgMatrix, new Paint(Paint.ANTI_ALIAS_FLAG));
        }

        if (bitmap != null) {
            paint.setXfermode(xfermode);
            canvas.drawBitmap(bitmap, bitmapMatrix, paint);
            paint.setXfermode(null);
        }

        canvas.restoreToCount(layerId);
    }

    public void applyScale(float scale){
        this.scale = scale;
        if (needsInit) {
            bitmapMatrix.reset();

            if (viewHeight > viewWidth) {
                // Half the shorter side, times scale. For a 1080x1920 view and scale 0.8: radius
                // is 432, dx = round(648 * 0.5) = 324 and dy = round(1488 * 0.5) = 744.
                radius = viewWidth / 2f * scale;
            } else {
                radius = viewHeight / 2f * scale;
            }

            float dx = Math.round((viewWidth - radius) * 0.5f);
            float dy = Math.round((viewHeight - radius) * 0.5f);

            Logger.log("MaskView====" + radius + "====" + viewWidth + "====" + viewHeight + "====" + dx + "====" + dy);
            bitmapMatrix.postScale(scale, scale);
            bitmapMatrix.postTranslate(dx, dy);
            bitmapMatrix.getValues(matrixValues);
            needsInit = false;
        } else {
            // Rescale from the initial placement around the view centre
            bitmapMatrix.setValues(matrixValues);
            // The stored matrix already holds the first scale, so the factors multiply: a first
            // call with 0.8 and then 1.5 yields 1.2 times the bitmap's size.
            bitmapMatrix.postScale(scale, scale, viewWidth / 2f, viewHeight / 2f);
        }
        invalidate();
    }

}
