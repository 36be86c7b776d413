package com.quasanix.android.webpandroid.decoder

import android.graphics.Bitmap

/**
 * Configuration for the decoder.
 *
 * @param namePrefix The prefix of the name of the decoded file. Default is "IMG_"
 * @param repeatCharacter The character that is repeated in the names of the decoded files. Default is '0'.
 * @param repeatCharacterCount Determines how many times the repeatCharacter repeats. Default is 4.
 * @param compressFormat The format of the compressed file. Default is PNG.
 * @param compressQuality The quality of the compressed file. Default is 100.
 */
data class DecoderConfig(
    val namePrefix: String = "IMG_",
    val repeatCharacter: Char = '0',
    val repeatCharacterCount: Int = 4,
    val compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    val compressQuality: Int = 100,
)
