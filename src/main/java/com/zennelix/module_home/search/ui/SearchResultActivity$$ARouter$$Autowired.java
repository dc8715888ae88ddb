/*
 * Generated ARouter injector that copies the "result" string extra from the launching intent into
 * SearchResultActivity.result when ARouter.inject is called on that activity.
 */
package com.zennelix.module_home.search.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchResultActivity substitute = (SearchResultActivity)target;
    // With no extras, or no "result" key, the field keeps the value it already had.
    substitute.result = substitute.getIntent().getExtras() == null ? substitute.result : substitute.getIntent().getExtras().getString("result", substitute.result);
  }
}
