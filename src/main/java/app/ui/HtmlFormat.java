/*
 * IconItem subclass that only adds the "html" format identifier constant.
 */
package app.ui;

public class HtmlFormat extends IconItem {
  
  public static final String HTML_FORMAT = "html";
  
}
