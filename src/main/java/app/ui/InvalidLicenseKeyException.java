package app.ui;

/** An exception indicates the license key is in invalid format **/
public class InvalidLicenseKeyException extends Exception {

	/**
	 * The message is fixed, and no cause or offending key is carried.
	 */
	public InvalidLicenseKeyException () {

		super ("Invalid format of license key");
	}

}
