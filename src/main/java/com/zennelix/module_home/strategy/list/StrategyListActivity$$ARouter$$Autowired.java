/*
 * ARouter injector that copies the "name" extra from the launching intent into
 * StrategyListActivity.mName.
 */
package com.zennelix.module_home.strategy.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StrategyListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StrategyListActivity substitute = (StrategyListActivity)target;
    // With no extras or no "name" key, mName keeps its current value; the activity must call
    // inject before it reads the field.
    substitute.mName = substitute.getIntent().getExtras() == null ? substitute.mName : substitute.getIntent().getExtras().getString("name", substitute.mName);
  }
}
