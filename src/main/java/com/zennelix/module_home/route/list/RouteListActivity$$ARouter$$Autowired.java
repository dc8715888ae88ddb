/*
 * Fills RouteListActivity's tagId and tagName from the launching intent's extras when the activity
 * calls ARouter inject. If the intent has no extras bundle, or a key is missing, the field keeps
 * its current value, which is null unless something set it earlier.
 */
package com.zennelix.module_home.route.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// Generated code. Do not modify!
public class RouteListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RouteListActivity substitute = (RouteListActivity)target;
    substitute.tagId = substitute.getIntent().getExtras() == null ? substitute.tagId : substitute.getIntent().getExtras().getString("tagId", substitute.tagId);
    substitute.tagName = substitute.getIntent().getExtras() == null ? substitute.tagName : substitute.getIntent().getExtras().getString("tagName", substitute.tagName);
  }
}
