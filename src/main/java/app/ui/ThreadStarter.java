/*
 * Starts one of two startup threads by mode. MODE_LOW runs a StartupThread3 at minimum priority
 * and MODE_HIGH runs a StartupThread, each only while its started flag is false; other values do
 * nothing.
 */
package app.ui;

public class ThreadStarter {

	public static boolean isHighStarted() {
		return highStarted;
	}

	private static final void startHigh() {
		if(!highStarted) {
			StartupThread stthr = new StartupThread();
			stthr.start();
		}
	}
	
	private static final void startLow() {
		if(!lowStarted) {
			Thread startup = new StartupThread3();
			// changes priority to low
			startup.setPriority(Thread.MIN_PRIORITY);
			startup.start();
		}
	}
	
	public static boolean isLowStarted() {
		return lowStarted;
	}

	public static final void start3(int priority) {
		switch(priority) {
		case MODE_LOW:
			startLow();
			break;
		case MODE_HIGH:
			startHigh();
			break;
		default:
			break;
		}
	}
	
	static Class loadClass(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch(ClassNotFoundException cnfe)
		{
			// Turns the checked lookup failure into an unchecked error that carries the same
			// message.
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
	
	public static final int MODE_LOW = 1;
	static boolean lowStarted = false;
	static Class lowWorkerClass;
	public static final int MODE_HIGH = 2;
	static boolean highStarted = false;
	static Class highWorkerClass;
	
}
