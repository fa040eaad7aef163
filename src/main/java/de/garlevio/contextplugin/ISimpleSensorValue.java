package de.garlevio.contextplugin;

import java.util.Date;

/**
 * Interface for a single timestamped sensor value.
 */

public interface ISimpleSensorValue {
	
	/**
	 * Each reading keeps a reference to its sensor and its own timestamp.
	 */
	public abstract ISensorDescription getSensor();

	public abstract Date getTimestamp();

	public abstract double getSensorValue();
	

}
