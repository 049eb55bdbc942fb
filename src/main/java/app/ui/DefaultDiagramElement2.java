/*
 * Adds two constructors over EntryRecord: a default one, and one built from a license XML element
 * that may throw InvalidLicenseKeyException.
 */
package app.ui;

public class DefaultDiagramElement2 extends EntryRecord {

    public DefaultDiagramElement2() {
        super();
    }

    public DefaultDiagramElement2(XmlElementWrapper license) throws InvalidLicenseKeyException {
        super(license);
    }
}
