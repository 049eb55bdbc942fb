/*
 * Chooses the diagram loader for a project node from its "version" attribute, through a shared
 * instance created on the first getInstance call.
 */
package app.ui;

public class ConverterFactory {

  ////////////////////////////////////////////////////////////////////////////
  // Models

  private ConverterFactory() {
  }

  public AbstractFactory createConverter(XmlElementWrapper node, ProjectOpenTask context) {

    AbstractFactory importer = null;

    // Only three exact version strings are recognised; any other value, a missing one included,
    // returns null.
    String version = node.getStringValue("version");

    if ("20030617".equals(version)) {
      importer = new DiagramModelLoader(node, context);
    }
    else if ("20021121".equals(version)) {
      importer = new DiagramLoader2(node, context);
    }
    else if ("20021223".equals(version)) {
      importer = new DiagramUiLoader(node, context);
    }

    return importer;
  }

  ////////////////////////////////////////////////////////////////////////////
  // Singleton

  public static ConverterFactory instance;

  public static ConverterFactory getInstance() {
    if (instance == null) {
      instance = new ConverterFactory();
    }
    return instance;
  }
}
