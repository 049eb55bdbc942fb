package app.ui;

import java.awt.Component;

/**
 * Contract for a job that reports progress to an ElementListener2. Implementations decide what
 * cancellable means, and start has no effect while the job is running.
 */
public interface Task2 
{
	/**
	 * interface to register listener
	 * 
	 * @param  listener attached progress event handler
	 */
	public void setListener(ElementListener2 listener);
	
	
	/**
	 * terminates this task
	 */
	public void cancel();

	
	/**
	 * provides progress position
	 *
	 * @return progress position
	 */
	public int getProgress();
	
	
	/**
	 * checks terminal state
	 *
	 * @return flags terminal state
	 */
	public boolean isFinished();
	
	
	/**
	 * checks running status
	 *
	 * @return running status
	 */
	public boolean isRunning();
	
	
	/**
	 * runs this task, if not running
	 */
	public void start();
	
	
	/**
	 * stores and applies cancellable state of this task.  The 
	 *  interpretation of this attribute varies with task
	 *
	 * @param cancellable  setting state
	 */
	public void setCancelable(boolean cancellable);


	/**
	 * provides progress step for this task
	 *
	 * @return progress step
	 */
	public int getStep();
    

	/**
	 * provides task progress range end
	 *
	 * @return progress range end
	 */
	public int getTotal();
	
	/**
	 * provides current task title
	 *
	 * @return title to show when feasable
	 */
	public String getTitle();

	
	/**
	 * provides current task message
	 *
	 * @return message to show when feasable
	 */
	public String getMessage();
	

	/**
	 * suggests a panel to attach task monitor to
	 *
	 * @param control
	 */
	public void attachTo(Component control);
}
