/*
 * Stand-in for Paddle Lite's Tensor (see PowerMode.java): a float array with its shape.
 */
package com.baidu.paddle.lite;

public class Tensor {
    long[] shape = new long[0];
    float[] data = new float[0];

    public boolean resize(long[] shape) {
        this.shape = shape.clone();
        return true;
    }

    public boolean setData(float[] data) {
        this.data = data;
        return true;
    }

    public float[] getFloatData() {
        return data;
    }

    public long[] shape() {
        return shape;
    }
}
