/*
 * A plain mutable settings holder; every field starts non-null, with empty strings, one CPU thread
 * and an empty inputShape.
 */
package config;

/** The segmentation model's settings, read by Predictor.loadConfig from the string resources. */
public class PredictorConfig {
   public String modelPath = "";
   public String imagePath = "";
   public String backgroundPath = "";
   public int cpuThreadNum = 1;
   public String cpuPowerMode = "";
   public String inputColorFormat = "";
   public long[] inputShape = new long[0];
}
