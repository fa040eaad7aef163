package de.garlevio.contextplugin;

/**
 * Interface for a URL.
 */

public interface IUrl {
	
	/**
	 * All three parts are plain strings; no URL parsing is implied.
	 */
	public abstract String getUrlType();

	public abstract String getLinkText();

	public abstract String getUrlString();

}
