package de.garlevio.contextplugin;

import android.os.Parcelable;

/**
 * Interface for a sensor description.
 */
public interface ISensorDescription extends Parcelable{

	/**
	 * Parcelable so that SimpleSensorValue can write it with writeParcelable.
	 */
	public abstract String getId();

	public abstract String getLabel();
}
