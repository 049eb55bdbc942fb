/*
 * A settings panel type that adds nothing to ReportSettings2.
 */
package app.ui;

public class DefaultPanel extends ReportSettings2
{
}
