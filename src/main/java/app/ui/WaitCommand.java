/*
 * Base for processor callbacks of command type 'W'. Each instance takes a new prefixed id at
 * construction, and subclasses supply the processor key and the started and returned handlers. A
 * timeout or failure shows a message dialog naming the id.
 */
package app.ui;

import javax.swing.JOptionPane;

public abstract class WaitCommand implements ProcessorCallback {
	/**
	 * Stays false until a subclass calls setComplete.
	 */
	private boolean complete = false;
	private String commandId;
	
	public final char getCommandType() {
		return 'W';
	}

	public abstract void started();
	
	protected boolean isComplete() {
		return complete;
	}

	private void setCommandId(String commandId) {
		this.commandId = commandId;
	}

	public String getCommandId() {
		return commandId;
	}
	
 	public void onTimeOut() {
 		JOptionPane.showMessageDialog(CommandBridge.getFrame(),"JavaWaitCommand.timeOut(), commandID : " + getCommandId() + ", command : " + this);
 	}
	
	public abstract void returned();
	
	public void onFailed() {
 		JOptionPane.showMessageDialog(CommandBridge.getFrame(),"JavaWaitCommand.failed(), commandID : " + getCommandId() + ", command : " + this);
	}
	
	public WaitCommand() {
		setCommandId(IdGenerator3.nextPrefixedId());
	}
	
	protected void setComplete(boolean b) {
		complete = b;
	}
	
	//key for Processor
	public abstract String getProcessorKey();
}
