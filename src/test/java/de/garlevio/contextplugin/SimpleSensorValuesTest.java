/*
 * Runs under Robolectric so Parcel works on a plain JVM. The tests build SimpleSensorValues from a
 * query response string and check the parsed readings, round trips through a Parcel via
 * parcelTrip, and Java serialization of an object received from a Parcel. They also check Parcel
 * round trips of Email and Ims, and how error, warning and malformed responses are handled.
 */
package de.garlevio.contextplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleSensorValuesTest {

	/**
	 * Column A is the time, and B and C are the two sensor columns; the two rows are one minute
	 * apart. The month argument 0 in the Date literal is zero-based, which is why assertValue
	 * expects Calendar.JANUARY.
	 */
	private static final String RESPONSE = "google.visualization.Query.setResponse({version:'0.6',status:'ok',sig:'1',"
			+ "table:{cols:[{id:'A',label:'Time',type:'datetime'},{id:'B',label:'Temperature',type:'number'},"
			+ "{id:'C',label:'Humidity',type:'number'}],"
			+ "rows:[{c:[{v:new Date(2012,0,5,10,30,0)},{v:21.5},{v:40}]},"
			+ "{c:[{v:new Date(2012,0,5,10,31,0)},{v:22},{v:41.5}]}]}});";

	/**
	 * Writes the object, then reads it back through the creator, as happens when the object is
	 * passed between processes.
	 */
	private static <T> T parcelTrip(Parcelable sent, Parcelable.Creator<T> creator) {
		Parcel parcel = Parcel.obtain();
		sent.writeToParcel(parcel, 0);
		// Rewinds to the start; without this, createFromParcel would begin reading at the end of
		// the written data.
		parcel.setDataPosition(0);
		T received = creator.createFromParcel(parcel);
		parcel.recycle();
		return received;
	}

	/**
	 * The value is compared with a delta of 0, so the parsed double must match exactly.
	 */
	private static void assertValue(ISimpleSensorValue v, String id, String label, int minute, double value) {
		assertEquals(id, v.getSensor().getId());
		assertEquals(label, v.getSensor().getLabel());
		// The timestamp fields are read in the default time zone of the JVM running the test.
		Calendar c = Calendar.getInstance();
		c.setTime(v.getTimestamp());
		assertEquals(2012, c.get(Calendar.YEAR));
		assertEquals(Calendar.JANUARY, c.get(Calendar.MONTH));
		assertEquals(5, c.get(Calendar.DAY_OF_MONTH));
		assertEquals(10, c.get(Calendar.HOUR_OF_DAY));
		assertEquals(minute, c.get(Calendar.MINUTE));
		assertEquals(0, c.get(Calendar.SECOND));
		assertEquals(value, v.getSensorValue(), 0);
	}

	/**
	 * Expects row-major order with one value per sensor column in each row: 2 rows times 2 columns
	 * gives 4, with Temperature before Humidity in each row.
	 */
	private static void assertResponseValues(List<ISimpleSensorValue> values) {
		assertEquals(4, values.size());
		assertValue(values.get(0), "B", "Temperature", 30, 21.5);
		assertValue(values.get(1), "C", "Humidity", 30, 40);
		assertValue(values.get(2), "B", "Temperature", 31, 22);
		assertValue(values.get(3), "C", "Humidity", 31, 41.5);
	}

	@Test
	public void parsesOneValuePerSensorColumnPerRow() throws Exception {
		SimpleSensorValues values = new SimpleSensorValues("weather", RESPONSE);
		assertResponseValues(values.getSimpleSensorValues());
		assertEquals("SimpleSensorValues: 4", values.toString());

		// The formatted f entries must be ignored. The 40 cell becomes a bare null and the 22 cell
		// becomes {v:null}, and both are dropped. That leaves 21.5 at minute 30 and 41.5 at minute
		// 31. The first replace matches only the first row's date, since the second row's date
		// ends in 31,0).
		String formattedAndMissing = RESPONSE.replace("30,0)}", "30,0),f:'10:30'}").replace("{v:21.5}", "{v:21.5,f:'21,5'}")
				.replace("{v:40}", "null").replace("{v:22}", "{v:null}");
		List<ISimpleSensorValue> read = new SimpleSensorValues("weather", formattedAndMissing).getSimpleSensorValues();
		assertEquals(2, read.size());
		assertValue(read.get(0), "B", "Temperature", 30, 21.5);
		assertValue(read.get(1), "C", "Humidity", 31, 41.5);
	}

	@Test
	public void describesItselfAsContextInfo() throws Exception {
		ISimpleSensorValues values = new SimpleSensorValues("weather", RESPONSE);
		assertEquals("weather", values.getSensorId());
		assertEquals("de.garlevio.contextplugin.simplesensorvalues", values.getContextType());
		assertEquals(SimpleSensorValues.class.getName(), values.getImplementingClassname());
		assertNull(values.getStringRepresentation("text/plain"));
		assertTrue(values.getStringRepresentationFormats().isEmpty());
	}

	@Test
	public void parcelHandsOnValuesAndSensorId() throws Exception {
		SimpleSensorValues received = parcelTrip(new SimpleSensorValues("weather", RESPONSE), SimpleSensorValues.CREATOR);
		assertEquals("weather", received.getSensorId());
		assertResponseValues(received.getSimpleSensorValues());
	}

	@Test
	public void parcelHandsOnOneReading() throws Exception {
		// Index 1 is the Humidity reading of 40 from the first row.
		ISimpleSensorValue sent = new SimpleSensorValues("weather", RESPONSE).getSimpleSensorValues().get(1);
		assertValue(parcelTrip((SimpleSensorValue) sent, SimpleSensorValue.CREATOR), "C", "Humidity", 30, 40);
	}

	@Test
	public void serializesValuesReceivedThroughAParcel() throws Exception {
		// Serializing the object that came out of the Parcel checks that the rebuilt instance, not
		// only the original, is serializable.
		SimpleSensorValues received = parcelTrip(new SimpleSensorValues("weather", RESPONSE), SimpleSensorValues.CREATOR);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(received);
		}
		SimpleSensorValues read = (SimpleSensorValues) new ObjectInputStream(
				new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals("weather", read.getSensorId());
		assertResponseValues(read.getSimpleSensorValues());
	}

	@Test
	public void parcelHandsOnEmailAndIms() {
		Email email = new Email();
		email.setEmailAddress("ada@example.org");
		email.setType("work");
		Email receivedEmail = parcelTrip(email, Email.CREATOR);
		assertEquals("ada@example.org", receivedEmail.getEmailAddress());
		assertEquals("work", receivedEmail.getType());

		Ims ims = new Ims();
		ims.setImsValue("ada@jabber.example.org");
		ims.setType("xmpp");
		Ims receivedIms = parcelTrip(ims, Ims.CREATOR);
		assertEquals("ada@jabber.example.org", receivedIms.getImsValue());
		assertEquals("xmpp", receivedIms.getType());
	}

	@Test
	public void refusesOrGivesNullForBadResponses() throws Exception {
		try {
			// An error status throws from the constructor, with a message starting "Server error:
			// ".
			new SimpleSensorValues("weather", "google.visualization.Query.setResponse({status:'error',errors:[]});");
			fail("status:'error' must throw");
		} catch (Exception expected) {
			assertTrue(expected.getMessage().startsWith("Server error: "));
		}
		// A warning status does not throw, but it leaves the value list null and toString reports
		// a count of 0.
		SimpleSensorValues warning = new SimpleSensorValues("weather", RESPONSE.replace("status:'ok'", "status:'warning'"));
		assertNull(warning.getSimpleSensorValues());
		assertEquals("SimpleSensorValues: 0", warning.toString());
		// A date with no seconds field fails to parse, and the result is a null list rather than
		// an exception.
		assertNull(new SimpleSensorValues("weather", RESPONSE.replace("10,30,0", "10,30")).getSimpleSensorValues());
	}
}
