/*
 * Empty callback interface that the main view model implements for its model.
 */
package com.zennelix.module_main.main;

import com.zennelix.base.mvvm.model.IModel;

public interface IMainModel extends IModel {
}
