/*
 * Sticker drawn from a Drawable inside a fixed Rect, transformed by the inherited matrix. getWidth
 * and getHeight always report the drawable's intrinsic size, not the bounds. Call release last:
 * draw, getWidth, getHeight, setAlpha and getAlpha all dereference drawable.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

/**
 * draw with drawable
 * */
public class DrawableSticker2 extends Sticker{


    /**
     * the drawable wants to sticker
     * */
    public Drawable drawable;


    /**
     * the bounds to used for draw
     * */
    public Rect bounds;

    /**
     * getWidth and getHeight read the drawable here, so it must be set first. A drawable with no
     * intrinsic size reports -1, which would give Rect(0, 0, -1, -1).
     */
    public DrawableSticker2(Drawable drawable, String label) {
        super();

        this.label = label;
        this.drawable = drawable;
        this.bounds = new Rect(0, 0, getWidth(), getHeight());
    }

    /**
     * label stays null with this constructor, and a size of 40.9 gives bounds of 40 by 40.
     */
    public DrawableSticker2(Drawable drawable, float size) {
        super();


        this.drawable = drawable;
        this.bounds = new Rect(0, 0, (int) size, (int) size);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {


        // save and restore bracket the concat, so the matrix does not affect whatever the canvas
        // draws afterwards.
        canvas.save();

        canvas.concat(matrix);

        // The bounds are reapplied on every draw, so assigning a new Rect to bounds takes effect
        // on the next frame.
        drawable.setBounds(bounds);


        drawable.draw(canvas);

        canvas.restore();
    }

    /**
     * get drawable for draw
     * */
    @NonNull
    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public void release() {

        if (drawable != null) {
            drawable = null;
        }
    }

    @NonNull
    @Override
    public Sticker setAlpha(@IntRange(from = 0, to = 255) int alpha) {

        // alpha runs from 0 (transparent) to 255 (opaque); returning this allows chained calls.
        drawable.setAlpha(alpha);
        return this;
    }


    /**
     * the path the sticker was loaded from, kept in its label
     * */
    public String getDrawablePath() {
        // This is null when the size constructor was used.
        return label;
    }

    /**
     * get drawable alpha
     * */
    public int getAlpha() {
        return drawable.getAlpha();
    }



}
