/*
 * Builds hotel-list, hotel-recommendation, banner, tag and city GET requests with RxHttp and
 * reports each result to the IHotelModel held in mImodel. The two hotel-list calls pass page and
 * pageSize to a BaseListObserver, which picks the refresh, load-more, last-page or empty callback;
 * those results are moved to the main thread first. The banner, tag and city calls use plain
 * observers with no thread switch. Every subscription hands its Disposable to addDisposable so the
 * base model can cancel it. mImodel must be set before any call, because every callback
 * dereferences it with !!.
 */
package com.zennelix.module_home.hotel

import android.text.TextUtils
import com.jalvotec.lib_common.views.bean.label.LabelUnify
import com.jalvotec.lib_network.entity.PageList
import com.zennelix.base.base.BaseApi
import com.zennelix.base.bean.response.BannerEntity
import com.zennelix.base.bean.response.SixTeenEntity
import com.zennelix.base.mvvm.model.BasePageModel
import com.zennelix.base.observer.BaseListObserver
import com.zennelix.base.observer.BaseObserver
import com.zennelix.module_home.hotel.bean.HotelListEntity
import com.zennelix.module_home.sixteen.CityApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import rxhttp.RxHttp

class HotelModel : BasePageModel<IHotelModel>()  {
  /**
   * Paged hotel search. Paging, location and inCurrentDestination=true are always sent, while each
   * text filter is added only when it holds text, so null and "" both leave the parameter out.
   */
  fun getListData(
    page: Int,
    pageSize: Int,
    lat: Double,
    lon: Double,
    tag_id: String?,
    address: String?,
    destination: String?,
    hotel_level: String?,
    keyword: String?,
    sortValue:Int,
  ) {
      // The later req.add calls in the if blocks extend this same request builder, and their
      // return values are not used.
      var req = RxHttp.get("/wlruntime/hotel/destination_bag/destination_bag_hotel/pager")
          .add("page", page)
          .add("pageSize", pageSize)
          .add("latitude", lat)
          .add("longitude", lon)
          .add("inCurrentDestination", true)
      if (!TextUtils.isEmpty(tag_id)) {
        req.add("tag_id", tag_id)
      }
      if (!TextUtils.isEmpty(address)) {
        req.add("address", address)
      }
      if (!TextUtils.isEmpty(destination)) {
        req.add("destination", destination)
      }
      if (!TextUtils.isEmpty(hotel_level)) {
        req.add("hotel_level", hotel_level)
      }
      if (!TextUtils.isEmpty(keyword)) {
        req.add("keyword", keyword)
      }
      // A sortValue of 0 or below is not sent, so the server's default order applies; for example
      // 0 is skipped and 2 is sent as sortValue=2.
      if(sortValue>0){
        req.add("sortValue", sortValue)
      }
      // observeOn moves every callback below to the main thread, and BaseListObserver uses page
      // and pageSize to decide which on... callback gets the result.
      req.setDomainToyjyUrlIfAbsent()
          .asResponsePageList(HotelListEntity::class.java)
          .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
              BaseListObserver<PageList<HotelListEntity>>(page, pageSize) {
              override fun onSubscribe(d: Disposable) {
                  addDisposable(d)
              }

              override fun onError(t: Throwable?) {
                  // Page 1 counts as a first load or refresh and goes to loadFail; any later page,
                  // e.g. page 3, goes to loadMoreFail. t!! throws if the error is null.
                  if (page > 1) mImodel!!.loadMoreFail("fail", t!!.message) else mImodel!!.loadFail("fail", t!!.message)
              }

              // Last page reached while loading more: the rows are appended first, and only then
              // is the view told that no next page exists.
              override fun onMoreDataNoNextPage(list: PageList<HotelListEntity>) {
                  mImodel!!.onLoadSuccess(false, list)
                  mImodel!!.onLoadMoreEmpty("/wlruntime/video/pager/destination_bag/destination_bag_video")

              }

              override fun onLoadMoreDataSuccess(list: PageList<HotelListEntity>) {
                  mImodel!!.onLoadSuccess(false, list)
              }

              // The first page was already the last one, so the list is replaced and paging is
              // stopped in the same pass.
              override fun onRefreshDataNoNextPage(list: PageList<HotelListEntity>) {
                  mImodel!!.onLoadSuccess(true, list)
                  mImodel!!.onLoadMoreEmpty("/wlruntime/video/pager/destination_bag/destination_bag_video")
              }

              override fun onRefreshDataSuccess(list: PageList<HotelListEntity>) {
                  mImodel!!.onLoadSuccess(true, list)
              }

              // Refresh brought no rows; the view model turns this into an empty PageList that
              // clears the list.
              override fun onRefreshDataEmpty() {
                  //全空了
                  mImodel!!.onLoadEmpty("Hotel")
              }

              override fun onComplete() {}
          }
          )
  }
    /**
     * Recommended hotels; only paging, location and an optional tag_id are sent, and results go to
     * the same callbacks as getListData.
     */
    fun getHotListData(
        page: Int,
        pageSize: Int,
        lat: Double,
        lon: Double,
        tag_id: String?,
    ) {
        var req = RxHttp.get("/wlruntime/hotel/destination_bag/destination_bag_hotel/recommend")
            .add("page", page)
            .add("pageSize", pageSize)
            .add("latitude", lat)
            .add("longitude", lon)
            .add("inCurrentDestination", true)
        if (!TextUtils.isEmpty(tag_id)) {
            req.add("tag_id", tag_id)
        }

        req.setDomainToyjyUrlIfAbsent()
            .asResponsePageList(HotelListEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseListObserver<PageList<HotelListEntity>>(page, pageSize) {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(t: Throwable?) {
                    if (page > 1) mImodel!!.loadMoreFail("fail", t!!.message) else mImodel!!.loadFail("fail", t!!.message)
                }

                override fun onMoreDataNoNextPage(list: PageList<HotelListEntity>) {
                    mImodel!!.onLoadSuccess(false, list)
                    mImodel!!.onLoadMoreEmpty("Hotel")

                }

                override fun onLoadMoreDataSuccess(list: PageList<HotelListEntity>) {
                    mImodel!!.onLoadSuccess(false, list)
                }

                override fun onRefreshDataNoNextPage(list: PageList<HotelListEntity>) {
                    mImodel!!.onLoadSuccess(true, list)
                    mImodel!!.onLoadMoreEmpty("Hotel")
                }

                override fun onRefreshDataSuccess(list: PageList<HotelListEntity>) {
                    mImodel!!.onLoadSuccess(true, list)
                }

                override fun onRefreshDataEmpty() {
                    //全空了
                    mImodel!!.onLoadEmpty("Hotel")
                }

                override fun onComplete() {}
            }
            )
    }


    /**
     * Fetches banners for destination_bag_hotel in descending sort_weight. With no observeOn,
     * onNext may run off the main thread, which is why the view model posts the result.
     */
    fun getBanner() {
        var req = RxHttp.get(BaseApi.BannerApi)
            .add("status", 0)
            .add("form_code", "destination_bag_hotel")
            .add("sort_weight", "desc")
        req
            .setDomainToyjyUrlIfAbsent()
            .asResponsePageList(BannerEntity::class.java)
            .subscribe(object : Observer<PageList<BannerEntity>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // The form code is passed as the id, so loadFail reports a banner failure the same
                // way as a first-page list failure.
                override fun onError(e: Throwable?) {
                    mImodel!!.loadFail("destination_bag_hotel", e!!.message)
                }

                override fun onComplete() {}

                override fun onNext(bannerEntityPageList: PageList<BannerEntity>?) {
                    mImodel!!.onGetBannerSuccess(bannerEntityPageList)
                }
            })
    }

    /**
     * Fetches the filter tags for the hotel form; the result reaches the view as a plain list and
     * not as a PageList.
     */
    fun getLabelData() {
        var req = RxHttp.get("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag")
            .add("form_model_code", "destination_bag_hotel")
        req.setDomainToyjyUrlIfAbsent()
            .asResponsePageList<LabelUnify>(LabelUnify::class.java)
            .subscribe(object : BaseObserver<PageList<LabelUnify>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(t: Throwable?) {
                    mImodel!!.loadFail("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag", t!!.message)
                }

                override fun onComplete() {}
                override fun onNext(sixTeenEntityPageList: PageList<LabelUnify>?) {

                    // The list is unwrapped with !!, so a null PageList throws here instead of
                    // reaching onGetLabelSuccess.
                    mImodel!!.onGetLabelSuccess(sixTeenEntityPageList!!.list)
                }
            })
    }
  /**
   * Fetches only page 1 with 20 cities; more cities than that are never requested.
   */
  fun getCity() {
            RxHttp.get(CityApi.SixTeenCtiyApi)
          .add("page", 1)
          .add("pageSize", 20)
          .setDomainToyjyUrlIfAbsent()
          .asResponsePageList(SixTeenEntity::class.java)
          .subscribe(object : BaseObserver<PageList<SixTeenEntity>>() {
        override fun onSubscribe(d: Disposable) {
          addDisposable(d)
        }

        override fun onError(t: Throwable?) {
          mImodel!!.loadFail(CityApi.SixTeenCtiyApi, t!!.message)
        }

        override fun onComplete() {}
        override fun onNext(sixTeenEntityPageList: PageList<SixTeenEntity>) {

          mImodel!!.onGetDataSuccess(sixTeenEntityPageList)
        }
      })
    }
}
