/*
 * Runs a Paddle Lite segmentation model on one bitmap and delivers a mask-composited result plus a
 * foreground score. Work moves between two handlers by message code: loadConfig fills the config
 * from string resources and posts 0 to callbackHandler, which loads the model on the background
 * HandlerThread and answers workerHandler with 0 or 1. workerHandler, on the constructing thread,
 * scales the input and posts 1 back, and the runModel step then reports 2 or 3. PredictorState is
 * the store both threads read and write between steps, and release stops the background thread.
 */
package app.segmentation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.widget.Toast;


import app.codec.FileCopier;

import com.baidu.paddle.lite.MobileConfig;
import com.baidu.paddle.lite.PaddlePredictor;
import com.baidu.paddle.lite.PowerMode;
import com.baidu.paddle.lite.Tensor;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;

import jptv.android.gpuimage.R;

import config.PredictorConfig;
import preprocess.Preprocessor;
import postprocess.Postprocessor;

public class Predictor {
   /**
    * Model settings filled by loadConfig; after a successful load the same object becomes
    * state.inputConfig.
    */
   public PredictorConfig modelConfig;
   public Context context;
   public PredictorCallback callback;
   public Bitmap inputBitmap;
   /**
    * Set true in the constructor and checked by loadConfig; release does not reset it.
    */
   public boolean ready;
   public HandlerThread workerThread = null;
   public Handler workerHandler = null;
   public Handler callbackHandler = null;
   public PredictorState state;
   public Preprocessor preprocessor;
   public Postprocessor postprocessor;

