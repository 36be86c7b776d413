/*
 * Base for stickers: it holds the matrix that maps local coordinates (0..width, 0..height) to the
 * view, and subclasses supply drawing and size. Rotation and scale are read back from the matrix
 * values. The centre is computed locally and then mapped through the matrix. computeIconPoints
 * places four icon anchors just outside the local rectangle and swaps them according to the flip
 * flags. matrixValues is shared scratch space, and every call that reads a matrix overwrites it.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import app.image.bitmap.TimeFormatter;

/**
 * Base class of a sticker
 */
public abstract class Sticker {



    public String label ;

    /**
     * if it is flipped horizontally
     *
     * default: false,
     *
     * */
    public boolean flippedHorizontally = false;

    /**
     * if it is flipped vertically
     *
     * default: false
     */
    public boolean flippedVertically = false;

    /**
     * 是否锁定
     * */
    public Boolean locked;



    public abstract void draw(@NonNull Canvas canvas);

    public abstract Drawable getDrawable();

    @NonNull
    public abstract Sticker setAlpha(@IntRange(from = 0, to = 255) int alpha);


    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * Does nothing by default; subclasses override it to drop resources.
     */
    public void release() {

    }

    /**
     * Nine-slot scratch buffer filled by getRotation, calculateScale and getMatrixValue; its
     * contents only reflect the latest such call.
     */
    public final float[] matrixValues = new float[9];

    /**
     * the points for create current bound border points.
     * */
    public final float[] boundsPoints= new float[8];

    public final float[] centerPoint= new float[2];


    /**
     *  0    1
     *
     *   mappedBoundPoints
     *
     * 3    2
     * */
    public final float[] dstPoints= new float[8];



    /**
     *
     * the points for create icon border.
     *
     * */
    public final float[] iconPoints= new float[8];

    /**
     *  mapped bound
     * */
    public final RectF mappedBounds = new RectF();

    public final Matrix matrix  = new Matrix();






    /**
     * compute iconPoints
     * */
    public void computeIconPoints(@NonNull float[] dst) {

        // dst needs at least 8 slots. Each anchor sits iconSize/2 outward in x and iconSize/3
        // outward in y. For example, width 100, height 60 and iconSize 30 unflipped give slots 0
        // to 3 as (-15,-10), (115,-10), (-15,70), (115,70).
        if (!flippedHorizontally) {

            // A vertical flip swaps the top and bottom y values of each slot, so slot 0 becomes
            // (-15,70) in the example.
            if (!flippedVertically) {


                // not flipped
                // 0
                dst[0] = 0 - iconSize / 2;
                dst[1] = 0 - iconSize / 3;

                // 1
                dst[2] = getWidth() + iconSize / 2;
                dst[3] = 0 - iconSize / 3;

                // 2
                dst[4] = 0 - iconSize / 2;
                dst[5] = getHeight() + iconSize / 3;


                // 3
                dst[6] = getWidth() + iconSize / 2;
                dst[7] = getHeight() + iconSize / 3;

            } else {
                // flipped vertically
                // 0
                dst[0] = 0 - iconSize / 2;
                dst[1] = getHeight() + iconSize / 3;


                // 1
                dst[2] = getWidth() + iconSize / 2;
                dst[3] = getHeight() + iconSize / 3;

                // 2
                dst[4] = 0 - iconSize / 2;
                dst[5] = 0 - iconSize / 3;


                // 3
                dst[6] = getWidth() + iconSize / 2;
                dst[7] = 0 - iconSize / 3;
            }

        } else {

            // A horizontal flip swaps the left and right x values of each slot, so slot 0 becomes
            // (115,-10) in the example.
            if (!flippedVertically) {

                // flipped horizontally

                // 0
                dst[0] = getWidth() + iconSize / 2;
                dst[1] = 0 - iconSize / 3;

                // 1
                dst[2] = 0 - iconSize / 2;
                dst[3] = 0 - iconSize / 3;


                // 2
                dst[4] = getWidth() + iconSize / 2;
                dst[5] = getHeight() + iconSize / 3;


                // 3
                dst[6] = 0 - iconSize / 2;
                dst[7] = getHeight() + iconSize / 3;
            } else {

                // flipped both horizontally and vertically

                // 0
                dst[0] = getWidth() + iconSize / 2;
                dst[1] = getHeight() + iconSize / 3;

                // 1
                dst[2] = 0 - iconSize / 2;
                dst[3] = getHeight() + iconSize / 3;

                // 2
                dst[4] = getWidth() + iconSize / 2;
                dst[5] = 0 - iconSize / 3;


                // 3
                dst[6] = 0 - iconSize / 2;
                dst[7] = 0 - iconSize / 3;
            }
        }
    }




