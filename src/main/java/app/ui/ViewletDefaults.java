/*
 * An IconItem subclass that adds only the "viewlet" key constant.
 */
package app.ui;

public class ViewletDefaults extends IconItem {
  public static final String VIEWLET_KEY = "viewlet";
}
