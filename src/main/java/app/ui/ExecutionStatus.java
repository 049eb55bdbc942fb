/*
 * Holds one named task's status string, notifies an optional callback of each new value, and maps
 * the four known status strings to display colours.
 */
package app.ui;

import java.awt.Color;

public class ExecutionStatus 
{
	public static String waitingStatus  = "Waiting";
	public static String runningStatus = "Running";
	public static String errorStatus = "Error";
	public static String completedStatus = "Completed";
	private StringCallback listener = null;
	private String status = waitingStatus;
	private String name  = "";
	
	public static Color waitingColor = Color.BLACK;
	public static Color runningColor = Color.BLUE;
	public static Color errorColor = Color.RED;
	public static Color completedColor = Color.GRAY;
	/**
	 * The field is stored before the listener is called, so a callback that reads getStatus sees
	 * the new value; with no listener set only the field changes.
	 */
	public void setStatus(String status)
	{
		this.status = status;
		if (this.listener != null)
		listener.accept(status);
	}
	
	public String getStatus()
	{
		return status;
	}
	
	public void setListener(StringCallback listener)
	{
		this.listener = listener;
	}
	
	public ExecutionStatus(String name)
	{
		this.name = name;
	}
	
	/**
	 * Compares with equals against the current status constants, so status must be non-null; a
	 * string that matches none of the four yields null.
	 */
	public static Color colorForStatus(String status)
	{
		if(status.equals(waitingStatus))
			return waitingColor;
		else if(status.equals(runningStatus))
				return runningColor;
			else if(status.equals(errorStatus))
					return errorColor;
			else if(status.equals(completedStatus))		
					return completedColor;		
		else return null;				
	}
	
	
	public String getName()
	{
		return name;
	}
	
}
