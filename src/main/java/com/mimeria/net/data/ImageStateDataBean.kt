package com.mimeria.net.data

/**
 * 描述：图片上一次的状态和当前的状态
 */
data class ImageStateDataBean(val srcData: ImageStateBean, val newData: ImageStateBean)
