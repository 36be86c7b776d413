/*
 * Restores an album record into the edit activity. It first loads the record's filter and effect
 * data into the views, then resets both views to the view model's first entries, clears the
 * selection and re-renders the bitmap.
 */
package com.jalvavio.view

import com.jalvavio.data.AlbumRecordBean

internal suspend fun MoreImageEditActivity.UpNextAlbumCoroutine(it: AlbumRecordBean) {
    binding.filterAdjustView.syncFilterBeans(it.filterAdjustBean)
    binding.effectView.applyEffectRecords(it.effectRecordBean)
    binding.filterAdjustView.applyFilterBean(viewModel.filterAdjusts[0])
    binding.effectView.restoreEffectRecord(viewModel.effectRecords[0])
    viewModel.selectedIndex = viewModel.noSelection
    viewModel.getGPUImageBitmap(true)
}
