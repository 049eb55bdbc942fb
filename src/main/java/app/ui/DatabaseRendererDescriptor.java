/*
 * Plugin descriptor registered as dbrenderer with the label Database, whose implementation class
 * name comes from loading CanisterShape.
 */
package app.ui;

public class DatabaseRendererDescriptor extends PluginDescriptor {

    public static final String RENDERER_NAME = "dbrenderer";

    static Class cachedClass2;

    public DatabaseRendererDescriptor() {

        // The class is loaded on the first construction and cached in cachedClass2; a missing
        // class surfaces as NoClassDefFoundError thrown from resolveClass.
        super(RENDERER_NAME,
                cachedClass2 == null ? (cachedClass2 = resolveClass("app.ui.CanisterShape")).getName() : cachedClass2.getName(),
                "Database", "Database", null);
    }

    static Class resolveClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception
                    .getMessage());
        }
    }
}
