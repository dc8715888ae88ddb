/*
 * Fills routing extras into VillageListActivity. It reads the int extra "flag" from the launching
 * intent and keeps the field's current value when the extra is absent. It also fetches the
 * serialization service.
 */
package com.zennelix.module_home.village.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VillageListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VillageListActivity substitute = (VillageListActivity)target;
    substitute.flag = substitute.getIntent().getIntExtra("flag", substitute.flag);
  }
}
