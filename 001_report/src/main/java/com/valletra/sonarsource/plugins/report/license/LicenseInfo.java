/*
 * Holds one decoded licence key as package-private fields, which LicenseUtils.parse fills from
 * within the same package and which other packages read only through the getters.
 */
package com.valletra.sonarsource.plugins.report.license;

import java.time.LocalDate;

/**
 * The fields of a licence key as LicenseUtils.parse decodes them, with the outcome of its checks.
 */
public class LicenseInfo {
	String sen;
	String company;
	String email;
	String name;
	String product;
	String type;
	long loc;
	String sid;
	LocalDate start;
	LocalDate end;
	/**
	 * Stays false by default; parse sets it only when the signature, SID and date checks all pass,
	 * and otherwise sets errorMessage.
	 */
	boolean valid;
	String errorMessage;

	public String getSEN() {
		return sen;
	}

	public String getCompany() {
		return company;
	}

	public String getEmail() {
		return email;
	}

	public String getName() {
		return name;
	}

	public String getProduct() {
		return product;
	}

	public String getType() {
		return type;
	}

	public long getLoc() {
		return loc;
	}

	public String getSid() {
		return sid;
	}

	public LocalDate getStart() {
		return start;
	}

	public LocalDate getEnd() {
		return end;
	}

	public boolean isValid() {
		return valid;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
