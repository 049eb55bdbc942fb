package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseListener7 extends WindowAdapter 
{ 
	public void windowClosing(WindowEvent e) 
	{ 		
		target.stop();
	} 
	
	WindowCloseListener7(MainFrame6 mainFrame, ExternalProcessLauncher runner) {
		container = mainFrame;
		target = runner;
	}
	
	private final MainFrame6 container;
	private final ExternalProcessLauncher target;
}
