package app.ui;

import java.util.Hashtable;

public abstract class PropertyHolder4 {

  private final Hashtable properties = new Hashtable();
  private String name;
  private String title;
  private String className;

  /**
   * Returns null for a key that was never set.
   */
  public String getProperty(String key) {
    return (String) properties.get(key);
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setName(String n) {
    name = n;
  }

  public String getName() {
    return name;
  }

  /**
   * The type read from the UI definition; SchemaRegistry maps it to the class that shows this part.
   */
  public String getClassName() {
    return className;
  }

  public void setType(String type) {
    className = type;
  }

  /**
   * Null keys or values are dropped, since Hashtable rejects them. An existing key is overwritten.
   */
  public void setProperty(String key, String val) {
    if (key != null && val != null) {
      properties.put(key, val);
    }
  }
}
