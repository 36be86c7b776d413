/*
 * Lets the user position a foreground bitmap over a background and then cut a source image to that
 * shape. onDraw stretches bgBitmap over the view and lays on top a colour layer with the
 * foreground's shape erased, so the background shows through the hole. onTouchEvent moves the
 * foreground's matrix with one finger and scales it with two, keeping touchMode, savedMatrix,
 * lastTouch, spacing and midpoint across events. maskBitmap draws the foreground at that matrix
 * and paints a source image into its opaque pixels.
 */
package com.jalvavio.widget.custom;

import com.jalvavio.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import logging.Logger;

public class StickerFrameView extends View {
    public int viewWidth, viewHeight;
    public float scale;
    public Paint paint;
    public PorterDuffXfermode xfermode;

    public Rect clipRect;

    public int bgColor;

    public Bitmap bgBitmap;

    /**
     * 前景图
     */
    public Bitmap bitmap;
    /**
     * Placement of the foreground, shared by onDraw, the touch handler and maskBitmap.
     * getCurrentMatrix hands out this same object, so changes made through it move the foreground
     * too.
     */
    public final Matrix matrix = new Matrix();
    public boolean dirty = true;
    public float[] matrixValues;

    public int touchMode = 0;
    public PointF lastTouch;
    /**
     * The matrix at the start of a gesture. Each move rebuilds from it, so offsets and factors are
     * measured from the start rather than added up per event.
     */
    public Matrix savedMatrix;
    public float spacing;
    public PointF midpoint;

    public StickerFrameView(Context context) {
        super(context);
        matrixValues = new float[9];
        lastTouch = new PointF();
        savedMatrix = new Matrix();
        initPaint();
    }

    public StickerFrameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        matrixValues = new float[9];
        lastTouch = new PointF();
        savedMatrix = new Matrix();
        initPaint();
    }

    public StickerFrameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        matrixValues = new float[9];
        lastTouch = new PointF();
        savedMatrix = new Matrix();
        initPaint();
    }

    // Distance between the first two pointers
    public final float spacing(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Needs a non-null foreground bitmap and a laid-out view: the result is viewWidth by
     * viewHeight, so zero sizes make createBitmap throw. The foreground is drawn first, at its
     * current matrix, to form the mask.
     */
    public Bitmap maskBitmap(Bitmap sourceBitmap){
        //create a bitmap
        Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        //create canvas
        Canvas canvas = new Canvas(bitmap);

        Paint paint= new Paint();
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);

        paint.setColor(0xff424242);
        // Draw
        canvas.drawBitmap(this.bitmap, matrix, paint);

        //set xfermode as SRC_IN. This will crop original bitmap
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));


        Matrix bgMatrix = new Matrix();

        // Fit inside and centred: the smaller ratio keeps the whole source visible. For a
        // 1000x1000 view and a 2000x1000 source: scale 0.5, size 1000x500, dx 0, dy 250. Only
        // pixels where the foreground is opaque keep the source.
        float scale = Math.min(viewWidth / (float) sourceBitmap.getWidth(), viewHeight / (float) sourceBitmap.getHeight());
        int dx = Math.round((viewWidth - sourceBitmap.getWidth() * scale) * 0.5f);
        int dy = Math.round((viewHeight - sourceBitmap.getHeight() * scale) * 0.5f);

        bgMatrix.postScale(scale, scale);
        bgMatrix.postTranslate(dx, dy);


        // Draw
        canvas.drawBitmap(sourceBitmap, bgMatrix, paint);

        return bitmap;
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        bgColor = ContextCompat.getColor(getContext(), R.color.black_t_50);
        // The foreground bitmap punches a hole into the colour layer
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }


    public Matrix getCurrentMatrix() {
        return matrix;
    }

    public void setCurrentMatrix(float[] values) {
        matrix.setValues(values);
    }

    public void setBg(Bitmap bm) {
        this.bgBitmap = bm;
    }

    public void setBitmap(Bitmap bitmap) {
        Logger.log("==============setBitmap=============");
        this.bitmap = bitmap;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (bgBitmap != null) {
            // The whole background is stretched into this view-sized rectangle, ignoring its
            // aspect ratio.
            if (clipRect == null) {
                clipRect = new Rect(0, 0, viewWidth, viewHeight);
            }
            canvas.drawBitmap(bgBitmap, null, clipRect, new Paint(Paint.ANTI_ALIAS_FLAG));
        }

        if (bitmap != null) {
            // Without a foreground, nothing covers the background. With one, the colour goes into
            // an offscreen layer, so DST_OUT removes the foreground's shape from the colour only
            // and leaves the background beneath intact.
            int layerId = canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);
            canvas.drawColor(bgColor);
            paint.setXfermode(xfermode);
            canvas.drawBitmap(bitmap, matrix, paint);
            paint.setXfermode(null);

            canvas.restoreToCount(layerId);
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    // touchMode: 0 idle, 1 drag with one finger, 2 pinch zoom
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // One finger down starts a drag from the current matrix and touch point.
                touchMode = 1;
                savedMatrix.set(matrix);
                lastTouch.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                spacing = spacing(event);
                // A pinch starts only when the fingers are more than 10 px apart; closer, the drag
                // goes on.
                if (spacing > 10f) {
                    touchMode = 2;
                    // The zoom centre stays fixed at the midpoint of the two fingers as they were
                    // when the pinch started.
                    midpoint = new PointF((event.getX(1) + event.getX(0)) / 2,
                        (event.getY(1) + event.getY(0)) / 2);

                    savedMatrix.set(matrix);
                }
                break;
            case MotionEvent.ACTION_UP:
                touchMode = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) {
                    // Offset of the first pointer from the point where it touched down.
                    float dx = event.getX() - lastTouch.x;
                    float dy = event.getY() - lastTouch.y;
                    matrix.set(savedMatrix);
                    matrix.postTranslate(dx, dy);
                } else if (touchMode == 2) {
                    float newDist = spacing(event);
                    if (newDist > 10f) {
                        // The factor is relative to the starting spacing: fingers moving from 100
                        // px to 150 px apart give 1.5. Frames under 10 px are skipped.
                        float scale = newDist / spacing;
                        matrix.set(savedMatrix);
                        matrix.postScale(scale, scale, midpoint.x, midpoint.y);
                    }
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends the gesture, and the remaining finger does nothing
                // until a new ACTION_DOWN.
                touchMode = 0;
                break;

        }
        invalidate();
        // Returning true claims the whole gesture, so later move and up events keep arriving;
        // every event also triggers a redraw.
        return true;
    }
}
