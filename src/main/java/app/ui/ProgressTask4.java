/*
 * Holds the state of a long task, with its total, position, step, two texts and two flags, and
 * reports each change to one optional listener through a separate callback for each setter.
 * Subclasses supply start and cancel. With a null listener, no notification is sent.
 */
package app.ui;

import java.awt.Component;

public abstract class ProgressTask4 implements Task2
{
  private Component component;
  private int total;
  private int progress = 0;
  private int step;
  private String title = "";
  private String message = "";
  private boolean cancelable = false;
  private boolean nonCancelable;
  private ElementListener2 listener;

  public void setPosition(int n)
  {
    progress = n;
    if (listener != null)
      listener.notifyCreated(this);
  }

  /**
   * Returns the text set by setMessage, while getMessage returns the text set by setTitle.
   */
  public String getTitle() { return message; }

  public void notifyInfo(String msg)
  {
    if (listener != null)
      listener.notifyRenamed(this, msg);
  }

  public void notifyStopped()
  {
    nonCancelable = false;
    if (listener != null)
      listener.notifyUpdated(this);
  }

  public abstract void start();

  public int getTotal() { return total; }

  public void setMaximum(int n)
  {
    total = n;
    if (listener != null)
      listener.notifyMoved(this);
  }

  public void attachTo(Component c)
  {
    component = c;
  }

  public void setListener(ElementListener2 l)
  {
    listener = l;
  }
  public void setMessage(String msg)
  {
    // A null message is stored as an empty string.
    if (msg == null)
      message = "";
    else
      message = msg;
    if (listener != null)
      listener.notifyDeleted(this);
  }

  public void notifyStarted()
  {
    // notifyStarted and notifyResumed set the flag read by isFinished to true, and notifyStopped
    // sets it to false.
    nonCancelable = true;
    if (listener != null)
      listener.notifySelected(this);
  }

  public void notifyResumed()
  {
    nonCancelable = true;
    if (listener != null)
      listener.notifyFocused(this);
  }

  /**
   * Writes the flag read by isFinished without notifying; setCancellable writes the flag read by
   * isRunning and notifies.
   */
  public void setCancelable(boolean c)
  {
    nonCancelable = c;
  }

  public void notifyWarning(String msg)
  {
    if (listener != null)
      listener.notifyNoted(this, msg);
  }

  public int getProgress() { return progress; }

  public void setTitle(String t)
  {
    title = t;
    if (listener != null)
      listener.notifyLocked(this);
  }

  public int getStep() { return step; }

  public abstract void cancel();

  public String getMessage() { return title; }

  public Component getComponent() { return component; }

  public boolean isRunning() { return cancelable; }

  public boolean isFinished() { return nonCancelable; }

  public void setCancellable(boolean c)
  {
    cancelable = c;
    if (listener != null)
      listener.notifyResized(this);
  }

  public void setStep(int n)
  {
    step = n;
    if (listener != null)
      listener.notifyDeselected(this);
  }

}
