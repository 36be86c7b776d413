/*
 * Pairs two effect state snapshots, a source one and a new one.
 */
package com.mimeria.net.data

data class EffectRecordDataBean(val srcData: EffectRecordBean, val newData: EffectRecordBean)
