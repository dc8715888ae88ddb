/*
 * Serves a detail screen that shows either a live post (getDetail) or a video (getVideoDetail),
 * along with its comments and the like and favourite actions. All of these are delegated to
 * LiveTravelDetailModel. The model calls back into this same object, because createIModel returns
 * this, and each success callback posts its result to its own LiveData for the screen to observe.
 * loadFail and onLoadEmpty post nothing, so a failed or empty request leaves every LiveData
 * holding its previous value.
 */
package com.zennelix.module_home.livetravel.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.zennelix.base.mvvm.viewmodel.BaseViewModel;
import com.zennelix.module_home.livetravel.bean.AddCollection;
import com.zennelix.module_home.livetravel.bean.Comments;
import com.zennelix.module_home.livetravel.bean.VideoLibraryEntity;
import com.zennelix.module_home.livetravel.model.ILiveTravelDetailModel;
import com.zennelix.module_home.livetravel.model.LiveListModel;
import com.zennelix.module_home.livetravel.model.LiveTravelDetailModel;

import java.util.List;

public class LiveTravelDetailViewModel extends BaseViewModel<LiveTravelDetailModel,ILiveTravelDetailModel> implements ILiveTravelDetailModel {

    /**
     * The live-post detail arrives as a LiveListModel instance, which is used here as the data
     * object.
     */
    public MutableLiveData<LiveListModel> liveDetailMutableLiveData=new MutableLiveData<>();
    public MutableLiveData<VideoLibraryEntity> videoLibraryEntityMutableLiveData=new MutableLiveData<>();
    public MutableLiveData<List<Comments>> liveCommentsMutableLiveData=new MutableLiveData<>();
    /**
     * Carries only the id reported back after a like succeeds, not the new like state.
     */
    public MutableLiveData<String> dianzanMutableLiveData=new MutableLiveData<>();
    public MutableLiveData<AddCollection> addCollectionMutableLiveData=new MutableLiveData<>();

    public LiveTravelDetailViewModel(Application application) {
        super(application);
    }

    @Override
    protected LiveTravelDetailModel createModel() {
        return new LiveTravelDetailModel();
    }

    //动态
    public void getDetail(String id){
        mModel.getDetail(id);
    }
    //视频
    public void getVideoDetail(String id){
        mModel.getVideoDetail(id);
    }


    /**
     * liveId, type and isDianZan are handed to the model unchanged; the matching success callback
     * reports back only the id.
     */
    public void setDianzan(String liveId,String type,boolean isDianZan){
        mModel.setDianzan(liveId,type,isDianZan);
    }

    /**
     * The collection result comes back as an AddCollection on addCollectionMutableLiveData.
     */
    public void setCollection(String itemId,boolean isCollection){
        mModel.setCollection(itemId,isCollection);
    }

    public void getComments(String id){
        mModel.getComments(id);
    }

    @Override
    public void getDetailSuccess(LiveListModel model) {
        // This overload and the next are chosen by argument type: a LiveListModel goes to
        // liveDetailMutableLiveData, and a VideoLibraryEntity goes to
        // videoLibraryEntityMutableLiveData.
        liveDetailMutableLiveData.postValue(model);
    }

    @Override
    public void getDetailSuccess(VideoLibraryEntity model) {
        videoLibraryEntityMutableLiveData.postValue(model);
    }

    @Override
    public void getDetailCommentsSuccess(List<Comments> model) {
        // Comments arrive as one list with no paging flag, so each post replaces the previous list
        // for observers.
        liveCommentsMutableLiveData.postValue(model);
    }

    @Override
    public void getDianzanSuccess(String liveId) {
        dianzanMutableLiveData.postValue(liveId);
    }

    @Override
    public void addCollectionSuccess(AddCollection addCollection) {
        addCollectionMutableLiveData.postValue(addCollection);
    }

    @Override
    protected ILiveTravelDetailModel createIModel() {
        return this;
    }

    @Override
    public void loadFail(String apiTag, String msg) {

    }

    @Override
    public void onLoadEmpty(String apiTag) {

    }
}
