/*
 * Receives the composited bitmap and the foreground score after each successful run.
 */
package app.segmentation;

import android.graphics.Bitmap;

public interface PredictorCallback {
   void onResult(Bitmap bitmap);

   void onScoreUpdate(float score);
}
