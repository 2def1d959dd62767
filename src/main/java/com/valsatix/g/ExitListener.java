/*
 * Reports whether the user confirmed leaving or cancelled the exit.
 */
package com.valsatix.g;

public interface ExitListener {
	public void onExit();
	public void onCancel();
}
