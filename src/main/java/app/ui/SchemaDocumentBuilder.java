/*
 * Abstract DocumentBuilder that also supplies an ElementLocationMapper parser.
 */
package app.ui;

import javax.xml.parsers.DocumentBuilder;

public abstract class SchemaDocumentBuilder extends DocumentBuilder {
	public abstract ElementLocationMapper createParser();
}
