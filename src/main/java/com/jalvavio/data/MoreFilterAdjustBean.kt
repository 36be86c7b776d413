package com.jalvavio.data

//更多功能 调节
data class MoreFilterAdjustBean(
    var filterId:String?=null,
    var filterProgress:Int=100,
    var  filterProgress2 :Int=0,
    var  chooseFilterPosition :Int?=null,
    var brightness:Int=0,
    var contrast:Int=0,
    var saturation:Int=0,
    var shar:Int=-100,
    var warmt:Int=0,
    var isCollect :Boolean?=false,
    var   filterManagerPosition :Int=-1,
    var isVipFilter :Boolean=false
)
