/*
 * A LoadSir page that shows the base module's error-state layout.
 */
package com.zennelix.base.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.zennelix.base.R;

public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_error;
    }
}
