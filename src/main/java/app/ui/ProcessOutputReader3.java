/*
 * Thread that reads lines from the owner's socket and hands each to its message handler, pausing
 * 10 ms after each.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.InputStreamReader;

class ProcessOutputReader3 extends Thread {
	private final SocketClient2 process;
	boolean running;
	public void stopReading()
	{
		running = false;
		
	}
	
	ProcessOutputReader3(SocketClient2 process) {
		this.process = process;
		this.running = true;
	}

	public void run() 
	{
		try 
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					 process.socket.getInputStream()));
			String line = "";
			 while ((line = reader.readLine()) != null) 
			{
			
				 process.handleMessage(line);	
				 Thread.sleep(10);
				
			}	
		} 
		catch (Exception ex) 
		{
			// Any read error or interrupted sleep is logged and then exits the JVM; end of stream
			// just ends the thread.
			Log.logThrowableWarning(ex);
			System.exit(0);
		}
	}
}
