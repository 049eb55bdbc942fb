/*
 * Instantiates the named class by reflection as Settings, or prints the failure and returns null.
 */
package app.ui;

public class PluginLoader {

	
	public static Settings loadInstance(String classname) {
		
		try {
			
			Class c = Class.forName(classname);
			Log.logLine("test");
			return (Settings)c.newInstance();
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}
}
