package com.jalvavio.data

//保存现在和之前的数据
data class MoreFilterAdjustDataBean(
    val srcData:MutableList<MoreFilterAdjustBean>,
    val newData:MutableList<MoreFilterAdjustBean>
)
