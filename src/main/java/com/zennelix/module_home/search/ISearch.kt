/*
 * Callbacks that SearchModel invokes with each request's result, added to the failure and
 * empty-state callbacks it calls from IPageModel. The Boolean passed to onGetDetailSuccess is true
 * for refresh results and false for load-more pages.
 */
package com.zennelix.module_home.search

import com.jalvotec.lib_network.entity.PageList
import com.zennelix.base.mvvm.model.IPageModel
import com.zennelix.module_home.search.bean.SearchFuzzyEntity
import com.zennelix.module_home.search.bean.SearchResultEntity
import com.zennelix.module_home.search.bean.SearchTabEntity

interface ISearch:IPageModel{
   fun onGetDataSuccess(data: PageList<SearchFuzzyEntity>)
   fun onGetDetailSuccess(isRefresh:Boolean,data: PageList<SearchResultEntity>)
   fun onGetMenuSuccess(data: List<SearchTabEntity>)
   fun onGetDatHistorySuccess(data: List<String>)
   fun onClearHistorySuccess(data: String)
}
