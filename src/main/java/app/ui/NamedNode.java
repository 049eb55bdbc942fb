/*
 * Abstract hit area that adds a title, a path, child lookup by key and child enumeration.
 */
package app.ui;

import java.util.Enumeration;

public abstract class NamedNode extends HitArea
{

	public abstract String lookupChild(String key);

	public abstract String getTitle();

	public abstract String getPath();

	public abstract Enumeration children();
}
