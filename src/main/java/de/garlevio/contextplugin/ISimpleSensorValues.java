/*
 * Groups timestamped sensor readings under one sensor id as context info, with a context type,
 * implementing class name and per-format string output.
 */
package de.garlevio.contextplugin;

import java.util.List;
import java.util.Set;

import org.ambientdynamix.api.application.IContextInfo;

/**
 * Interface for a collection of simple sensor values.
 */

public interface ISimpleSensorValues extends IContextInfo {
	
	/**
	 * SimpleSensorValues returns null here when its stored compressed JSON cannot be unzipped or
	 * parsed.
	 */
	public abstract List<ISimpleSensorValue> getSimpleSensorValues();
	
	public abstract String getSensorId();

	public abstract String getContextType();

	public abstract String getImplementingClassname();

	public abstract String getStringRepresentation(String format);

	public abstract Set<String> getStringRepresentationFormats();
}
