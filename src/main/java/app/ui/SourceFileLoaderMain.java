/*
 * Runs SourceParser once on a fixed source file path. Any failure, including a missing file, is
 * printed as a stack trace.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;

public class SourceFileLoaderMain {

  public static void main(String[] args) {
    new SourceFileLoaderMain();
  }

  public SourceFileLoaderMain() {
    File file = new File("E:\\temp\\New Folder\\src\\Class.java");
    try {
      FileInputStream in = new FileInputStream(file);
      new SourceParser(in);
      in.close();
    }
    catch(final Throwable t) {
      t.printStackTrace();
    }
  }
}
