/*
 * Static helpers that make new bitmaps from existing ones: re-encoding to a size limit, trimming
 * transparent borders, rendering a view, mirroring and resizing. The methods share no state and
 * can be called in any order, except that scale may recycle the bitmap passed to it.
 */
package app.image.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class BitmapUtils {
    public static PointF ZERO_POINT = new PointF(0.0f, 0.0f);

    /**
     * Re-encodes as WEBP, lowering quality by 10 per pass until the output is at most
     * targetSizeInKB or quality 0 has been tried, then decodes it. Size uses whole KiB rounded
     * down, so 1500 bytes counts as 1.
     */
    public static Bitmap compressToSize(Bitmap bitmap, long targetSizeInKB) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.WEBP, 100, outputStream);
        while (outputStream.toByteArray().length / 1024 > targetSizeInKB && quality >= 0) {
            outputStream.reset();
            bitmap.compress(Bitmap.CompressFormat.WEBP, quality, outputStream);
            bitmap.setHasAlpha(true);
            quality -= 10;
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(outputStream.toByteArray()), null, null);
    }

    /**
     * Returns the smallest sub-bitmap holding the non-transparent pixels found by the two scans,
     * or null if none is found. For a 10x10 bitmap with opaque pixels at (2,3) and (5,7), left 2,
     * top 3, right 5 and bottom 7 give a 4x5 crop at (2,3).
     */
    public static Bitmap cropToContent(Bitmap bitmap) {
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        boolean leftFound = false;
        boolean hasContent = false;

        // Forward scan: left is the first column with content, and top is the smallest row seen in
        // any column.
        for (int x = 0; x < bitmap.getWidth() - 1; x++) {
            for (int y = 0; y < bitmap.getHeight() - 1; y++) {
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    if (!leftFound) {
                        left = x;
                        top = y;
                        leftFound = true;
                    }
                    top = Math.min(top, y);
                }
            }
        }

        // Backward scan: right is the first column with content counting from the right, and
        // bottom is the largest row; hasContent records that any pixel matched.
        for (int x = bitmap.getWidth() - 1; x >= 0; x--) {
            for (int y = bitmap.getHeight() - 1; y >= 0; y--) {
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    if (right == 0) right = x;
                    hasContent = true;
                    if (bottom == 0) bottom = y;
                    bottom = Math.max(bottom, y);
                }
            }
        }

        int finalLeft = (int) Math.max(left, 0.0f);
        int finalTop = (int) Math.max(top, 0.0f);
        // Without content both sizes are 0, so the null return below is taken; otherwise each size
        // is capped by the space left after its offset.
        int finalWidth = hasContent ? Math.min(right - left + 1, bitmap.getWidth() - finalLeft) : 0;
        int finalHeight = hasContent ? Math.min(bottom - top + 1, bitmap.getHeight() - finalTop) : 0;

        if (finalLeft + finalWidth > bitmap.getWidth()) {
            finalWidth = bitmap.getWidth();
            finalLeft = 0;
        }
        if (finalTop + finalHeight > bitmap.getHeight()) {
            finalHeight = bitmap.getHeight();
            finalTop = 0;
        }

        if (finalWidth == 0 || finalHeight == 0) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, finalLeft, finalTop, finalWidth, finalHeight);
    }

    public static Bitmap captureView(View view) {
        // Uses the view's current size, so the view must already be laid out with non-zero width
        // and height or createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap flip(Bitmap bitmap, int flipType) {
        Matrix matrix = new Matrix();
        // Type 1 negates y to mirror top to bottom, and type 2 negates x to mirror left to right;
        // any other value leaves the matrix as identity.
        if (flipType == 1) {
            matrix.preScale(1, -1);
        } else if (flipType == 2) {
            matrix.preScale(-1, 1);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Recycles the input unless it is returned as is, so callers must not use the passed bitmap
     * afterwards. Scale factors are float ratios: 200 wide to 100 gives 0.5.
     */
    public static Bitmap scale(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Matrix matrix = new Matrix();
        float scaleX = (float) newWidth / width;
        float scaleY = (float) newHeight / height;
        matrix.postScale(scaleX, scaleY);

        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        // createBitmap can return the source itself when both scale factors are 1, and recycling
        // it then would invalidate the result.
        if (scaledBitmap != bitmap) {
            bitmap.recycle();
        }
        return scaledBitmap;
    }
}
