/*
 * Entry point that starts a separate Java process with a fixed jar class path, main class and
 * argument line, and returns without waiting for that process to finish.
 */
package app.ui;

public class Launcher5 {
	public static void main(String[] args) {
		Log.setRedirectOutput(true);
		JavaProcessLauncher l = ExecuteManager.getInstance()
				.createDefaultJavaExecution();
		l.setClassPath("D:\\Program Files\\Sample Modeler\\modeler.jar;D:\\Program Files\\Sample Modeler\\modelerresources.jar");
		l.setMainClass("Launcher");
		l.setArgumentLine(" debug jdk");
		l.setWaitForCompletion(false);
		l.activate();
	}
}
