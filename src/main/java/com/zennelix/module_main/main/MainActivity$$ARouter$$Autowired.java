/*
 * Fills MainActivity's select and selectId fields from the launching intent's extras when the
 * activity asks ARouter for injection. Each field keeps its current value if the intent has no
 * extras bundle or lacks that key, because the getString default is the field itself.
 */
package com.zennelix.module_main.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.select = substitute.getIntent().getExtras() == null ? substitute.select : substitute.getIntent().getExtras().getString("select", substitute.select);
    substitute.selectId = substitute.getIntent().getExtras() == null ? substitute.selectId : substitute.getIntent().getExtras().getString("selectId", substitute.selectId);
  }
}
