/*
 * Holds the text color, fill, frame and saved-text lists for the text styling screen, along with
 * their selection indexes. Frame selection keeps each item's isChoose flag in step with
 * choosePosition, and each mutating method reassigns the same list to its LiveData so observers
 * see the change.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import app.model.TextColorModel
import com.jalvavio.MyApplication
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.BackgroundBean
import com.mimeria.net.data.FrameItemBean
import com.mimeria.net.data.TextColorTypeBean
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.TextCustomBean

/**
 * 文字颜色选择的 LiveData 数据
 */
class TextColorViewModel(application: Application) : BaseViewModel(application) {
    val backgrounds = MutableLiveData<List<BackgroundBean>>()                   // 文字填充列表
    val textColorTypes = MutableLiveData<List<TextColorTypeBean>>()             // 文字颜色类型列表
    @JvmField val selectedIndex = MutableLiveData(0)                               // 选中的文字颜色类型
    val frames = MutableLiveData<List<FrameItemBean>>()                         // 文字边距列表
    val choosePosition = MutableLiveData<Int>()                                 // 选中的边距索引
    val customTexts = MutableLiveData<List<TextCustomBean>>()                   // 自定义文字列表
    val savedTexts = MutableLiveData<List<TextCustomBean>>()                     // 保存文字列表

    override fun createModel(): BaseRepository {
        return TextColorModel()
    }

    /**
     * 尚未选中时默认选中第一个边距选项
     */
    fun initDefaultFrame() {
        // Runs only while nothing is chosen; it marks the first frame if frames are loaded and
        // records 0 either way.
        if (choosePosition.value == null) {
            frames.value?.let {
                it[0].isChoose = true
                frames.value = it
            }
            choosePosition.value = 0
        }
    }

    /**
     * 加载自定义文字列表
     */
    fun loadCustomTexts() = run {
        // Reads the saved custom texts from the database on the calling thread;
        // MyApplication.instance must already be set.
        customTexts.value = MyDatabase.getInstance(MyApplication.instance!!).textCustomDao.findList()
    }

    /**
     * 选择边距
     * @param integer 选中的边距索引
     */
    fun selectFrame(integer: Int?) {
        // Clears the old flag before setting the new one, so moving from 0 to 2 unmarks item 0 and
        // marks item 2, while null leaves none marked.
        frames.value?.let { list ->
            choosePosition.value?.let {
                // 取消之前选中的边距
                list[it].isChoose = false
            }
            // 选中新的边距
            if (integer != null) {
                list[integer].isChoose = true
            }
            frames.value = list
        }
        choosePosition.value = integer
    }

    fun updateHasControls(position: Int, hasControls: Boolean) {
        // textColorTypes must already hold an entry at position; it is changed in place and set
        // again to notify observers.
        val tempList = textColorTypes.value!!
        tempList[position].isHasControls = hasControls
        textColorTypes.value = tempList
    }
}
