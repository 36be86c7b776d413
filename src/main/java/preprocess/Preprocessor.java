/*
 * configure reads inputShape indices 1 to 3 and skips index 0. It then allocates a new inputData
 * for one input of that size, replacing any earlier buffer. For example, a shape of 1, 3, 224, 224
 * gives 150528 floats.
 */
package preprocess;

import config.PredictorConfig;

/** The model input's layout (channels × height × width, from inputShape) and its buffer. */
public class Preprocessor {
   public PredictorConfig config;
   public int channels;
   public int width;
   public int height;
   public float[] inputData;

   public void configure(PredictorConfig config) {
      this.config = config;
      channels = (int) config.inputShape[1];
      height = (int) config.inputShape[2];
      width = (int) config.inputShape[3];
      inputData = new float[channels * height * width];
   }
}
