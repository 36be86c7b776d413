package com.jalvavio.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.codec.BaseRepository
import app.model.CreateStickerModel
import app.viewmodel.coroutines.loadStickerPage
import app.image.bitmap.BitmapUtils
import app.image.bitmap.FileUtils
import ads.AnalyticsTracker
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.MyApplication
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.FunctionData
import com.mimeria.net.data.ImageInfo
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.StickerDownloadBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.math.roundToInt

class CreateStickerViewModel(application: Application) : BaseViewModel(application) {

    // UI 상태 관리 LiveData
    @JvmField val isLoading = MutableLiveData<Boolean>(true)           // 로딩 상태
    val functionDataList = MutableLiveData<List<FunctionData>>() // 기능 데이터 목록
    @JvmField val isSaving = MutableLiveData<Boolean>(false)           // 저장 진행 상태
    @JvmField val isSaveSucceeded = MutableLiveData<Boolean>(false)    // 저장 성공 여부
    @JvmField val isDownloading = MutableLiveData<Boolean>(false)      // 다운로드 진행 상태
    @JvmField val isDeleting = MutableLiveData<Boolean>(false)         // 삭제 진행 상태
    @JvmField val isSelecting = MutableLiveData<Boolean>(false)        // 선택 모드 상태
    @JvmField val isCropping = MutableLiveData<Boolean>(false)         // 크롭 모드 상태
    val cropImageInfo = MutableLiveData<ImageInfo>()         // 크롭할 이미지 정보

    // 스티커 다운로드 관련 데이터
    var stickerDownloadList = mutableListOf<StickerDownloadBean>() // 다운로드된 스티커 목록
    var stickerDownloadLiveData = MutableLiveData<List<StickerDownloadBean>>() // 스티커 목록 LiveData

    /**
     * 비트맵을 스티커 형태의 비트맵으로 변환
     * 
     * 스티커 형태:
     * - 외곽에 16px 패딩
     * - 내부에 콘텐츠가 중앙에 배치
     * - 지정된 크기로 리사이징
     * 
     * @param bitmap 원본 비트맵
     * @param width 목표 너비
     * @param height 목표 높이
     * @return 스티커 형태의 비트맵
     */
    private fun createStickerBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        // 최종 스티커 비트맵 생성
        val stickerBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(stickerBitmap)

        // 패딩을 제외한 콘텐츠 영역 비트맵 생성
        val contentBitmap = Bitmap.createBitmap(
            width - 32,  // 좌우 16px씩 패딩
            height - 32, // 상하 16px씩 패딩
            Bitmap.Config.ARGB_8888
        )
        val contentCanvas = Canvas(contentBitmap)
        
        // 원본 이미지를 콘텐츠 영역에 맞게 스케일링
        val scale = (contentBitmap.height * 1f / bitmap.height).coerceAtMost(contentBitmap.width * 1f / bitmap.width)
        
        // 중앙 정렬을 위한 오프셋 계산
        val offsetX = ((contentBitmap.width - (bitmap.width * scale)) * 0.5f).roundToInt().toFloat()
        // Offsets are rounded to whole pixels. In the 480x240 example, offsetX is 0 and offsetY is
        // (480 - 240) * 0.5 = 120.
        val offsetY = ((contentBitmap.height - (bitmap.height * scale)) * 0.5f).roundToInt().toFloat()
        
        // 변환 매트릭스 설정
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        // Post-concatenation scales first and then translates, so the offsets are in scaled,
        // content-area pixels.
        matrix.postTranslate(offsetX, offsetY)
        
        // 콘텐츠 영역에 이미지 그리기
        val paint = Paint()
        paint.isAntiAlias = true
        contentCanvas.drawBitmap(bitmap, matrix, paint)

        // 최종 스티커 비트맵에 콘텐츠 영역 그리기 (16px 패딩 추가)
        matrix.reset()
        // Matches the 32 taken off each side above. Width and height must exceed 32, or the
        // content bitmap would have a non-positive size and Bitmap.createBitmap throws.
        matrix.postTranslate(16f, 16f)
        canvas.drawBitmap(contentBitmap, matrix, paint)

