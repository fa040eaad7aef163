package de.garlevio.contextplugin;

/**
 * Interface for an IMS value.
 */

public interface IIms {
	/**
	 * Ims in this package implements this together with Parcelable.
	 */
	public abstract String getImsValue();
	public abstract String  getType();

}
