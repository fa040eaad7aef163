/*
 * Read-only view of a postal address as four separate string fields.
 */
package de.garlevio.contextplugin;

/**
 * Interface for an address.
 */

public interface IAddress {

	public abstract String getStreetAddress();
	public abstract String  getPostalCode();
	public abstract String  getLocality();
	public abstract String  getCountry();
}