        return stickerBitmap
    }

    override fun createModel(): BaseRepository = CreateStickerModel()

    /** Reloads the sticker tabs from the database and the last recommended list. */
    fun getStickerByCategory() = launchRequest({ loadStickerPage() })

    /**
     * 새로운 스티커 페이지에서 스티커 저장
     * 
     * @param name 스티커 팩 이름
     * @param bitmap 저장할 비트맵
     * @param onSaveFinish 저장 완료 후 콜백
     */
    fun saveStickerByNewStickerPage(
        name: String,
        bitmap: Bitmap,
        onSaveFinish: () -> Unit
    ) {
        // Logged before any work, so the event is recorded even if the save fails.
        AnalyticsTracker.logEvent("my_sticke_save_new", null, null)
        AnalyticsTracker.logValue(
            "my_sticke_save",
            ""
        )

        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            
            val timestamp = System.currentTimeMillis()
            val stickerName = "create$timestamp"
            // The folder is unique per millisecond. Two saves in the same millisecond would share
            // it.
            val basePath = "${MyApplication.instance!!.filesDir}/stickerPage/JalvaVio_$stickerName"

            // 비트맵에서 여백 제거
            val whiteSpaceRemovedBitmap = BitmapUtils.cropToContent(bitmap)
                ?: bitmap.copy(Bitmap.Config.ARGB_8888, false)
            
            // 원본 비트맵 해제
            if (!bitmap.isRecycled) {
                // The caller's bitmap is unusable after this call. The fallback copy is taken
                // before recycling, so the null-crop case keeps its pixels.
                bitmap.recycle()
            }

            // 아이콘이 없으면 생성 (96x96 크기)
            val iconFile = File(basePath, "icon.webp")
            // The icon is written only when the folder has none yet, at 96x96, giving a 64x64
            // content area.
            if (!iconFile.exists()) {
                val iconBitmap = withContext(Dispatchers.Main) {
                    createStickerBitmap(whiteSpaceRemovedBitmap, 96, 96)
                }
                FileUtils.saveBitmapCompressed(
                    basePath,
                    "icon.webp",
                    iconBitmap,
                    50L
                )
            }

            // 스티커 이미지 생성 및 저장 (512x512 크기)
            val stickerBitmap = withContext(Dispatchers.Main) {
                createStickerBitmap(whiteSpaceRemovedBitmap, 512, 512)
            }
            FileUtils.saveBitmapCompressed(
                basePath,
                "$timestamp.webp",
                stickerBitmap,
                100L
            )

            // 데이터베이스에 스티커 정보 저장
            val stickerDownloadDao =
                MyDatabase.getInstance(getApplication()).stickerDownloadDao
            stickerDownloadDao.insert(
                StickerDownloadBean(
                    stickerName,
                    name,
                    basePath,
                    (timestamp / 1000).toInt(),
                    true
                )
            )

            // 저장 완료 이벤트 발행
            LiveEventBus.get("bitmapSave", Bitmap::class.java).post(stickerBitmap)

            hideLoading()
            // Runs on the IO dispatcher, because withContext has returned, so the callback is not
            // on the main thread and must switch before touching views.
            onSaveFinish.invoke()
        }
    }

    /**
     * 특정 페이지에 스티커 저장
     * 
     * @param stickerDownloadBean 저장할 페이지 정보
     * @param bitmap 저장할 비트맵
     * @param onSaveFinish 저장 완료 후 콜백
     */
    fun saveStickerByPage(
        stickerDownloadBean: StickerDownloadBean,
        bitmap: Bitmap,
        onSaveFinish: () -> Unit
    ) {
        AnalyticsTracker.logEvent("my_sticke_save_select", null, null)
        AnalyticsTracker.logValue(
            "my_sticke_save",
            ""
        )

        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            
            val timestamp = System.currentTimeMillis()

            // 비트맵에서 여백 제거
            val whiteSpaceRemovedBitmap = BitmapUtils.cropToContent(bitmap)
                ?: bitmap.copy(Bitmap.Config.ARGB_8888, false)
            
            // 원본 비트맵 해제
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }

            // 스티커 이미지 생성 및 저장 (512x512 크기)
            val stickerBitmap = withContext(Dispatchers.Main) {
                createStickerBitmap(whiteSpaceRemovedBitmap, 512, 512)
            }
            FileUtils.saveBitmapCompressed(
                stickerDownloadBean.path,
                "$timestamp.webp",
                stickerBitmap,
                100L
            )

            // 저장 완료 이벤트 발행
            LiveEventBus.get("bitmapSave", Bitmap::class.java).post(stickerBitmap)

            hideLoading()
            // Also runs on the IO dispatcher, for the same reason.
            onSaveFinish.invoke()
        }
    }
}
