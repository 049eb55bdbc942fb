/*
 * Describes the model plugin to the PluginDescriptor base: key "model", the SymbolFigure class
 * name, the text "Model" twice, and null.
 */
package app.ui;

/**
 * PluginDescriptor for the Model Plugin
 */
public class ModelElementType2
    extends PluginDescriptor {

    public static final String modelKey = "model";

    // - static cache fields------------------------------------------------------

    // - cache of the model element class------------------
    static  Class modelClassCache = null;

    // - static methods-----------------------------------------------------------

    static  Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // A missing class surfaces as NoClassDefFoundError, an Error that ordinary Exception
            // handlers do not catch.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public ModelElementType2() {

        // The class is loaded only on first construction and kept in the static cache after that.
        super(modelKey,
              (modelClassCache==null ? (modelClassCache = loadClass("app.ui.SymbolFigure")) : modelClassCache).getName(),
              "Model",
              "Model",
              null);
    }
}
