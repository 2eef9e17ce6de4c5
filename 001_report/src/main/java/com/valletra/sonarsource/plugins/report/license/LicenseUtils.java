package com.valletra.sonarsource.plugins.report.license;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.time.LocalDate;
import java.util.Base64;

/**
 * A licence key is "payload.signature", both URL-safe Base64. The payload is a JSON object with
 * the fields sen, company, email, name, product, type, loc, sid, start and end (yyyy-MM-dd); the
 * signature is SHA256withRSA over the payload bytes, made with the private half of PUBLIC_KEY.
 */
public class LicenseUtils {

	private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAw5sVerT+qvQw0Gz1xzfsYkjKg0orUkV0HJxMwJMKelyr00n/WxldvWCCeCE3jUSGdrKM9GxFHcChHM1SS09MNrxdu7FR+Nlv8AwZEgimNBSbnew3Ee6lTxrYXULV3gPuJeb/nHsgOcRE96WHuAtrUNZ4P8nHdMFB1ycthPE/rS7xUwyS58b2oCQ3X6JCbzP81941TvzC+qk5noO2uBB2AwdgypjuwetuzpRZBINCQJZSTcVU14fxyBM+VOWCorFL/gyUK/JPBJgfMumVC7hFeRJmCBguXi7dQrvGrwYjKw6H+EEXroWbeiKUXTv3QYY1GvokqP71qNcLyTVhZ5ZlfQIDAQAB";

	private LicenseUtils() {
	}

	/**
	 * Returns null for a null or empty key. Otherwise the decoded licence, valid only when its
	 * signature verifies, its SID equals serverId and today lies between its start and end dates.
	 */
	public static LicenseInfo parse(String key, String serverId) {
		if (key == null || key.isEmpty()) {
			return null;
		}
		LicenseInfo info = new LicenseInfo();
		try {
			// split takes a regex, so the dot is escaped. Trailing empty parts are dropped, so
			// "abc." gives one part and counts as malformed, like a key with no dot or with two
			// dots.
			String[] parts = key.split("\\.");
			if (parts.length != 2) {
				info.errorMessage = "License key is malformed";
				return info;
			}
			byte[] payload = Base64.getUrlDecoder().decode(parts[0]);
			JsonObject json = JsonParser.parseString(new String(payload, StandardCharsets.UTF_8)).getAsJsonObject();
			info.sen = field(json, "sen");
			info.company = field(json, "company");
			info.email = field(json, "email");
			info.name = field(json, "name");
			info.product = field(json, "product");
			info.type = field(json, "type");
			// A non-numeric loc throws and ends in the catch below.
			info.loc = json.has("loc") ? json.get("loc").getAsLong() : 0;
			info.sid = field(json, "sid");
			// field turns a missing date into "", which LocalDate.parse rejects, so both dates are
			// required.
			info.start = LocalDate.parse(field(json, "start"));
			info.end = LocalDate.parse(field(json, "end"));

			// The fields are filled before the signature is checked, so a refused key still
			// exposes its decoded contents. Only the first failing check is reported, in this
			// order: signature, server, start date, end date.
			Signature signature = Signature.getInstance("SHA256withRSA");
			signature.initVerify(publicKey());
			signature.update(payload);
			LocalDate today = LocalDate.now();
			if (!signature.verify(Base64.getUrlDecoder().decode(parts[1]))) {
				info.errorMessage = "License signature is invalid";
			} else if (!info.sid.equals(serverId)) {
				info.errorMessage = "License is for another server";
			} else if (today.isBefore(info.start)) {
				info.errorMessage = "License is not valid before " + makeDateToString(info.start);
			} else if (today.isAfter(info.end)) {
				info.errorMessage = "License expired on " + makeDateToString(info.end);
			} else {
				info.valid = true;
			}
		} catch (Exception e) {
			// Any Base64, JSON, date or crypto failure gets this one message; fields set before
			// the failure keep their values.
			info.errorMessage = "License key cannot be decoded";
		}
		return info;
	}

	public static String makeDateToString(LocalDate date) {
		return date == null ? "" : date.toString();
	}

	private static String field(JsonObject json, String name) {
		JsonElement element = json.get(name);
		// A missing field and a JSON null both read as "".
		return element == null || element.isJsonNull() ? "" : element.getAsString();
	}

	private static PublicKey publicKey() throws Exception {
		// PUBLIC_KEY is standard Base64, unlike the URL-safe key parts, so it needs the plain
		// decoder.
		return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(PUBLIC_KEY)));
	}
}
