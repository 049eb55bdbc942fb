package app.ui;

/**
 * Creates instances of classes registered by name.
 */
public class PluginLoader2 { 
    /**
     * Instantiates the class registered under the given name.
     * @param name the registered name
     * @return a new DiagramNodeView of the named type, or null
     */ 
    public static DiagramNodeView loadPlugin(String name) { 
        // A null or unregistered name, or any failure to instantiate or cast, returns null. The
        // exception is logged only at debug level.
        try { 
            Class pluginClass = null; 
            if (name!=null)
                pluginClass = ElementClassRegistry.getInstance().lookupClass(name);
            if (pluginClass==null) 
                return null; 
            return (DiagramNodeView) pluginClass.newInstance(); 
        } catch (Exception e) { 
            Log.logStackTraceDebug(e); 
            return null; 
        } 
    } 
}
