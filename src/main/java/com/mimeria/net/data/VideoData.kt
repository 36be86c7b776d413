/*
 * Named group of videos whose videoList starts empty and can be edited or replaced.
 */
package com.mimeria.net.data

data class VideoData(
    val id: Long,
    val name: String,
    var videoList: MutableList<VideoInfo> = mutableListOf()
)