   public Predictor(Context context, PredictorCallback callback, Bitmap input) {
      this.context = context;
      this.callback = callback;
      this.inputBitmap = input;
      this.modelConfig = new PredictorConfig();
      this.state = new PredictorState();
      this.preprocessor = new Preprocessor();
      this.postprocessor = new Postprocessor();
      ready = true;
      // No looper is passed, so this handler uses the looper of the constructing thread. The
      // constructor must therefore run on a thread that has one, and toasts and PredictorCallback
      // calls happen on that thread.
      this.workerHandler = new Handler() {
         @Override
         public void handleMessage(Message msg) {
            switch (msg.what) {
               case 0:  //model loaded
                  // Proceeds only with non-empty image and background paths, an input bitmap and a
                  // ready predictor. Otherwise the message is dropped silently and nothing further
                  // is posted.
                  if (!Predictor.this.modelConfig.imagePath.isEmpty() && !Predictor.this.modelConfig.backgroundPath.isEmpty()
                          && Predictor.this.inputBitmap != null && Predictor.this.state.isReady()) {

                     PredictorState state = Predictor.this.state;
                     Bitmap varSrc = Predictor.this.inputBitmap;
                     Objects.requireNonNull(state);
                     // Keep a mutable copy of the input and scale it to the model's input size.
                     if (varSrc != null) {
                        // copy yields a mutable ARGB_8888 bitmap. It is kept as sourceBitmap, the
                        // full-size image that the mask is later scaled to and composited onto.
                        Bitmap varTemp = varSrc.copy(Bitmap.Config.ARGB_8888, true);
                        long[] inputShape = state.inputConfig.inputShape;
                        // Index 3 of the shape is used as the width and index 2 as the height;
                        // shape 1,3,192,256 gives a 256 by 192 bitmap.
                        Bitmap varResult = Bitmap.createScaledBitmap(varTemp, (int) inputShape[3], (int) inputShape[2], true);
                        state.sourceBitmap = varTemp;
                        state.scaledBitmap = varResult;
                     }
                     // Asks the background thread to run inference.
                     callbackHandler.sendEmptyMessage(1);
                  }
                  break;
               case 1: //model loaded failed
                  String res = "Load model failed!";
                  Toast.makeText(Predictor.this.context, res, Toast.LENGTH_SHORT).show();
                  break;
               case 2: //process done
                  PredictorCallback callback = Predictor.this.callback;
                  PredictorState state = Predictor.this.state;
                  Bitmap overlay = state.overlayBitmap;
                  float score = state.score;
                  // Without an overlay nothing is delivered, so the callback receives neither a
                  // result nor a score.
                  if (overlay != null) {
                     callback.onResult(overlay);
                     callback.onScoreUpdate(score);
                     break;
                  } else {
                     break;
                  }
               case 3: //process failed
                  String processFailed = "Run model failed!";
                  Toast.makeText(Predictor.this.context, processFailed, Toast.LENGTH_SHORT).show();
                  break;
            }
         }
      };
      // Background thread whose looper drives callbackHandler, so model loading and inference run
      // off the constructing thread.
      workerThread = new HandlerThread("Predictor Worker");
      workerThread.start();
      this.callbackHandler = new Handler(workerThread.getLooper()) {
         @Override
         public void handleMessage(Message msg) {
            switch (msg.what) {
               case 0: {
                  PredictorState state = Predictor.this.state;
                  Context context = Predictor.this.context;
                  // Real load.
                  PredictorConfig inputConfig = Predictor.this.modelConfig;
                  Objects.requireNonNull(state);
                  // Stays false when the shape or color format check fails, which ends in message
                  // 1 and the load-failed toast.
                  boolean loaded = false;
                  // Only 1x1xHxW or 1x3xHxW inputs in RGB or BGR are supported.
                  if (inputConfig.inputShape.length == 4 && inputConfig.inputShape[0] == 1
                          && (inputConfig.inputShape[1] == 1 || inputConfig.inputShape[1] == 3)
                          && (inputConfig.inputColorFormat.equalsIgnoreCase("RGB")
                          || inputConfig.inputColorFormat.equalsIgnoreCase("BGR"))) {

                     // Release model if exists.
                     String path = inputConfig.modelPath;
                     int threadNum = inputConfig.cpuThreadNum;
                     String cpuMode = inputConfig.cpuPowerMode;
                     state.context = context;
                     // Clearing ready and dropping the old predictor first means a failed reload
                     // leaves isReady false instead of keeping the previous model.
                     state.ready = false;
                     state.predictor = null;

                     // Load model.
                     if (!path.isEmpty()) {
                        String realTest;
                        // A path without a leading slash is treated as an asset: it is copied into
                        // the cache directory and loaded from there. For path seg, the model file
                        // becomes <cacheDir>/seg/hrnet_w18.nb.
                        if (!path.substring(0, 1).equals("/")) {
                           realTest = state.context.getCacheDir() + "/" + path;
                           FileCopier.copyFromAssets(state.context, path, realTest);
                        } else {
                           realTest = path;
                        }
                        if (!realTest.isEmpty()) {
                           // Load paddle model.
                           MobileConfig config = new MobileConfig();
                           // The model file is always hrnet_w18.nb inside the resolved directory.
                           config.setModelFromFile(new StringBuilder(realTest).append(File.separator).append("hrnet_w18.nb").toString());
                           config.setThreads(threadNum);
                           // The power mode name is matched case-insensitively against six modes.
                           // Any other name skips predictor creation and fails the load.
                           if (cpuMode.equalsIgnoreCase("LITE_POWER_HIGH")) {
                              config.setPowerMode(PowerMode.LITE_POWER_HIGH);
                              state.predictor = PaddlePredictor.createPaddlePredictor(config);
                              int idx = realTest.lastIndexOf("/");
                              realTest.substring(idx + 1);
                              loaded = true;
                           } else if (cpuMode.equalsIgnoreCase("LITE_POWER_LOW")) {
                              config.setPowerMode(PowerMode.LITE_POWER_LOW);
                              state.predictor = PaddlePredictor.createPaddlePredictor(config);
                              int idx = realTest.lastIndexOf("/");
                              realTest.substring(idx + 1);
                              loaded = true;
                           } else if (cpuMode.equalsIgnoreCase("LITE_POWER_FULL")) {
                              config.setPowerMode(PowerMode.LITE_POWER_FULL);
                              state.predictor = PaddlePredictor.createPaddlePredictor(config);
                              int idx = realTest.lastIndexOf("/");
                              realTest.substring(idx + 1);
                              loaded = true;
                           } else if (cpuMode.equalsIgnoreCase("LITE_POWER_NO_BIND")) {
                              config.setPowerMode(PowerMode.LITE_POWER_NO_BIND);
                              state.predictor = PaddlePredictor.createPaddlePredictor(config);
                              int idx = realTest.lastIndexOf("/");
                              realTest.substring(idx + 1);
                              loaded = true;
                           } else if (cpuMode.equalsIgnoreCase("LITE_POWER_RAND_HIGH")) {
                              config.setPowerMode(PowerMode.LITE_POWER_RAND_HIGH);
                              state.predictor = PaddlePredictor.createPaddlePredictor(config);
                              int idx = realTest.lastIndexOf("/");
                              realTest.substring(idx + 1);
                              loaded = true;
                           } else if (cpuMode.equalsIgnoreCase("LITE_POWER_RAND_LOW")) {
                              config.setPowerMode(PowerMode.LITE_POWER_RAND_LOW);
                              state.predictor = PaddlePredictor.createPaddlePredictor(config);
                              int idx = realTest.lastIndexOf("/");
                              realTest.substring(idx + 1);
                              loaded = true;
                           } else {
                              loaded = false;
                              // Power mode error.
                           }
                        } else {
                           loaded = false;
                        }
                     } else {
                        loaded = false;
                     }
                     // ready reflects the load outcome; the config is adopted into state only when
                     // isReady also finds a predictor.
                     state.ready = loaded;

                     if (state.isReady()) {
                        state.inputConfig = inputConfig;
                        loaded = Predictor.this.state.ready;
                     } else {
                        loaded = false;
                     }
                  }
                  // Message 0 tells the constructing thread to prepare the input; message 1 shows
                  // the load-failed toast.
                  if (loaded) {
                     Predictor.this.workerHandler.sendEmptyMessage(0);
                  } else {
                     Predictor.this.workerHandler.sendEmptyMessage(1);
                  }
                  break;
               }
               case 1: {
                  PredictorState state = Predictor.this.state;
                  // Readiness is read before runModel, and runModel is called whatever that value
                  // is. Message 2 is posted only when both are true.
                  Boolean varLoadModel = state.isReady();
                  Boolean varRunModel = Predictor.this.runModel(Predictor.this.preprocessor, Predictor.this.state, Predictor.this.postprocessor);

                  if (varLoadModel && varRunModel) {
                     // Update the status.
                     Predictor.this.workerHandler.sendEmptyMessage(2);

                  } else {
                     Predictor.this.workerHandler.sendEmptyMessage(3);
                  }
                  break;
               }
            }
         }
      };
   }

