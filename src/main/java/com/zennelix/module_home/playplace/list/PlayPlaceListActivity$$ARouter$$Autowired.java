/*
 * Copies the "name" intent extra into PlayPlaceListActivity.mName when the activity calls ARouter
 * inject. If the intent has no extras, or lacks that key, mName keeps its current value.
 */
package com.zennelix.module_home.playplace.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayPlaceListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayPlaceListActivity substitute = (PlayPlaceListActivity)target;
    substitute.mName = substitute.getIntent().getExtras() == null ? substitute.mName : substitute.getIntent().getExtras().getString("name", substitute.mName);
  }
}
