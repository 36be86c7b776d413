/*
 * Stand-in for Paddle Lite's PaddlePredictor (see PowerMode.java). The segmentation model can't
 * run here, so run() makes a plain foreground mask instead: each output value is how far the
 * pixel's colour lies from the mean colour of the image border (the background's estimate).
 * Input: one tensor 1xCxHxW; output: one tensor 1x1xHxW.
 */
package com.baidu.paddle.lite;

public class PaddlePredictor {
    private final Tensor input = new Tensor();
    private final Tensor output = new Tensor();

    public static PaddlePredictor createPaddlePredictor(MobileConfig config) {
        return new PaddlePredictor();
    }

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
        for (int i = 0; i < plane; i++) {
            float distance = 0;
            for (int c = 0; c < channels; c++) distance += Math.abs(in[c * plane + i] - border[c] / count);
            out[i] = distance;
        }
        output.resize(new long[]{1, 1, height, width});
        output.setData(out);
        return true;
    }
}
