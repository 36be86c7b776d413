/*
 * Reads a JSON layout from the app's assets and turns it into one PictureModel per hollow, scaled
 * to a given pixel width and aspect ratio. The constructor loads and parses the file once, and
 * buildPictureModels reads the parsed object. Shapes come from a "circles" array or a "hollows"
 * array of fractional coordinate strings, and each resulting HollowModel is paired with the bitmap
 * at the same index. For regular layouts, the "controls" and "isLinkages" arrays then set each
 * picture's drag flags and the pictures linked to each of its edges.
 */
package com.jalvavio.widget.jigsaw

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.PointF
import android.util.SparseArray
import java.io.BufferedReader
import java.io.InputStreamReader
import org.json.JSONObject

class JigsawLayoutParser(context: Context, resName: String) {

    val json: JSONObject
    /**
     * A read failure is only printed, and str is copied into data only after every line has been
     * read and the streams closed, so a partly read file is never parsed.
     */
    init {
        var data = ""
        try {
            val inputStream = context.resources.assets.open(resName)
            val inputStreamReader = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(inputStreamReader)

            var str = ""
            bufferedReader.use {
                while (true) {
                    val line = it.readLine() ?: break
                    // Lines are concatenated without their newline characters.
                    str += line
                }
                it.close()
            }
            inputStream.close()
            inputStreamReader.close()
            //全部读取并关闭成功后才使用读取的内容
            data = str
        } catch (e: Exception) {
            e.printStackTrace()
        }
        json = JSONObject(data)
    }

    fun isRegular(): Boolean {
        // optBoolean yields false when the key is absent or not a boolean, so layouts without
        // "isRegular" count as irregular.
        return json.optBoolean("isRegular")
    }

