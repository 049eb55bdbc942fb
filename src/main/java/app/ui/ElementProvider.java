/*
 * Supplies a display name and the LicenseDescriptorBase item it wraps.
 */
package app.ui;

public interface ElementProvider {
	
	public LicenseDescriptorBase getWrappedItem();
	
	public String getName();
}
