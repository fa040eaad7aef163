package de.garlevio.contextplugin;

import java.util.List;

import org.ambientdynamix.api.application.IContextInfo;

/**
 * Interface for a person's profile.
 */
public interface IProfileInfo extends IContextInfo {

	/**
	 * Extends IContextInfo, so a profile can be handed out as context info. Friends and patrons
	 * are themselves IProfileInfo, so profiles can nest.
	 */
	public abstract int getId();

	public abstract String getGivenName();

	public abstract String getFamilyName();

	public abstract String getDisplayName();

	public abstract List<IEmail> getEmails();

	public abstract String getGender();

	public abstract String getThumbnailUrl();
	
	/**
	 * Age and the birthday and updated times are all strings; this contract fixes no format for
	 * them.
	 */
	public abstract String getAge();
	
	public abstract List<String> getInterests();

	/**
	 * @return the hobbies
	 */
	public abstract List<String> getHobbies();

	/**
	 * @return the jSON
	 */
	public abstract String getJson();

	/**
	 * @return the birthdayTime
	 */
	public abstract String getBirthdayTimeString();
	
	/**
	 * @return the updatedTime
	 */
	public abstract String getUpdatedTimeString();

	/**
	 * @return the sensors
	 */
	public abstract List<ISensorDescription> getSensors();


	/**
	 * @return the patrons
	 */
	public abstract List<IProfileInfo> getPatrons();

	/**
	 * @return the friends
	 */
	public abstract List<IProfileInfo> getFriends();

	/**
	 * @return the urls
	 */
	public abstract List<IUrl> getUrls();
	
	/**
	 * @return the addresses
	 */
	public abstract List<IAddress> getAddresses();

	/**
	 * @return the bodyType
	 */
	public abstract IBodyType getBodyType();
	
	/**
	 * @return the imsValues
	 */
	public abstract List<IIms> getImsValues();

	/**
	 * @return the phoneNumbers
	 */
	public abstract List<IPhoneNumber> getPhoneNumbers();


}
