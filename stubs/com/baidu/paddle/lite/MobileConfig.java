/*
 * Stand-in for Paddle Lite's MobileConfig (see PowerMode.java): holds what the predictor is
 * created with.
 */
package com.baidu.paddle.lite;

public class MobileConfig {
    String modelFile;
    int threads = 1;
    PowerMode powerMode = PowerMode.LITE_POWER_HIGH;

    public void setModelFromFile(String modelFile) {
        this.modelFile = modelFile;
    }

    public void setThreads(int threads) {
        this.threads = threads;
    }

    public void setPowerMode(PowerMode powerMode) {
        this.powerMode = powerMode;
    }
}
