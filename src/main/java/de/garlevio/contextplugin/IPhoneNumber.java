package de.garlevio.contextplugin;

/**
 * Interface for a phone number.
 */

public interface IPhoneNumber {

	/**
	 * Unlike IBodyType, this contract does not extend Parcelable.
	 */
	public abstract String getPhoneNumber();
	public abstract String getType();
	public abstract boolean isPrimary();
	
}
