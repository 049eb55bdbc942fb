package app.ui;

import javax.swing.JFrame;

/**
 * A frame that connects to an OLE port.
*/
public class OleLauncherFrame extends JFrame {
	
	
	// // attributes
	// //////////////////////////////////////////////////////////////////////////////
	int olePort;
	ServerConnector server;
	
	
	// // constructors
	// //////////////////////////////////////////////////////////////////////////////
	
	public OleLauncherFrame() {
	     this.server = new ServerConnector();
		 this.olePort = 0;
		 // Closing this frame ends the whole JVM.
		 this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}
	
	// // methods
	// //////////////////////////////////////////////////////////////////////////////

	/**
	* main for the OLE launcher class
	* @param args[] all arguments differently from -oleport are ignored.
	*/
	public static void main(String args[])
	{
		
		OleLauncherFrame frame = new OleLauncherFrame();
		// Needs both the flag and a value; otherwise no connection is made and olePort stays 0. A
		// non-numeric value throws NumberFormatException.
		if (args.length > 1 && args[0].equals("-oleport")) {
			 frame.olePort  = new Integer(args[1]).intValue();	
			 frame.start();
		}
		
		frame.setBounds(100,100,300,300);
		frame.setVisible(true);
	}
	
	public void start() {
		//connect to the OLE port
        server.connectPort(this.olePort);
		
		// Must follow connectPort, because the listener attaches to whatever connection the server
		// holds at that point.
		server.getConnection().addListener(new ModelChangeAdapter(this));
	}
	
   
}
