/*
 * Merges the channel and ad interfaces, so their shared appInit and activityInit become single
 * methods.
 */
package com.valsatix.g;

public interface ChotInterface extends ChannelInterface,MchGGinterface{

}
