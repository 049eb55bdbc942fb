/*
 * Holds the progress state of a long-running job (title, message, step counts, error count,
 * running and finished flags) for subclasses that supply start and cancel. Each method that
 * changes the state first stores the value and then, when a listener has been set with
 * setListener, calls one callback on it, passing the task. Without a listener the state still
 * changes but nobody is told. The methods reset, updateProgress and markFailed are built on the
 * public setters, so they fire the same callbacks those setters fire.
 */
package app.ui;

import java.awt.Component;

public abstract class AbstractTask implements ProgressReporter {

	private boolean running;
	private boolean cancelable;
	private int errorCount;
	/**
	 * Both step counts start at 0, and nothing here keeps currentStep within totalSteps.
	 */
	private int totalSteps = 0;
	private int currentStep = 0;
	private String message;
	private String title;
	private boolean finished;
	private Component component;
	/**
	 * Optional; each method that notifies checks it for null first, so callbacks start only after
	 * setListener.
	 */
	private ElementEventListener2 listener;

	public boolean isFinished() {
		return finished;
	}

	public void setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public void markRunning() {
		running = true;
		if (listener != null) {
			listener.onRemoved(this);
		}
	}

	public void setTotalSteps(int totalSteps) {
		this.totalSteps = totalSteps;
		if (listener != null) {
			listener.onResized(this);
		}
	}

	public boolean isRunning() {
		return running;
	}

	public void setCurrentStep(int currentStep) {
		this.currentStep = currentStep;
		if (listener != null) {
			listener.onHidden(this);
		}
	}

	public Component getComponent() {
		return component;
	}

	public void resume() {
		running = true;
		if (listener != null) {
			listener.onSelected(this);
		}
	}

	/**
	 * The text is not stored: it goes straight to onTextChanged, so getMessage does not return it.
	 */
	public void updateText(String text) {
		if (listener != null) {
			listener.onTextChanged(this, text);
		}
	}

	public void pause() {
		running = false;
		if (listener != null) {
			listener.onLocked(this);
		}
	}

	public abstract void start();

	public int getCurrentStep() {
		return currentStep;
	}

	public void attachTo(Component component) {
		this.component = component;
	}

	public void setTitle(String title) {
		// A null title is stored as the empty string, and the constructor also starts it as empty,
		// so getTitle never returns null.
		if (title == null) {
			this.title = "";
		} else {
			this.title = title;
		}
		if (listener != null) {
			listener.onCreated(this);
		}
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
		if (listener != null) {
			listener.onAdded(this);
		}
	}

	public abstract void cancel();

	/**
	 * The name is only forwarded to onRenamed; the task keeps no name of its own.
	 */
	public void setName(String name) {
		if (listener != null) {
			listener.onRenamed(this, name);
		}
	}

	public int getTotalSteps() {
		return totalSteps;
	}

	public void setListener(ElementEventListener2 listener) {
		this.listener = listener;
	}

	public void setMessage(String message) {
		this.message = message;
		if (listener != null) {
			listener.onMoved(this);
		}
	}

	public int getErrorCount() {
		return errorCount;
	}

	public AbstractTask() {
		message = "";
		title = "";

		errorCount = 0;
		finished = false;
		running = false;
	}

	public void setErrorCount(int errorCount) {
		this.errorCount = errorCount;
		if (listener != null) {
			listener.onDeleted(this);
		}
	}

	/**
	 * Starts the steps, errors and finished flag afresh.
	 */
	public void reset() {
		// Each setter fires its own callback, so a reset sends onHidden, onDeleted and onAdded in
		// that order.
		setCurrentStep(0);
		setErrorCount(0);
		setFinished(false);
	}

	/**
	 * Tells the listener the current step again.
	 */
	public void updateProgress() {
		setCurrentStep(currentStep);
	}

	/**
	 * Ends the task: it stops running and its listener is told that it has finished.
	 */
	public void finish() {
		// Unlike setFinished, this fires onSelected rather than onAdded, the same callback that
		// resume fires.
		running = false;
		finished = true;
		if (listener != null) {
			listener.onSelected(this);
		}
	}

	/**
	 * Stops the task after a cancel; its listener is told that the task changed.
	 */
	public void cancelTask() {
		running = false;
		if (listener != null) {
			listener.onLocked(this);
		}
	}

	public void markFailed() {
		// Goes through setErrorCount so the listener gets onDeleted; for example an error count of
		// 2 becomes 3.
		setErrorCount(errorCount + 1);
	}
}
