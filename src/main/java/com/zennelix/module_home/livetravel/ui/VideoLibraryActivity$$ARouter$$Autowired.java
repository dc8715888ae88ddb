/*
 * Copies the "searchName" extra from the launching intent into VideoLibraryActivity.searchName.
 * The field keeps its current value when the intent has no extras or lacks that key. inject() also
 * fetches a SerializationService from the router, but only a plain string is read here.
 */
package com.zennelix.module_home.livetravel.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoLibraryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a VideoLibraryActivity; any other object makes this cast throw
    // ClassCastException.
    VideoLibraryActivity substitute = (VideoLibraryActivity)target;
    substitute.searchName = substitute.getIntent().getExtras() == null ? substitute.searchName : substitute.getIntent().getExtras().getString("searchName", substitute.searchName);
  }
}
