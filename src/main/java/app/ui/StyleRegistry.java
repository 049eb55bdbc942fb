/*
 * Holds named text styles in one shared registry and resolves lookups with a fallback. getStyle
 * returns the registered style for a name, or a Helvetica 10-point black default when the name is
 * null or unknown.
 */
package app.ui;

import java.util.Hashtable;

/*
*   A singleton implementation of the style registry.
*   Elements can register any display attribute of text they like.
*/
public class StyleRegistry {
  private static final  StyleRegistry INSTANCE  = new StyleRegistry();
  private static Hashtable     styles = new Hashtable();
  private FontSettings defaultStyle;
  /**
   * Null elements and elements without a name are ignored; a later style with the same name
   * replaces the earlier one.
   */
  public void registerStyle(FontSettings element ) {
    if ((element != null) && (element.getName() != null)) {
      styles.put(element.getName(), element);
    }
  }

  private StyleRegistry() {
    defaultStyle  = new FontSettings();
    defaultStyle.setFontName("Helvetica");
    defaultStyle.setStyle("Helvetica");
    defaultStyle.setSize(10.0F);
    defaultStyle.setColor(FontTable.blackColor);
  }

   public static StyleRegistry getInstance() {
    return INSTANCE;
  }

  /**
   * Never returns null; a missing name and an unregistered name both resolve to the default style.
   */
  public FontSettings getStyle(String name) {

      FontSettings element = null;
      if (name != null) {
          Object key =  styles.get(name);
          if (key == null) {
            element = defaultStyle;
          }
          else {
            element = (FontSettings)key;
          }
      }
      else {
        element  = defaultStyle;
      }
      return element;
  }

  public int size() {
    return styles.size();
  }
}
