/*
 * Reports the outcome of a purchase for the product identified by id.
 */
package com.valsatix.g;

public interface PayListener {
	public void onSuccess(int id);
	public void onFalse(int id);
	public void onCancel(int id);
}
