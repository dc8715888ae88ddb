/*
 * Fills a DestinationFragment's select and selectId fields from the string arguments stored under
 * the same keys, when the router calls inject with that fragment as target.
 */
package com.zennelix.module_destination;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DestinationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DestinationFragment substitute = (DestinationFragment)target;
    // getArguments must be non-null here, so the fragment has to be created with an argument
    // bundle.
    substitute.select = substitute.getArguments().getString("select");
    substitute.selectId = substitute.getArguments().getString("selectId");
  }
}
