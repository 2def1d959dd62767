/*
 * A single-method callback that takes no arguments and returns nothing.
 */
package com.valsatix.g;

public interface RunUICallback {
	public void uiCallBack();
}