    /**
     * ratio is height over width. bitmapList must hold at least one bitmap per hollow, because
     * bitmapList[index] is read for every hollow built.
     */
    fun buildPictureModels(bitmapList: MutableList<Bitmap>, width: Int, ratio: Float): MutableList<PictureModel> {
        val resultList = mutableListOf<PictureModel>()

        val isRegular = json.optBoolean("isRegular")

        //所有形状的hollowModel
        val hollowModelList = mutableListOf<HollowModel>()

        //获取圆
        val circleList = json.optJSONArray("circles")
        val realWidth = width * 1f
        // All JSON coordinates are fractions: x is scaled by width and y by width × ratio, so with
        // width 1080 and ratio 1.5 the point "0.5,0.25" becomes (540, 405).
        val realHeight = realWidth * ratio
        // When "circles" is present, "hollows" is never read.
        if (circleList != null) {
            for (i in 0 until circleList.length()) {
                val item = circleList[i] as? String
                // Each circle string is "cx,cy r". The radius is scaled by width only, so the
                // circle stays round whatever the ratio. With width 1000 and ratio 1.2, "0.5,0.5
                // 0.25" gives center (500, 600) and radius 250.
                val pointList = item?.split(" ")!!
                val centerX = pointList[0].split(",")[0].toFloat() * realWidth
                val centerY = pointList[0].split(",")[1].toFloat() * realHeight
                val radius = pointList[1].toFloat() * realWidth
                val path = Path().apply {
                    addCircle(centerX, centerY, radius, Path.Direction.CW)
                }
                //由圆的外接矩形，得到hollowView的真正可挖掘空间，即圆（真正）的外接矩形
                val rectPointList = arrayOf(centerX - radius, centerY - radius,
                    centerX + radius, centerY + radius)
                // The stored box is the circle's square bounding box; in the example above it is
                // left 250, top 350, width 500, height 500.
                hollowModelList.add(HollowModel(rectPointList[0], rectPointList[1],
                    rectPointList[2] - rectPointList[0], rectPointList[3] - rectPointList[1],
                    path,
                    PointF(centerX, centerY)))
            }
        } else {
            //获取形状等
            val hollowList = json.optJSONArray("hollows")
            // This list is reused and cleared for each hollow. Irregular models copy its elements
            // into their own points list, and each iteration creates new PointF objects, so
            // clearing it does not empty earlier models.
            val pointFList = mutableListOf<PointF>() //保存每一块的点
            if (hollowList != null) {
                for (i in 0 until hollowList.length()) {
                    pointFList.clear()
                    val item = hollowList[i] as? String
                    // A hollow string is a space-separated list of "x,y" pairs, in outline order.
                    item?.split(" ")?.forEach {
                        val oneFloatList = it.split(",")
                        val x = oneFloatList[0].toFloat() * realWidth
                        val y = oneFloatList[1].toFloat() * realHeight
                        pointFList.add(PointF(x, y))
                    }
                    val path = Path()
                    // The outline path is built only for irregular shapes. For regular ones the
                    // empty path is discarded and only the bounding box is kept.
                    if (!isRegular) {
                        pointFList.forEachIndexed { i, pointF ->
                            if (i == 0) {
                                path.moveTo(pointF.x, pointF.y)
                            } else {
                                path.lineTo(pointF.x, pointF.y)
                            }
                        }
                        path.close()
                    }

                    //由各点的外接矩形，得到hollowView的真正可挖掘空间
                    var left = -1f
                    var right = -1f
                    var top = -1f
                    var bottom = -1f
                    pointFList.forEach { pointF ->
                        if (pointF.x < left || left == -1f) {
                            left = pointF.x
                        }
                        if (pointF.x > right || right == -1f) {
                            right = pointF.x
                        }
                        if (pointF.y < top || top == -1f) {
                            top = pointF.y
                        }
                        if (pointF.y > bottom || bottom == -1f) {
                            bottom = pointF.y
                        }
                    }
                    val rectPointList = arrayOf(left, top, right, bottom)
                    //当为规则图形时，该path，centerPointf，都为null
                    val hollowModel = if (isRegular) {
                        HollowModel(rectPointList[0], rectPointList[1],
                            rectPointList[2] - rectPointList[0], rectPointList[3] - rectPointList[1])
                    } else {
                        // The center is the plain mean of the vertices, not the area centroid; the
                        // triangle above gives (200, 116.67). With no points, the division is 0f/0
                        // and gives NaN.
                        var centerX = 0f
                        var centerY = 0f
                        //获取中心坐标，后面用
                        pointFList.forEach {
                            centerX += it.x
                            centerY += it.y
                        }
                        centerX /= pointFList.size
                        centerY /= pointFList.size
                        HollowModel(rectPointList[0], rectPointList[1],
                            rectPointList[2] - rectPointList[0], rectPointList[3] - rectPointList[1],
                            path,
                            PointF(centerX, centerY)).apply {
                            this.points.addAll(pointFList)
                        }

                    }

                    hollowModelList.add(hollowModel)
                }
            }
        }
        // Each PictureModel's index is its position in hollowModelList, and this same position
        // selects the bitmap, the control row and the linkage row.
        hollowModelList.forEachIndexed { index, hollowModel ->
            resultList.add(PictureModel(index, bitmapList[index], hollowModel))
        }

        // Only regular layouts read linkage data; irregular pictures keep all four drag flags
        // false.
        if (isRegular) {
            //处理联动配置，只有规则图形才有联动

            //配置控制点
            val controlList = json.optJSONArray("controls")
            //配置是否联动
            val isLinkageList = json.optJSONArray("isLinkages")
            if (controlList != null) {
                // Row i of "controls" configures resultList[i], so the array must not be longer
                // than the number of hollows.
                for (i in 0 until controlList.length()) {
                    // These four maps are keyed by the linked picture's control position and are
                    // filled only after every triple in the row has been read.
                    val leftPmEffectList = SparseArray<MutableList<PictureModel>>()
                    val upPmEffectList = SparseArray<MutableList<PictureModel>>()
                    val rightPmEffectList = SparseArray<MutableList<PictureModel>>()
                    val downPmEffectList = SparseArray<MutableList<PictureModel>>()
                    val controlString = controlList[i] as? String
                    val pictureModel = resultList[i]
                    // A row is a space-separated list of "direction,href,position" triples.
                    // Direction 0–3 means left, up, right, down, and href is an index into
                    // resultList.
                    val controlDetailList = controlString?.split(" ")
                    //控制方向 id 控制点方向 0-1
                    val s = isLinkageList?.get(i) as? String
                    //是否联动 0-0
                    val isLinkages = s?.split(" ")

                    val leftPmList = mutableListOf<PictureModel>()
                    val rightPmList = mutableListOf<PictureModel>()
                    val upPmList = mutableListOf<PictureModel>()
                    val downPmList = mutableListOf<PictureModel>()

                    val leftControlPmList = mutableListOf<PictureModel>()
                    val rightControlPmList = mutableListOf<PictureModel>()
                    val upControlPmList = mutableListOf<PictureModel>()
                    val downControlPmList = mutableListOf<PictureModel>()


                    // Example: the row "0,1,0 2,2,2" with linkages "1 0" sets canDragLeft to true
                    // and adds resultList[1] to leftPmList. It then sets canDragRight to false and
                    // adds resultList[2] to rightControlPmList. When several triples share a
                    // direction, the last one decides that drag flag.
                    controlDetailList?.forEachIndexed { index, it ->
                        //配置某个pictureModel的canDragList
                        val controlDetail = it.split(",")
                        //控制点方向
                        val controlDirection = controlDetail[0].toInt()
                        //控制href是哪个pictureModel
                        val controlHref = controlDetail[1].toInt()
                        //控制点方向
                        val controlPosition = controlDetail[2].toInt()

                        //获取对应的pictureModel
                        val controlPictureModel = resultList[controlHref]

                        when (controlDirection) {
                            0 -> {
                                //左控制点
                                pictureModel.hollowModel.canDragLeft =
                                    isLinkages!![index].toInt() == 1
                                // Horizontal directions accept only positions 0 (same side) and 2
                                // (opposite side); any other value still sets the drag flag but
                                // links no picture.
                                if (controlPosition == 0) {
                                    //与当前控制点相同
                                    leftPmList.add(controlPictureModel)
                                } else if (controlPosition == 2) {
                                    //与当前控制点对角相反
                                    leftControlPmList.add(controlPictureModel)
                                }
                            }
                            1 -> {
                                //上控制点
                                pictureModel.hollowModel.canDragUp =
                                    isLinkages!![index].toInt() == 1
                                // Vertical directions accept only positions 1 and 3, mirroring the
                                // horizontal case.
                                if (controlPosition == 1) {
                                    //与当前控制点相同
                                    upPmList.add(controlPictureModel)
                                } else if (controlPosition == 3) {
                                    //与当前控制点对角相反
                                    upControlPmList.add(controlPictureModel)
                                }
                            }
                            2 -> {
                                //右控制点
                                pictureModel.hollowModel.canDragRight =
                                    isLinkages!![index].toInt() == 1
                                if (controlPosition == 0) {
                                    //与当前控制点相同
                                    rightPmList.add(controlPictureModel)
                                } else if (controlPosition == 2) {
                                    //与当前控制点对角相反
                                    rightControlPmList.add(controlPictureModel)
                                }
                            }
                            3 -> {
                                //下控制点
                                pictureModel.hollowModel.canDragDown =
                                    isLinkages!![index].toInt() == 1
                                if (controlPosition == 1) {
                                    //与当前控制点相同
                                    downPmList.add(controlPictureModel)
                                } else if (controlPosition == 3) {
                                    //与当前控制点对角相反
                                    downControlPmList.add(controlPictureModel)
                                }
                            }
                        }
                    }
                    // For horizontal edges, key 0 holds same-side pictures and key 2 holds
                    // opposite-side ones. A direction is passed to addEffectPictureModel, with its
                    // code as the second argument, only when at least one list is non-empty.
                    if (leftPmList.size > 0) {
                        leftPmEffectList.put(0, leftPmList)
                    }
                    if (leftControlPmList.size > 0) {
                        leftPmEffectList.put(2, leftControlPmList)
                    }
                    if (leftPmEffectList.size() > 0) {
                        pictureModel.addEffectPictureModel(leftPmEffectList, 0)
                    }

                    // Vertical edges use keys 1 and 3 in the same way.
                    if (upPmList.size > 0) {
                        upPmEffectList.put(1, upPmList)
                    }
                    if (upControlPmList.size > 0) {
                        upPmEffectList.put(3, upControlPmList)
                    }
                    if (upPmEffectList.size() > 0) {
                        pictureModel.addEffectPictureModel(upPmEffectList, 1)
                    }

                    if (rightPmList.size > 0) {
                        rightPmEffectList.put(0, rightPmList)
                    }
                    if (rightControlPmList.size > 0) {
                        rightPmEffectList.put(2, rightControlPmList)
                    }
                    if (rightPmEffectList.size() > 0) {
                        pictureModel.addEffectPictureModel(rightPmEffectList, 2)
                    }

                    if (downPmList.size > 0) {
                        downPmEffectList.put(1, downPmList)
                    }
                    if (downControlPmList.size > 0) {
                        downPmEffectList.put(3, downControlPmList)
                    }
                    if (downPmEffectList.size() > 0) {
                        pictureModel.addEffectPictureModel(downPmEffectList, 3)
                    }


                    // This runs after all four directions of the row are applied, so it sees the
                    // final drag flags and linked pictures; pictures with no control row never
                    // reach this call.
                    pictureModel.initCanDragDirectionList()
                }
            }
        }

        // The list keeps the order of the JSON entries.
        return resultList
    }
}
