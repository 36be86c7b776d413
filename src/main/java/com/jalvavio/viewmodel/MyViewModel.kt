/*
 * View model whose createModel gives BaseViewModel a new MyRepository as its BaseRepository.
 */
package com.jalvavio.viewmodel

import app.codec.BaseRepository

import android.app.Application

import com.mimeria.base.common.BaseViewModel

import repository.MyRepository

class MyViewModel(application: Application) : BaseViewModel(application) {

    override fun createModel(): BaseRepository {
        return MyRepository()
    }

}
