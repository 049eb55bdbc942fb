/*
 * Loads the main class by name and invokes its last-found public method named main with three
 * fixed flags, ignoring args. It then installs a TestIdeController and calls addItem(null) on the
 * controller. Exceptions are printed and logged, not rethrown.
 */
package app.ui;

import java.lang.reflect.Method;

public class IdeLauncher {
	public static void launchFromIde(String[] args) {
		try {
			String[] arg = new String[] { "fromIDE", "testsync", "debug" };
			Class<?> mainClass = Class.forName("branovex.Main");
			Method[] methods = mainClass.getMethods();
			Method main = null;
			for (int i = 0; i < methods.length; i++) {
				if (methods[i].getName().equals("main")) {
					main = methods[i];
				}
			}
			main.invoke(null, new Object[] { arg });
			
			// lock controller to testcontroller
			IdeConfig.getInstance().setCallbacks(new TestIdeController());
			IdeConfig.getInstance().getController().addItem(null);
		} catch (Exception e) {
			e.printStackTrace();
			Log.logStackTraceDebug(e);
		}
	}
}
