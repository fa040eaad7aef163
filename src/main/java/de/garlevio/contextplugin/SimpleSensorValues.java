package de.garlevio.contextplugin;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.ambientdynamix.api.application.Utils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A simple implementation of an ISimpleSensorValues interface.
 * 
 */
public class SimpleSensorValues implements Parcelable, Serializable, ISimpleSensorValues {
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 3996471861094958591L;
	/** The simple sensor values. */
	private List<ISimpleSensorValue> simpleSensorValues;
	/** The compressed json. */
	private byte[] compressedJson;
	/** The sensor id. */
	private String sensorId;
	/** The tag. */
	private final String TAG = this.getClass().getSimpleName();

	/**
	 * Stores the given JSON in compressed form.
	 * 
	 * @param sensorId The sensor id.
	 * @param json The json to process.
	 * @throws Exception if the json reports a server error
	 */
	public SimpleSensorValues(String sensorId,String json) throws Exception {
		// Check for error
		if(json.contains("status:'error'"))
			throw new Exception("Server error: " + json);
		// The check above matches only the literal text status:'error'. Other server failures show
		// up later, when parsing throws.
		this.sensorId = sensorId;
		try {
			// Convert to a byte[]
			Log.i(TAG, "Compressing json string of length: " + json.length());
			// Only the compressed JSON is kept, and values are parsed on demand. If zipping fails,
			// the error is only logged and compressedJson stays null.
			compressedJson = Utils.zipString(json);
			Log.i(TAG, "json compressed length: " + compressedJson.length);
		} catch (Exception e) 
		{
			Log.e(TAG, "Error creating SimpleSensorValues: " + e);
		}
	}

	/**
	 * Gets the sensor id.
	 * 
	 * @return the sensor id
	 */
	public String getSensorId() {
		return sensorId;
	}

	/**
	 * Returns the parsed values, parsing the compressed JSON if they are not yet available.
	 * @return the values, or null if parsing failed
	 */
	public List<ISimpleSensorValue> getSimpleSensorValues() {
		if(simpleSensorValues == null)
			try {
				// The parsed list is returned but not stored, so each call decompresses and parses
				// again. Objects read from a Parcel already hold the list.
				return this.createSimpleSensorValues(Utils.unZipString(compressedJson));
			} catch (Exception e) {
				Log.w(TAG, e);
				return null;
			}
		else
			return simpleSensorValues;
	}

	@Override
	public String getContextType() {
		return "de.garlevio.contextplugin.simplesensorvalues";
	}

	@Override
	public String getImplementingClassname() {
		return this.getClass().getName();
	}

	@Override
	public String getStringRepresentation(String format) {
		return null;
	}

	@Override
	public Set<String> getStringRepresentationFormats() {
		return new HashSet<String>();
	}

