/*
 * A single-method callback that hands one string value to its receiver.
 */
package com.valsatix.g;

public interface TakeValueListener {

	void doCallBack(String Um_Number);

}
