/*
 * Registers an implementation class for the "freehandcolltoolbar.FreeHandCollapsableToolBarItem"
 * key with ModuleRegistry, only on the first register call. The class is loaded by name on first
 * use and cached in toolbarItemClass, and the registered flag keeps later calls from registering
 * it again.
 */
package app.ui;

public class FreeHandToolbarInstaller {
	
	private  static boolean registered = false;

	private FreeHandToolbarInstaller () {
		
	}

	public  static final void register() {
		if ( !registered ) {
			ModuleRegistry.getInstance().registerImplementation("freehandcolltoolbar.FreeHandCollapsableToolBarItem", 
				FreeHandToolbarInstaller.toolbarItemClass == null ?
				(FreeHandToolbarInstaller.toolbarItemClass = FreeHandToolbarInstaller.classForName("v.C00109")) :
				FreeHandToolbarInstaller.toolbarItemClass);
			registered = true;
		}
	}
	
	static Class toolbarItemClass;

	static Class classForName(String p0) {
		try {
			return Class.forName(p0);
		}
		catch(ClassNotFoundException e) {
			// The checked ClassNotFoundException becomes an Error, so register needs no throws
			// clause and a missing class stops registration before the flag is set.
			throw new NoClassDefFoundError(e.getMessage());
		}		
	}
}
