/*
 * Stand-in for Paddle Lite's Java API (com.baidu.paddle.lite), the native inference engine that
 * app.segmentation.Predictor runs its cut-out model on. The engine and its model can't be had
 * here; only the members Predictor calls.
 */
package com.baidu.paddle.lite;

public enum PowerMode {
    LITE_POWER_HIGH, LITE_POWER_LOW, LITE_POWER_FULL, LITE_POWER_NO_BIND, LITE_POWER_RAND_HIGH, LITE_POWER_RAND_LOW
}
