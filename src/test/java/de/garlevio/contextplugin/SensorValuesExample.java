package de.garlevio.contextplugin;

import android.os.Parcel;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part, run under Robolectric: reads a query response from the file that -Dresponse
 * names, hands the sensor values through a Parcel as the framework does between processes, and
 * prints what the receiving app gets.
 */
@RunWith(RobolectricTestRunner.class)
public class SensorValuesExample {

	@Test
	public void run() throws Exception {
		String json = new String(Files.readAllBytes(Paths.get(System.getProperty("response"))), "UTF-8");
		SimpleSensorValues sent;
		try {
			sent = new SimpleSensorValues("example-sensor", json);
		} catch (Exception e) {
			System.out.println(e.getMessage());
			return;
		}
		Parcel parcel = Parcel.obtain();
		sent.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		SimpleSensorValues received = SimpleSensorValues.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		System.out.println("sensor id: " + received.getSensorId());
		System.out.println("context type: " + received.getContextType());
		List<ISimpleSensorValue> values = received.getSimpleSensorValues();
		if (values == null) {
			System.out.println("no values: the response could not be parsed");
			return;
		}
		for (ISimpleSensorValue value : values)
			System.out.println(value.getSensor().getId() + "\t" + value.getSensor().getLabel() + "\t"
					+ value.getTimestamp() + "\t" + value.getSensorValue());
	}
}
