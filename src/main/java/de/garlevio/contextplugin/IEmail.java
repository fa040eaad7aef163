package de.garlevio.contextplugin;

/**
 * Interface for an email address.
 */

public interface IEmail {
	/**
	 * Email in this package implements this and adds Parcel support.
	 */
	public abstract String getEmailAddress();
	public abstract String getType();

}
