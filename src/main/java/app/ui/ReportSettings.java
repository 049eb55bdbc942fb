/*
 * Extends IconItem with no new behaviour, adding only the public key constant "report".
 */
package app.ui;

//------------------------------------------------------------------------------
// Class ReportSettings
//------------------------------------------------------------------------------
public class ReportSettings extends IconItem {

    public static final String REPORT_KEY = "report";

}
