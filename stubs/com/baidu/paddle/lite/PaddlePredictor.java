/*
 * Stand-in for Paddle Lite's PaddlePredictor (see PowerMode.java). The segmentation model can't
 * run here, so run() makes a foreground probability map instead, graded as a model's is: a pixel
 * whose colour lies at most half as far from the mean colour of the image border (the
 * background's estimate) as the farthest pixel's is background (0); a foreground pixel's
 * probability, 1 - e^-depth, rises with its depth in steps from the nearest background pixel, so
 * the subject's edge is soft and most of it lies just under 1. Input: one tensor 1xCxHxW; output:
 * one tensor 1x1xHxW.
 */
package com.baidu.paddle.lite;

public class PaddlePredictor {
    private final Tensor input = new Tensor();
    private final Tensor output = new Tensor();

    public static PaddlePredictor createPaddlePredictor(MobileConfig config) {
        // The config is ignored and no model is loaded; Paddle Lite builds the predictor from the
        // config's model file, threads and power mode.
        return new PaddlePredictor();
    }

    /**
     * Every index gives the one input tensor here; Paddle Lite returns the tensor of that input.
     */
    public Tensor getInput(int index) {
        return input;
    }

    public Tensor getOutput(int index) {
        return output;
    }

    public boolean run() {
        long[] shape = input.shape;
        int channels = (int) shape[1], height = (int) shape[2], width = (int) shape[3];
        int plane = width * height;
        float[] in = input.data, out = new float[plane];
        float[] border = new float[channels];
        int count = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (y != 0 && y != height - 1 && x != 0 && x != width - 1) continue;
                for (int c = 0; c < channels; c++) border[c] += in[c * plane + y * width + x];
                count++;
            }
        }
        float farthest = 0;
        for (int i = 0; i < plane; i++) {
            float distance = 0;
            for (int c = 0; c < channels; c++) distance += Math.abs(in[c * plane + i] - border[c] / count);
            out[i] = distance;
            farthest = Math.max(farthest, distance);
        }
        // depth: steps to the nearest background pixel, by one pass down and one pass up
        for (int i = 0; i < plane; i++) {
            out[i] = out[i] > farthest / 2 ? plane : 0;
            if (i % width > 0) out[i] = Math.min(out[i], out[i - 1] + 1);
            if (i >= width) out[i] = Math.min(out[i], out[i - width] + 1);
        }
        for (int i = plane - 1; i >= 0; i--) {
            if (i % width < width - 1) out[i] = Math.min(out[i], out[i + 1] + 1);
            if (i < plane - width) out[i] = Math.min(out[i], out[i + width] + 1);
        }
        for (int i = 0; i < plane; i++) out[i] = (float) (1 - Math.exp(-out[i]));
        output.resize(new long[]{1, 1, height, width});
        output.setData(out);
        return true;
    }
}
