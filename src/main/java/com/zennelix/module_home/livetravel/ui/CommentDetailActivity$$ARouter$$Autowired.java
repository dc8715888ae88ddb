/*
 * When ARouter injects CommentDetailActivity, copies the "id" extra into mCommentId. The current
 * value is kept if the Intent has no extras or no "id" key.
 */
package com.zennelix.module_home.livetravel.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CommentDetailActivity substitute = (CommentDetailActivity)target;
        substitute.mCommentId = substitute.getIntent().getExtras() == null ? substitute.mCommentId : substitute.getIntent().getExtras().getString("id", substitute.mCommentId);
    }
}
