/*
 * Plugin descriptor for the "process" element type. It names app.ui.HexagonShape as its class,
 * with priority 6 and default size 80 by 40.
 */
package app.ui;

import java.awt.Image;

public class ProcessElement extends PluginDescriptor {

  public final static String TYPE_NAME = "process";

  static Class hexagonClass;

  public ProcessElement() {
    this(null);
  }

  public ProcessElement(Image image) {
    // hexagonClass caches the loaded class, so once it is set, later constructions reuse it
    // instead of calling Class.forName.
    super(TYPE_NAME, (hexagonClass == null ? (hexagonClass =
        classForName("app.ui.HexagonShape")) : hexagonClass).getName(),
        "Process", "Process", image);
    setPriority(6);
    setSize(80, 40);
  }

  static Class classForName(String s) {
    try {
      return Class.forName(s);
    }
    catch (ClassNotFoundException _ex) {
      throw new NoClassDefFoundError(_ex.getMessage());
    }
  }

}
