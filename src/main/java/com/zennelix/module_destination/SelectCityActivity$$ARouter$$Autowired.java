/*
 * Sets a SelectCityActivity's selectCity field from the "selectCity" string extra of its launching
 * intent when the router calls inject with that activity as target.
 */
package com.zennelix.module_destination;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectCityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectCityActivity substitute = (SelectCityActivity)target;
    // With no extras or no "selectCity" key, the field keeps its current value instead of becoming
    // null.
    substitute.selectCity = substitute.getIntent().getExtras() == null ? substitute.selectCity : substitute.getIntent().getExtras().getString("selectCity", substitute.selectCity);
  }
}