   /**
    * Drops the predictor and marks state not ready, then quits the background looper. Messages
    * still queued for callbackHandler are discarded, and later posts to it are not processed.
    */
   public void release() {
      if (this.state != null) {
         this.state.predictor = null;
         this.state.ready = false;
      }
      this.workerThread.quit();
   }

   /**
    * Reads defaults from string resources. The thread count and every shape entry must parse as
    * numbers, or parseInt or parseLong throws NumberFormatException.
    */
   public void loadConfig() {
      // set default test parameters
      String cfgPath = this.context.getString(R.string.MODEL_PATH_DEFAULT);
      String cfgLabel = this.context.getString(R.string.LABEL_PATH_DEFAULT);
      String cfgImage = this.context.getString(R.string.IMAGE_PATH_DEFAULT);
      String cfgBackground = this.context.getString(R.string.BG_PATH_DEFAULT);
      int cfgCpuThreadNum = Integer.parseInt(this.context.getString(R.string.CPU_THREAD_NUM_DEFAULT));
      String cfgCpuPowerMode = this.context.getString(R.string.CPU_POWER_MODE_DEFAULT);
      String cfgInputColorFormat = this.context.getString(R.string.INPUT_COLOR_FORMAT_DEFAULT);
      String cfgInputShape = this.context.getString(R.string.INPUT_SHAPE_DEFAULT);
      // The shape is a comma list: "1, 3, 192, 192" is trimmed and split into {1, 3, 192, 192}.
      String[] inputShapeStr = (cfgInputShape.trim().toLowerCase()).split(",");
      long[] cfgInputShapeVector = new long[inputShapeStr.length];
      for (int i = 0; i < cfgInputShapeVector.length; i++) {
         cfgInputShapeVector[i] = Long.parseLong(inputShapeStr[i].trim());
      }

      if (this.ready) {
         // Update the status.
         this.modelConfig.modelPath = cfgPath;
         this.modelConfig.imagePath = cfgImage;
         this.modelConfig.backgroundPath = cfgBackground;
         this.modelConfig.cpuThreadNum = cfgCpuThreadNum;
         this.modelConfig.cpuPowerMode = cfgCpuPowerMode;
         this.modelConfig.inputColorFormat = cfgInputColorFormat;
         this.modelConfig.inputShape = cfgInputShapeVector;
         // The preprocessor is configured before loading is posted, and runModel configures it
         // again from state.inputConfig.
         this.preprocessor.configure(this.modelConfig);
         this.callbackHandler.sendEmptyMessage(0);
      }
   }

