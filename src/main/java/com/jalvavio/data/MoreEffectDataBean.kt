package com.jalvavio.data

//保存现在和之前的数据
data class MoreEffectDataBean(
    val srcData:MutableList<MoreEffectRecordBean>,
    val newData:MutableList<MoreEffectRecordBean>
)
