/*
 * Describes where a model comes from: a numeric source type (TYPE_FILE 0 or TYPE_URL 1), a label,
 * a path, a location and a maximum entry count that defaults to 20. File sources keep a File built
 * from the path, rebuilt whenever setPath runs; for any other type that File is null.
 */
package app.ui;

import java.io.File;

public class ModelSource {

  public void setLocation(String value) {
    location = value;
  }

  /**
   * Gets the location attribute of the ModelSource object
   * 
   * @return The location value
   */
  public String getLocation() {
    return location;
  }

  private String path;

  private String label;

  public String getLabel() {
    return label;
  }

  public String getPath() {
    return path;
  }

  private String location;

  private int maxEntries = 20;

  public int getMaxEntries() {
    return maxEntries;
  }

  public void setPath(String p) {
    path = p;
    // sourceType is only assigned in the constructors, so the File follows the type chosen there.
    // For a file source, a null path makes new File throw NullPointerException.
    if (this.sourceType == TYPE_FILE)
      this.file = new File(path);
    else
      this.file = null;
  }

  public void setMaxEntries(int entries) {
    maxEntries = entries;
  }

  private File file;

  public static final int TYPE_FILE = 0;

  public File getFile() {
    return file;
  }

  public ModelSource(int type, String label, String path,
      String location) {
    sourceType = type;
    this.label = label;
    this.path = path;
    this.location = location;
    if (this.sourceType == TYPE_FILE) {
      this.file = new File(this.path);
    }
  }

  private int sourceType;

  /**
   * Leaves label, path, location and file null, so a file source gets its File only after setPath.
   */
  public ModelSource(int type) {
    sourceType = type;
  }

  public void setLabel(String l) {
    label = l;
  }

  /**
   * Gets the type attribute of the ModelSource object
   * 
   * @return The type value
   */
  public int getSourceType() {
    return sourceType;
  }

  public static final int TYPE_URL = 1;
}