   /**
    * Turns state.scaledBitmap into normalized planar input and runs the model runCount times. It
    * then min-max scales output 0 into a gray mask, resizes the mask to sourceBitmap and uses it
    * as that image's alpha. The composite and the share of pixels at mask value 254 are stored in
    * state for message 2.
    */
   private boolean runModel(Preprocessor preprocessor, PredictorState state, Postprocessor postprocessor) {
      // sourceBitmap is set only by the message 0 step of workerHandler, so without it there is
      // nothing to run on.
      if (state.sourceBitmap == null) {
         return false;
      }

      Tensor inputTensor = (!state.isReady()) ? null : state.predictor.getInput(0);
      // Resizes the input tensor to the configured shape before any data is written.
      inputTensor.resize(state.inputConfig.inputShape);

      Date t0 = new Date();
      preprocessor.configure(state.inputConfig);
      Bitmap inputImage = state.scaledBitmap;
      // Width, height, channels and inputData come from the preprocessor as configure set them.
      int channels = preprocessor.channels;
      // Write the pixels into the input buffer in planar (CHW) order.
      fill:
      {
         if (channels == 3) {
            // channelIdx maps each output plane to an RGB index; BGR gives {2, 1, 0}, so blue
            // fills the first plane.
            int[] channelIdx;
            if (preprocessor.config.inputColorFormat.equalsIgnoreCase("RGB")) {
               channelIdx = new int[]{0, 1, 2};
            } else {
               if (!preprocessor.config.inputColorFormat.equalsIgnoreCase("BGR")) {
                  String colorFormat = preprocessor.config.inputColorFormat;
                  break fill;
               }
               channelIdx = new int[]{2, 1, 0};
            }
            int[] channelStride = new int[2];
            // Each plane holds width×height values. With width 4 and height 2, pixel (1, 1) has
            // idx 5 and lands at positions 5, 13 and 21.
            channelStride[0] = preprocessor.width * preprocessor.height;
            channelStride[1] = channelStride[0] * 2;
            for (int y = 0; y < preprocessor.height; y++) {
               for (int x = 0; x < preprocessor.width; x++) {
                  int color = inputImage.getPixel(x, y);
                  float[] rgb = new float[]{Color.red(color), Color.green(color), Color.blue(color)};
                  float[] target = preprocessor.inputData;
                  int idx = preprocessor.width * y + x;
                  target[idx] = rgb[channelIdx[0]];
                  target[channelStride[0] + idx] = rgb[channelIdx[1]];
                  target[idx + channelStride[1]] = rgb[channelIdx[2]];
               }
            }
         } else if (channels == 1) {
            for (int y = 0; y < preprocessor.height; y++) {
               for (int x = 0; x < preprocessor.width; x++) {
                  int color = inputImage.getPixel(x, y);
                  int red = Color.red(color);
                  // A single channel stores the average of R, G and B (white gives 255).
                  int redGreen = Color.green(color) + red;
                  // Example: a pixel of (30, 60, 90) stores 60.
                  float sum = (Color.blue(color) + redGreen) / 3.0F;
                  preprocessor.inputData[preprocessor.width * y + x] = sum;
               }
            }
         } else {
            Integer.toString(channels);
         }
      }
      // Normalize every value from [0, 255] to [-1, 1].
      float[] inputData = preprocessor.inputData;
      for (int i = 0; i < inputData.length; i++) {
         // Example: 51 gives (0.2 - 0.5) / 0.5 = -0.6, 0 gives -1 and 255 gives 1.
         inputData[i] = (float) ((inputData[i] / 255.0F - 0.5) / 0.5);
      }
      inputTensor.setData(preprocessor.inputData);

      Date t1 = new Date();
      t1.getTime();
      t0.getTime();
      if (state.isReady()) {
         Date t2 = new Date();
         // runCount comes from state and is 1 unless changed, so the model normally runs once.
         for (int i = 0; i < state.runCount; i++) {
            state.predictor.run();
         }
         new Date().getTime();
         t2.getTime();
      }
      Date t4 = new Date();


      Tensor varProcess = (!state.isReady()) ? null : state.predictor.getOutput(0);

      Bitmap varSrc = state.sourceBitmap;

      float[] output = varProcess.getFloatData();
      long[] outputShape = varProcess.shape();
      int size = 1;
      // size is the product of all output dimensions, and each value later becomes one mask pixel,
      // in order.
      for (int i = 0; i < outputShape.length; i++) {
         size = (int) (size * outputShape[i]);
      }
      LinkedList<Float> values = new LinkedList<>();
      for (int i = 0; i < size; i++) {
         values.add(Float.valueOf(output[i]));
      }
      // The mask takes its width from dimension 3 and its height from dimension 2 of the output
      // shape.
      int maskWidth = (int) outputShape[3];
      int maskHeight = (int) outputShape[2];
      Bitmap mask = Bitmap.createBitmap(maskWidth, maskHeight, Bitmap.Config.ARGB_8888);
      ByteBuffer buffer = ByteBuffer.allocate(maskWidth * maskHeight * 4 * 3);
      float max = Collections.max(values);
      float min = Collections.min(values);
      // The tiny constant keeps the divisor non-zero when every value is equal; in that case every
      // gray value is 0.
      float range = max - min + 1e-11F;
      // Scale the output to gray values of an opaque mask.
      Iterator<Float> iterator = values.iterator();
      int pos = 0;
      while (iterator.hasNext()) {
         // Example: with min 0 and max 2, a value of 1 gives 0.5 × 255 = 127.5, cast to 127.
         // Values above 127 wrap to negative bytes but keep the same bit pattern.
         byte gray = (byte) (int) ((iterator.next() - min) / range * 255.0F);
         int offset = pos * 4;
         // Absolute puts leave the buffer position at 0, which is where copyPixelsFromBuffer
         // starts reading. Byte -1 is 0xFF, so every mask pixel is opaque.
         buffer.put(offset, gray);
         buffer.put(offset + 1, gray);
         buffer.put(offset + 2, gray);
         buffer.put(offset + 3, (byte) -1);
         pos++;
      }
      mask.copyPixelsFromBuffer(buffer);
      // Bilinear filtering stretches the mask to the full source size, so mask edges take
      // intermediate values.
      Bitmap scaledMask = Bitmap.createScaledBitmap(mask, varSrc.getWidth(), varSrc.getHeight(), true);
      int width = varSrc.getWidth();
      int height = varSrc.getHeight();
      Bitmap varResult = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      int pixelCount = width * height;
      int[] sourcePixels = new int[pixelCount];
      int[] maskPixels = new int[pixelCount];
      varSrc.getPixels(sourcePixels, 0, width, 0, 0, width, height);
      scaledMask.getPixels(maskPixels, 0, width, 0, 0, width, height);
      // Use the mask as alpha channel of the source and count the pixels at mask value 254.
      int foreground = 0;
      int total = 0;
      for (int y = 0; y < height; y++) {
         for (int x = 0; x < width; x++) {
            int idx = width * y + x;
            int red = sourcePixels[idx] >> 16 & 0xff;
            int green = sourcePixels[idx] >> 8 & 0xff;
            int blue = sourcePixels[idx] & 0xff;
            // The mask's red byte becomes the pixel's alpha; with source 0xFF102030 and mask red
            // 0x80, the result is 0x80102030.
            int alpha = maskPixels[idx] >> 16 & 0xff;
            total++;
            if (alpha == 254) {
               foreground++;
            }
            sourcePixels[idx] = green << 8 | (alpha << 24 | red << 16) | blue;
         }
      }
      // Fraction of pixels whose mask value is exactly 254; 50 of 200 pixels gives 0.25.
      postprocessor.score = (float) foreground / total;
      varResult.setPixels(sourcePixels, 0, width, 0, 0, width, height);

      // Stored for the message 2 step of workerHandler, which reads them on the constructing
      // thread.
      state.overlayBitmap = varResult;
      state.score = postprocessor.score;
      t1.getTime();
      t4.getTime();
      new String();
      return true;
   }
}
