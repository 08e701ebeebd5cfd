/*
 * Declares the three LiveData streams of Event-wrapped diary actions that diary screens observe;
 * only deleteEvents and selectEvents are exposed as mutable.
 */
package com.torrinex.mykindergartenemployee.ui.diary.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.model.domain.DiaryPost
import com.torrinex.mykindergartenemployee.network.util.Event

interface DiaryManager {
    val postEvents: LiveData<Event<DiaryPost>>
    val deleteEvents: MutableLiveData<Event<DiaryPost>>

    val selectEvents: MutableLiveData<Event<Unit>>

}
