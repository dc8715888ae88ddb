package com.zennelix.module_home.vr;

import com.zennelix.base.mvvm.model.IModel;

/**
 * Callbacks through which VRModel reports back; the VR list is local, so only loadFail is inherited.
 */
public interface IVRModel extends IModel {
}
