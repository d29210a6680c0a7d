// Stand-in for the SDK core's base of channel adapters.
package com.lanvelor.fnsdk.core;

public abstract class SsjjFNAdapter {
}
