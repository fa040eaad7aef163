package de.garlevio.contextplugin;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * A simple serializable and parcelable implementation of ISimpleSensorValue.
 * 
 */
public class SimpleSensorValue implements Parcelable,Serializable, ISimpleSensorValue {
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 2427015774752963089L;
	/**
	 * Java serialization of this object succeeds only if the sensor instance is itself
	 * Serializable. ISensorDescription guarantees only Parcelable.
	 */
	private ISensorDescription sensor;
	private Date timestamp;
	private double sensorValue;
	
	public SimpleSensorValue(ISensorDescription sensor, Date timestamp,
			double sensorValue) {
		this.sensor = sensor;
		this.timestamp = timestamp;
		this.sensorValue = sensorValue;
	}
	
	/** 
	 * @return the sensor
	 */
	public ISensorDescription getSensor() {
		return sensor;
	}

	/**
	 * @param sensor the sensor to set
	 */
	public void setSensor(ISensorDescription sensor) {
		this.sensor = sensor;
	}
	/**
	 * @return the timestamp
	 */
	public Date getTimestamp() {
		return timestamp;
	}
	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}
	/**
	 * @return the sensorValue
	 */
	public double getSensorValue() {
		return sensorValue;
	}
	/**
	 * @param sensorValue the sensorValue to set
	 */
	public void setSensorValue(double sensorValue) {
		this.sensorValue = sensorValue;
	}
	
	// Used to read data from a Parcel
	private SimpleSensorValue(Parcel in) {
		// Read the properties from the parcel
		this.sensor = in.readParcelable(this.getClass().getClassLoader());
		// Reads the Date that writeToParcel puts second; the cast depends on that order.
		this.timestamp = (Date) in.readSerializable();
		this.sensorValue= in.readDouble();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order sensor, timestamp, value must match the parcel constructor. The Date travels
		// as a Serializable, and the sensor travels with its own CREATOR.
		dest.writeParcelable(sensor, flags);
		dest.writeSerializable(timestamp);
		dest.writeDouble(sensorValue);
	}
	/**
	 * Android locates this CREATOR by name to rebuild instances from a Parcel.
	 */
	public static Parcelable.Creator<SimpleSensorValue> CREATOR = new Parcelable.Creator<SimpleSensorValue>() {
		public SimpleSensorValue createFromParcel(Parcel in) {
			return new SimpleSensorValue(in);
		}

		public SimpleSensorValue[] newArray(int size) {
			return new SimpleSensorValue[size];
		}
	};
}
