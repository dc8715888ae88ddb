/*
 * Fills SportPlaceListActivity.mName from the launching intent's "name" extra. It keeps the
 * field's current value when the intent has no extras or the key is absent.
 */
package com.zennelix.module_home.sportsplace.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SportPlaceListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SportPlaceListActivity substitute = (SportPlaceListActivity)target;
    // The target must be a SportPlaceListActivity, or this cast throws.
    substitute.mName = substitute.getIntent().getExtras() == null ? substitute.mName : substitute.getIntent().getExtras().getString("name", substitute.mName);
  }
}
