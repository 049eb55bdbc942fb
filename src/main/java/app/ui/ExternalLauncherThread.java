/*
 * Runs, on its own thread, a fixed command line that starts a separate Java process, printing the
 * command first; a failure to start is only printed as a stack trace.
 */
package app.ui;

class ExternalLauncherThread extends Thread
{
	public void run ()
	{
		String cmd = 
		"D:/j2sdk1.4.1_02/bin/java -classpath \".;J:/project/Report/VPLauncher/classes;\" launcher.VPLauncher \"a\" \"D:/j2sdk1.4.1_02\" \"a\" \"J:/project/Report/VPLauncher/temp.txt\"";
		System.out.println("cmd: " + cmd);
		System.out.flush();
						
		try
		{
			// exec returns once the process has started; this thread neither waits for the process
			// nor reads its output.
			Runtime.
			getRuntime().
			exec(cmd);
		}
		catch (Exception cause)
		{
			cause.printStackTrace();
		}
	}

	ExternalLauncherThread(MainWindow3 owner)
	{
		this.owner = owner;
	}
	
	private final MainWindow3 owner;
}
