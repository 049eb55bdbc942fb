/*
 * Shared constant holding the license key manager title text.
 */
package app.ui;

public interface LicenseManagerConstants {
    static final String TITLE = "License Key Manager";
}
