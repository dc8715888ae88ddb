/*
 * A callback with no arguments that BindingCommand runs for its view.
 */
package com.zennelix.base.binding.command;

public interface BindingAction {
    void call();
}
