/*
 * Adds channel operations to the lifecycle hooks: two-stage init, purchases reported through
 * PayListener, a more action, exit confirmation and purchase queries.
 */
package com.valsatix.g;

import android.app.Activity;
import android.app.Application;

public interface ChannelInterface extends BSDKinterface{

	void appInit(Application context);

	void activityInit(Activity context);

	void mcpay(int id,float price,String goodName, PayListener payListener);
	
	void more();
	
	void exit(ExitListener exitListener);

	void doQuery(PayListener payListener);
}
