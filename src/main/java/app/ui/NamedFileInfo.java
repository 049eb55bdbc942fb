/*
 * Holds a file with a name and a label. The getters return what the setters stored. The
 * constructor is package-private, so instances are created inside this package.
 */
package app.ui;

import java.io.File;

public class NamedFileInfo {
  private String name;
  private String label;

  private File file;
  public File getFile() {
    return file;
  }

  public void setFile(File file_) {
    file = file_;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label_) {
    label = label_;
  }

  public void setName(String name_) {
    name=name_;
  }
  public String getName() {
    return name;
  }

  NamedFileInfo() {
  }
}
