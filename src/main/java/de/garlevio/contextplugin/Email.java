package de.garlevio.contextplugin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable implementation of IEmail.
 */

public class Email implements Parcelable,IEmail{

	private String emailAddress;
	private String type;

	public Email() {
	}

	@Override
	public String getEmailAddress() {
		return emailAddress;
	}

	/**
	 * @param emailAddress the emailAddress to set
	 */
	void setEmailAddress(String emailAddress) {
		// Package-private, so only classes in this package can fill an Email. Other callers see it
		// read-only through IEmail.
		this.emailAddress = emailAddress;
	}

	/* (non-Javadoc)
	 * @see de.garlevio.contextplugin.IEmail#getType()
	 */
	@Override
	public String getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	void setType(String type) {
		this.type = type;
	}

	/**
	 * Write to parcel.
	 * 
	 * @param parcel
	 *            the parcel
	 * @param flag
	 *            the flag
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flag) {
		// Write order is the wire format: the parcel constructor must read emailAddress and then
		// type, in the same order.
		parcel.writeString(this.emailAddress);
		parcel.writeString(this.type);
	}

	/**
	 * @see android.os.Parcelable#describeContents()
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
	 */
	public static Parcelable.Creator<Email> CREATOR = new Parcelable.Creator<Email>() {
		public Email createFromParcel(Parcel in) {
			return new Email(in);
		}

		public Email[] newArray(int size) {
			return new Email[size];
		}
	};

	/**
	 * Read from parcel.
	 * 
	 * @param in
	 *            the Parcel
	 */
	private Email(Parcel in) {
		this.emailAddress = in.readString();
		this.type = in.readString();
	}

}