    /**
     * get center
     * */
    public void getCenter(@NonNull PointF dst) {

        // The size is converted to float before halving, so odd sizes keep the half: 101 by 61
        // gives (50.5, 30.5). This centre is local and not mapped.
        final float w  = getWidth() * 1.0f;
        final float h  = getHeight() * 1.0f;

        dst.set(w / 2, h / 2);
    }


    /**
     * Gets the current sticker's rotated angle.
     *
     * @return Sticker's rotate angle in degrees.
     */
    public float getRotation() {
        this.matrix.getValues(this.matrixValues);
        // Values 0 and 1 are MSCALE_X and MSKEW_X, which hold s·cosθ and −s·sinθ after a rotation
        // by θ at uniform scale s, so s cancels. For example, postRotate(90) leaves 0 and −1,
        // atan2 gives −90, and the negation returns 90. Results lie in (−180, 180].
        float rotation = (float) Math.toDegrees(- Math.atan2((double) this.matrixValues[1], (double) this.matrixValues[0]));
        return rotation;
    }

    /**
     * Turns the sticker about its mapped centre to the given angle.
     */
    public void setRotation(float degrees) {
        PointF center = getCenterPoint();
        // The call rotates only by the difference, about the mapped centre, so that centre stays
        // in place. For example, going from 30 to 90 degrees calls postRotate(60).
        matrix.postRotate(degrees - getRotation(), center.x, center.y);
    }

    public float getScale() {

        return calculateScale(matrix);
    }




    /**
     *  getCenterMapped
     * */
    @NonNull
    public PointF getCenterPoint() {
        // A new PointF is allocated on each call and holds the centre in view coordinates.
        PointF result = new PointF();

        getCenter(result);

        float[] dst  = new float[2];
        float[] srcs  = new float[2];

        mapCenter(result, dst, srcs);

        return result;
    }




    /**
     * result is overwritten, and dst and srcs are caller-supplied scratch arrays of at least two
     * floats. For example, a centre of (50,30) under a translation of (10,20) comes back as
     * (60,50).
     */
    public void mapCenter(@NonNull PointF result, @NonNull float dst[], @NonNull float srcs[]) {


        getCenter(result);

        srcs[0] = result.x;
        srcs[1] = result.y;

        matrix.mapPoints(dst, srcs);

        result.set(dst[0], dst[1]);
    }






    /**
     * calculate Matrix Scale
     */
    public float calculateScale(@NonNull Matrix matrix) {

        matrix.getValues(matrixValues);


        // This is the length of the transformed x axis, sqrt(MSCALE_X² + MSKEW_Y²), so rotation
        // does not change it. For example, scale 2 rotated 90 degrees stores 0 and 2, which gives
        // 2. The values are read from the matrix passed in, which need not be this.matrix.
        float scaleX = (float) Math.sqrt(Math.pow(matrixValues[Matrix.MSCALE_X], 2)
                + Math.pow(this.matrixValues[Matrix.MSKEW_Y], 2));
        return scaleX;
    }


    /**
     * get a value of the matrix
     * */
    public float getMatrixValue(@NonNull Matrix matrix, @IntRange(from = 0, to = 9) int index) {
        // index picks one of the matrix's nine values, for example Matrix.MTRANS_X for the
        // horizontal translation.
        matrix.getValues(matrixValues);
        return matrixValues[index];
    }












    /**
     * The callers' names for the horizontal flip and for the mapped centre.
     */
    public boolean isFlipped() { return flippedHorizontally; }

    /**
     * This changes only the flag, which computeIconPoints reads; the matrix is not touched.
     */
    public void setFlipped(boolean flipped) { flippedHorizontally = flipped; }

    @NonNull
    public PointF getMappedCenterPoint() { return getCenterPoint(); }

    /**
     * computeIconPoints reads this on every call, so changing it moves the anchors the next time
     * they are computed.
     */
    public float iconSize = TimeFormatter.dpToPx(30);
}
