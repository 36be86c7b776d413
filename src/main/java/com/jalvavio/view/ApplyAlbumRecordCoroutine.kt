/*
 * Restores a saved album record on the puzzle screen. It loads the record's filter and effect
 * state into their views, applies the first stored filter adjust and effect record, clears the
 * selection, then requests a new GPU-rendered bitmap.
 */
package com.jalvavio.view

import com.jalvavio.data.PuzzleAlbumRecordBean

var applyAlbumRecord: suspend FreePuzzleActivity.(PuzzleAlbumRecordBean) -> Unit = { bean ->
    mBinding.apply {
        filterAdjustView.updateFilterBeans(bean.filterAdjustBean)
        effectView.restoreEffects(bean.effectRecordBean)
        filterAdjustView.applyFilterAdjust(mViewModel.filterAdjusts.get(0))
        effectView.applyEffectRecord(mViewModel.effectRecords.get(0))
        mViewModel.selectedIndex = mViewModel.noSelection
        mViewModel.getGPUImageBitmap(true)
    }
}
