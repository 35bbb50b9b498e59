/*
 * Four device categories, one of which is UNKNOWN.
 */
package app.storage.model;

public enum DeviceType {
	DESKTOP,
	MOBILE,
	TABLET,
	UNKNOWN,
}
