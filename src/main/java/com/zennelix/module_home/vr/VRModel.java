package com.zennelix.module_home.vr;

import com.zennelix.base.mvvm.model.BaseModel;

/**
 * The VR tours are a fixed local list (VRViewModel.getItemVRList), so this model makes no request.
 */
public class VRModel extends BaseModel<IVRModel> {
    public VRModel() {
    }
}
