package de.garlevio.contextplugin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable implementation of IIms.
 */

public class Ims implements Parcelable, IIms {

	private String imsValue;
	private String type;

	public Ims() {
	}
	

	/**
	 * @return the imsValue
	 */
	@Override
	public String getImsValue() {
		return imsValue;
	}

	/**
	 * @param imsValue the imsValue to set
	 */
	public void setImsValue(String imsValue) {
		// Setters are public here, unlike in Email, so any caller can change an Ims after
		// creation.
		this.imsValue = imsValue;
	}

	/**
	 * @return the type
	 */
	@Override
	public String getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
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
		// Write order is the wire format: the parcel constructor must read imsValue and then type,
		// in the same order.
		parcel.writeString(this.imsValue);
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
	public static Parcelable.Creator<Ims> CREATOR = new Parcelable.Creator<Ims>() {
		// Android finds this public static CREATOR by name when it unparcels an Ims.
		public Ims createFromParcel(Parcel in) {
			return new Ims(in);
		}

		public Ims[] newArray(int size) {
			return new Ims[size];
		}
	};

	/**
	 * Read from parcel.
	 * 
	 * @param in
	 *            the Parcel
	 */
	private Ims(Parcel in) {
		this.imsValue = in.readString();
		this.type = in.readString();
	}

}
