/*
 * Registers a native view using settings held in an EnvironmentInfo. The constructor and
 * setRegistrationName set its title. registerAll passes the title, Java home, class path, working
 * directory and executable path to register, and logs any Exception or Error as a warning.
 */
package app.ui;

import nativeview.NativeView;

public class Registrar extends NativeView {

private EnvironmentInfo registration = null;

public void setRegistrationName(String name) {
	registration.setTitle(name);
}

public Registrar(String name) {
	super();
	registration = new EnvironmentInfo();
	registration.setTitle(name);
}

public void registerAll() {
	try {
		register(registration.getTitle(),
			registration.getJavaHome(),
			registration.getClassPath(),
			registration.getWorkingDir(),
			registration.getExePath());
	} catch (Exception ignore) {
		Log.logThrowableWarning(ignore);
	} catch (Error ignore) {
		Log.logThrowableWarning(ignore);
	}
}

}
