/*
 * ARouter injector for RestaurantListActivity. It fetches SerializationService, then copies the
 * "searchName" intent extra into the activity's public field, keeping the current value when there
 * are no extras or the key is absent.
 */
package com.zennelix.module_home.resturant.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RestaurantListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RestaurantListActivity substitute = (RestaurantListActivity)target;
    substitute.searchName = substitute.getIntent().getExtras() == null ? substitute.searchName : substitute.getIntent().getExtras().getString("searchName", substitute.searchName);

  }
}
