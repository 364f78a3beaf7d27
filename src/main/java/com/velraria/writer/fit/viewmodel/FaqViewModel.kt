/*
 * Loads a fixed list of FAQ entries from string resources into LiveData while toggling the loading
 * flag from BaseViewModel.
 */
package com.velraria.writer.fit.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velraria.writer.fit.R
import com.velraria.writer.fit.data.models.Faq
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class FaqViewModel @Inject
constructor() : BaseViewModel() {

    private val _faqList = MutableLiveData<List<Faq>>()
    // Exposes the mutable LiveData itself, so callers can also set it.
    val faqList get() = _faqList

    // The flow emits nothing and only posts the list as a side effect. launchIn starts it in
    // viewModelScope, and the returned Job can cancel it.
    fun init(): Job = flow<Unit> {
        val faq = mutableListOf(
            Faq(R.string.faq_title_1, R.string.faq_desc_1),
            Faq(R.string.faq_title_2, R.string.faq_desc_2),
            Faq(R.string.faq_title_3, R.string.faq_desc_3),
            Faq(R.string.faq_title_4, R.string.faq_desc_4),
            Faq(R.string.faq_title_5, R.string.faq_desc_5),
            Faq(R.string.faq_title_6, R.string.faq_desc_6)
        )
        _faqList.postValue(faq)
    }.onStart {
        _isLoading.postValue(true)
    }.onCompletion {
        // onCompletion runs on success, failure or cancellation, so loading is always reset.
        // Because handleErrors comes after it, onCompletion still sees the exception before
        // handleErrors turns it into an error event.
        _isLoading.postValue(false)
    }.handleErrors().launchIn(viewModelScope)
}
