/*
 * Holds two integer positions together as one immutable value.
 */
package com.jalvavio.data

/**
 * Equality and hashing compare both positions.
 */
data class BitmapExchangeRecordBean(val srcPosition:Int,val nexPosition:Int)
