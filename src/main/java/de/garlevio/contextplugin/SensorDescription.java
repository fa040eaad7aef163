/*
 * Holds a sensor's id and label and carries them between processes in two ways: as a Parcel, where
 * writeToParcel writes the fields and CREATOR rebuilds them through the private Parcel
 * constructor, or by Java serialization of the two string fields.
 */
package de.garlevio.contextplugin;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Parcelable and serializable implementation of ISensorDescription.
 */

public class SensorDescription implements Parcelable, Serializable, ISensorDescription {
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	private String id;
	private String label;

	public SensorDescription(String id, String label) {
		this.id = id;
		this.label = label;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flag) {
		// The parcel constructor reads id and then label, in the same order.
		parcel.writeString(this.id);
		parcel.writeString(this.label);
	}

	@Override
	public int describeContents() {
		// Returning 0 tells the framework the parcel holds no special objects such as file
		// descriptors.
		return 0;
	}

	/**
	 * The framework calls this to rebuild instances from a Parcel and to size arrays of them.
	 */
	public static Parcelable.Creator<SensorDescription> CREATOR = new Parcelable.Creator<SensorDescription>() {
		public SensorDescription createFromParcel(Parcel in) {
			return new SensorDescription(in);
		}

		public SensorDescription[] newArray(int size) {
			return new SensorDescription[size];
		}
	};

	private SensorDescription(Parcel in) {
		this.id = in.readString();
		this.label = in.readString();
	}

}
