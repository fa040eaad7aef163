package de.garlevio.contextplugin;

import android.os.Parcelable;

/**
 * Interface for a body type.
 */

public interface IBodyType extends Parcelable {
	
	/**
	 * Extends Parcelable, so implementations must also supply a CREATOR to be unparceled.
	 */
	public abstract double getWeight();
	public abstract double getHeight();
	public abstract String  getBuild();

}
