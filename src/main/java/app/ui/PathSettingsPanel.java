/*
 * Form panel whose rows are the path entries held by the PaletteRegistry singleton. Each
 * construction calls addEntry for the three static keys. The first entry defaults to the absolute
 * path of the working directory and the other two default to ".".
 */
package app.ui;

import java.awt.Dimension;
import java.io.File;

public class PathSettingsPanel extends FormPanel {
  public PathSettingsPanel() {
    PaletteRegistry.getInstance().addEntry(UML_PATH_KEY, "Modeler Home: ", (new File(""))
        .getAbsolutePath());
    PaletteRegistry.getInstance().addEntry(IDE_PATH_KEY, "SunOne Home: ", ".");
    PaletteRegistry.getInstance().addEntry(IDE_USER_PATH_KEY, "SunOne user Home: ", ".");
  }

  public FilePathRow[] getItems() {
    return PaletteRegistry.getInstance().getEntries();
  }

  public Dimension getPreferredSize() {
    return new Dimension(400, 200);
  }

  public static String IDE_USER_PATH_KEY = "IDEuserpath";

  public static String IDE_PATH_KEY = "IDEpath";

  public static String UML_PATH_KEY = "UMLpath";

}
