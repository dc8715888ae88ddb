/*
 * Fills AddCommentActivity's routed fields from the launching Intent when ARouter injects it: mId
 * from the extra "id", mCommentName from "name", and mType from the int extra "type". Each field
 * keeps its current value when its extra is absent.
 */
package com.zennelix.module_home.livetravel.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddCommentActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddCommentActivity substitute = (AddCommentActivity)target;
        substitute.mId = substitute.getIntent().getExtras() == null ? substitute.mId : substitute.getIntent().getExtras().getString("id", substitute.mId);
        substitute.mCommentName = substitute.getIntent().getExtras() == null ? substitute.mCommentName : substitute.getIntent().getExtras().getString("name", substitute.mCommentName);
        // getIntExtra returns the default itself when the Intent has no extras bundle, so this
        // line needs no null check.
        substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
    }
}
