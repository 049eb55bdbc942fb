/*
 * A GridRow whose factory is set at construction from ReportGenerator2's report context.
 */
package app.ui;

public class DefaultDocument extends GridRow {
	public DefaultDocument() {
		setFactory(ReportGenerator2.getReportContext());
	}
}
