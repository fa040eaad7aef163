// Stand-in for the host framework's IContextInfo: only the members that this library's types restate.
package org.ambientdynamix.api.application;

import java.util.Set;

/**
 * The contract of context info that the framework hands between processes.
 */
public interface IContextInfo {

	public abstract String getContextType();

	public abstract String getImplementingClassname();

	public abstract String getStringRepresentation(String format);

	public abstract Set<String> getStringRepresentationFormats();
}
