// Stand-in for the host framework's Utils: only the string compression that this library calls.
package org.ambientdynamix.api.application;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * GZIP compression of UTF-8 strings.
 */
public class Utils {

	public static byte[] zipString(String s) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (GZIPOutputStream zip = new GZIPOutputStream(bytes)) {
			zip.write(s.getBytes(StandardCharsets.UTF_8));
		}
		return bytes.toByteArray();
	}

	public static String unZipString(byte[] zipped) throws Exception {
		try (GZIPInputStream unzip = new GZIPInputStream(new ByteArrayInputStream(zipped))) {
			return new String(unzip.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
