/*
 * Exercises LicenseUtils.parse on keys that carry no licence, keys that cannot be split or
 * decoded, and a well-formed key signed by a freshly generated key pair rather than the one whose
 * public half the parser holds.
 */
package com.valletra.sonarsource.plugins.report.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.time.LocalDate;
import java.util.Base64;

import org.junit.Test;

public class LicenseUtilsTest {

	@Test
	public void noKeyGivesNoLicense() {
		assertNull(LicenseUtils.parse(null, "SID"));
		assertNull(LicenseUtils.parse("", "SID"));
	}

	@Test
	public void keyThatDoesNotDecodeIsInvalid() {
		// With no dot the split yields one part, so parse stops at the malformed check before any
		// decoding.
		LicenseInfo info = LicenseUtils.parse("not-a-licence-key", "SID");
		assertFalse(info.isValid());
		assertEquals("License key is malformed", info.getErrorMessage());

		// There are two parts, but '%' is outside the URL-safe Base64 alphabet, so decoding throws
		// and the catch reports the generic error.
		info = LicenseUtils.parse("%%%.%%%", "SID");
		assertFalse(info.isValid());
		assertEquals("License key cannot be decoded", info.getErrorMessage());
	}

	@Test
	public void keySignedByAnotherKeyPairIsRefused() throws Exception {
		// Start is yesterday, end is tomorrow and the SID matches the argument, so the signature
		// is the only check that can fail.
		String payload = "{\"sen\":\"SEN-1\",\"company\":\"ACME\",\"email\":\"a@acme.test\",\"name\":\"Ann\","
				+ "\"product\":\"cvreport\",\"type\":\"COMMERCIAL\",\"loc\":100000,\"sid\":\"SID\","
				+ "\"start\":\"" + LocalDate.now().minusDays(1) + "\",\"end\":\"" + LocalDate.now().plusDays(1) + "\"}";
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		KeyPair pair = generator.generateKeyPair();
		Signature signature = Signature.getInstance("SHA256withRSA");
		signature.initSign(pair.getPrivate());
		byte[] bytes = payload.getBytes(StandardCharsets.UTF_8);
		signature.update(bytes);
		Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
		// The parser's URL decoder accepts this unpadded output.
		String key = encoder.encodeToString(bytes) + "." + encoder.encodeToString(signature.sign());

		LicenseInfo info = LicenseUtils.parse(key, "SID");

		assertFalse(info.isValid());
		assertEquals("License signature is invalid", info.getErrorMessage());
		// Fields are filled before the signature is checked, so they are readable even on a
		// refused key.
		assertEquals("SEN-1", info.getSEN());
		assertEquals("ACME", info.getCompany());
		assertEquals(100000, info.getLoc());
		assertEquals(LocalDate.now().plusDays(1), info.getEnd());
		assertEquals(LicenseUtils.makeDateToString(info.getStart()), LocalDate.now().minusDays(1).toString());
		assertEquals("", LicenseUtils.makeDateToString(null));
	}
}
