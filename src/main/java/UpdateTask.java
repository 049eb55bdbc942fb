/*
 * Declares task controls (start, pause, cancel), progress, percent, speed and status queries, a
 * title and message, a display component and NodeListener registration.
 */
import java.awt.Component;

public interface UpdateTask {   
	public void setPaused(boolean isPaused);
	public int getProgress();
	public void start();
	public int getSpeed();
	public void addListener(NodeListener listener);
	public int getPercent();
	public void setDisplay(Component c);
	public boolean isComplete();
	public boolean isRunning();
	public void cancel();
	public String getTitle();
	public String getMessage();
}
