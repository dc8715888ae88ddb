/*
 * Copies the "searchName" intent extra into a SpringListActivity's field. When the intent has no
 * extras, or no such key, the field keeps whatever value it already held.
 */
package com.zennelix.module_home.more.spring.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpringListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpringListActivity substitute = (SpringListActivity)target;
    substitute.searchName = substitute.getIntent().getExtras() == null ? substitute.searchName : substitute.getIntent().getExtras().getString("searchName", substitute.searchName);
  }
}