	/**
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		List<ISimpleSensorValue> values = getSimpleSensorValues();
		return "SimpleSensorValues: " + (values == null ? 0 : values.size());
	}

	private SimpleSensorValues(Parcel in) {
		readFromParcel(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		Log.i(TAG, "writeToParcel: " + compressedJson);
		// Written with writeValue, so readFromParcel must use readValue. The byte array comes
		// before sensorId, and it is read back in that order.
		out.writeValue(compressedJson);
		out.writeString(sensorId);
	}

	public void readFromParcel(Parcel in) {
		compressedJson = (byte[]) in.readValue(this.getClass().getClassLoader());
		sensorId = in.readString();
		// Processing the payload
		try {
			Log.i(TAG, "Creating SimpleSensorValues from JSON strings...");
			// Parsing happens eagerly on the receiving side. On failure the list stays null, and
			// getSimpleSensorValues retries from the compressed bytes.
			simpleSensorValues = this.createSimpleSensorValues(Utils.unZipString(compressedJson));
		} catch (Exception e) {
			Log.w(TAG, "Could not create simple sensor values from uncompressed JSON: " + e);
		}
	}

	public static Parcelable.Creator<SimpleSensorValues> CREATOR = new Parcelable.Creator<SimpleSensorValues>() {
		public SimpleSensorValues createFromParcel(Parcel in) {
			return new SimpleSensorValues(in);
		}

		public SimpleSensorValues[] newArray(int size) {
			return new SimpleSensorValues[size];
		}
	};

	/**
	 * Parses the provided Google Visualization query response into simple sensor values,
	 * or throws an exception if the JSON was invalid or could not be parsed.
	 * @param json The query response
	 * @return The list of sensor values created from the provided JSON
	 * @throws Exception Thrown if the JSON parsing or value creation failed. Could be the result
	 * of invalid JSON, parsing issues, or an expected JSON structure/element that is missing.
	 */
	private List<ISimpleSensorValue> createSimpleSensorValues(String json) throws Exception {
		
		List<ISimpleSensorValue> simpleSensorValues = new ArrayList<ISimpleSensorValue>();
		// Strips the JSONP wrapper and turns each new Date(y,m,d,h,min,s) into the string
		// "y,m,d,h,min,s" so that JSONObject can parse it, also when a formatted 'f' key follows.
		// Every occurrence of each pattern is replaced.
		json = json.replace("google.visualization.Query.setResponse(", "");
		json = json.replace(");", "");
		json = json.replaceAll("new Date\\(([0-9,]*)\\)", "\"$1\"");
		JSONObject root = null;
		try {
			root = new JSONObject(json);
		} catch (Exception e) {
			Log.w(TAG, "Problem parsing: " + json);
			throw e;
		}
		// Get the status
		String status = root.getString("status");
		if (status.equalsIgnoreCase("ok")) {
			JSONObject table = root.getJSONObject("table");
			JSONArray columns = table.getJSONArray("cols");
			// Process columns - first is the date timestamp
			SensorDescription[] sensors = new SensorDescription[columns.length() - 1];
			// Column 0 is the timestamp, so sensor i-1 describes column i. For example, three
			// columns give two sensors.
			for (int i = 1; i < columns.length(); i++) {
				JSONObject column = columns.getJSONObject(i);
				sensors[i - 1] = new SensorDescription(column.getString("id"), column.getString("label"));
			}
			int descriptors = columns.length() - 1;
			// Process rows
			JSONArray rows = table.getJSONArray("rows");
			for (int i = 0; i < rows.length(); i++) {
				JSONObject row = rows.getJSONObject(i);
				JSONArray c = row.getJSONArray("c");
				int colPos = 0;
				// Get the timestamp
				JSONObject tsOb = c.getJSONObject(colPos++);
				String tsString = tsOb.getString("v");
				String[] tsv = tsString.split("\\,");
				if (tsv.length != 6)
					throw new Exception("Invalid Sensor TimeStamp: " + tsString);
				// The six fields pass in order to Date(year - 1900, month, date, hrs, min, sec): the
				// response gives the full year and a month counted from 0. A non-integer field throws
				// NumberFormatException.
				Date dataTimeStamp = new Date(Integer.parseInt(tsv[0]) - 1900, Integer.parseInt(tsv[1]), Integer.parseInt(tsv[2]), Integer.parseInt(tsv[3]), Integer.parseInt(tsv[4]), Integer.parseInt(tsv[5]));
				int valuePos = 0;
				// Reads one cell per sensor column. With descriptors at 2, cells 1 and 2 are
				// read, and colPos 3 ends the row.
				while (true) {
					JSONObject cell = c.optJSONObject(colPos++);
					SensorDescription sensor = sensors[valuePos++];
					// A cell such as {"v":12.5} or {"v":12.5,"f":"12,5 °C"} gives 12.5. A null cell or
					// a null v is a missing reading and adds no value.
					if (cell != null && !cell.isNull("v")) {
						double value = cell.getDouble("v");
						// Add the value
						simpleSensorValues.add(new SimpleSensorValue(sensor, dataTimeStamp, value));
					}
					// Check if we're done
					if (colPos > descriptors)
						break;
				}
			}
		} else
			throw new Exception("Query error: " + json);
		return simpleSensorValues;
	}
}
