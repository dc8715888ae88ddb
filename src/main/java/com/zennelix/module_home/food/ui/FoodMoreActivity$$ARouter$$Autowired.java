/*
 * Copies the "searchName" intent extra into a FoodMoreActivity's searchName field when ARouter
 * injects it.
 */
package com.zennelix.module_home.food.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FoodMoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FoodMoreActivity substitute = (FoodMoreActivity)target;
    // Without extras, or when the key is absent, the field keeps the value it already had.
    substitute.searchName = substitute.getIntent().getExtras() == null ? substitute.searchName : substitute.getIntent().getExtras().getString("searchName", substitute.searchName);
  }
}
