package app.ui;

import java.io.File;

/**
 * Pairs a file with a display name. The name can only be set together with the file, through
 * setFileAndName.
 */
public class FileEntry2 {
  private String name;
  private File file;

/**
 * Sets the file
 */
  public void setFile(File file) {
    this.file = file;
  }

/**
 * Sets the file and name
 */
  public void setFileAndName(File file, String name) {
    setFile(file);
    setName(name);
  }

/**
 * @return the display name
 */
  public String getName() {
    return name;
  }

/**
 * Sets the name
 */
  private void setName(String name) {
    this.name = name;
  }

/**
 * Gets the file
 */
  public File getFile() {
    return file;
  }
}

/* vim: set autoindent: */
/* vim: set shiftwidth=2: */
