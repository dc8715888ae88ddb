/*
 * A BaseModel whose interface also takes the callbacks for paged loading.
 */
package com.zennelix.base.mvvm.model;

public class BasePageModel<I extends IPageModel> extends BaseModel<I> {
}
