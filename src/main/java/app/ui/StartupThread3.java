package app.ui;

class StartupThread3 extends Thread{
	public void run() {
		try {
			sleep(10);
			new ClassDiagramPalette(null,null);
			new UmlToolbox(null,null);
		} catch (Throwable x) {
			// Every Throwable is only logged, so the flag below is set even when loading failed.
			Log.logStackTraceDebug(x);
		}
		ThreadStarter.lowStarted = true;
	}
}
