/*
 * Shared store passed between the load, prepare and run steps. It holds the adopted input config,
 * the source, scaled and composited bitmaps, the last score and the loaded predictor.
 */
package app.segmentation;

import android.content.Context;
import android.graphics.Bitmap;

import com.baidu.paddle.lite.PaddlePredictor;

import java.util.Vector;

import config.PredictorConfig;

public class PredictorState {
   public PredictorConfig inputConfig;

   public Bitmap sourceBitmap;
   public Bitmap scaledBitmap;
   public Bitmap overlayBitmap;
   public float score;

   public boolean ready;
   public int runCount;

   public Context context;
   public PaddlePredictor predictor;

   public PredictorState() {
      new Vector<>();

      inputConfig = new PredictorConfig();

      sourceBitmap = null;
      scaledBitmap = null;
      overlayBitmap = null;
      score = 0.0f;

      ready = false;
      runCount = 1;

      context = null;
      predictor = null;
   }

   /**
    * Needs both a predictor and the ready flag; release clears both.
    */
   public boolean isReady() {
      return (predictor != null && ready);
   }
}
