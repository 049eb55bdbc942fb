/*
 * Base for titled, described settings that alert observers through fireChanged, which marks,
 * notifies and clears the changed state in turn.
 */
import java.util.Observable;

public abstract class ObservableConfig extends Observable {
	/**
	 * setNotifying only stores this flag; fireChanged notifies regardless of it.
	 */
	protected boolean notifying = true;
	public boolean isNotifying() {
		return notifying;
	}
	public abstract String getTitle();
	public abstract String getDescription();
	public void fireChanged() {
		super.setChanged();
		super.notifyObservers();
		super.clearChanged();
	}
	public void setNotifying(boolean notifying) {
		this.notifying = notifying;
	}
}
