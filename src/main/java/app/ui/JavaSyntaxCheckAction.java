/*
 * Runs a Java syntax check over a set of model classes as a cancelable AbstractTask with
 * step-based progress. setClasses, or checkClass for a single class, must be called before start,
 * because it supplies the classes and sets the step total to the class count plus three. start
 * initializes the engine and offers each class to model.acceptsElement, queueing the ones it
 * rejects. It then disposes the engine and adds a LogEntry with the checked count to the shared
 * CompositeStore. isQueueEmpty reports whether no offered class was rejected.
 */
package app.ui;

import java.util.Vector;

/**
 * Checks the syntax of the given classes as Java code.
 */
public class JavaSyntaxCheckAction extends AbstractTask {

  /**
   * specified as constructor parameter
   */
  private final AbstractReverseEngine model;

  /**
   * specified as 'setClasses' method parameter
   */
  private ModelElement5[] classes;
  private final CompositeStore checkerContext = CompositeStore.getInstance();
  /**
   * Holds the classes the engine rejected. checkOne fills it and nothing clears it, so it keeps
   * growing across repeated runs of the same instance.
   */
  private final Vector uncheckedClasses;

  private boolean cancelled = false;

  /**
   * start syntax checking
   */
  public void start() {
    setCancelable(true);

    setFinished(false);

    String msg = "Prepare Java syntax checking...";
    setMessage(msg);
    updateText(msg + "\n");
    model.initializeEngine();

    // First of the n plus 3 steps. For example, 4 classes give a total of 7: one step here, four
    // in the loop, one after dispose and one at finish.
    setCurrentStep(getCurrentStep() + 1);

    int count = 0;
    try {
      int _length = classes.length;
      // The cancelled flag is tested before each class, so a cancel takes effect only after the
      // class in progress is done.
      for (int i = 0; i < _length && !cancelled; i++) {
          String className = QualifiedNameBuilder.build(classes[i]);
          StringBuffer msgBuf = new StringBuffer(className);
          msgBuf.insert(0, "Check class: ");
          setMessage(msgBuf.toString());
          updateText(msgBuf.toString() + "\n");
          checkOne(classes[i]);
          count++;

          setCurrentStep(getCurrentStep() + 1);
      }

    } catch (Throwable anyException) {
        // Any Throwable from the loop is logged at debug level and ends the loop; engine cleanup
        // and the finish steps still run.
        Log.logStackTraceDebug(anyException);
    }

    String info = "Clear up temporarily model...";
    setMessage(info);
    updateText(info + "\n");
    model.disposeEngine();

    setCurrentStep(getCurrentStep() + 1);

    info = "Finish.";
    setMessage(info);
    updateText(info + "\n");
    setCurrentStep(getCurrentStep() + 1);
    setFinished(true);

    // The counts differ only when the loop stopped early through cancel or an exception. The step
    // is then forced to the total so the progress still reads as complete.
    if (getCurrentStep() != getTotalSteps()){
        Log.logStringWarning("[CodeModelValidationEngineAction] progress count not match: "
                + getCurrentStep() + "==" + getTotalSteps());
    }
    setCurrentStep(getTotalSteps());

    LogEntry entry = new LogEntry();
    entry.setName(count + " class(es) is checked with Java Language");
    entry.setKind(2);

    checkerContext.add(entry);

    finish();
  }

  /**
   * constructor
   * @param aModel ReverseEngineModel
   */
  public JavaSyntaxCheckAction(AbstractReverseEngine aModel) {

    model = aModel;
    uncheckedClasses = new Vector();
    setTitle("Check Model With Java Syntax");
  }

  /**
   * Has no effect once the task is finished; otherwise it raises the flag the loop checks and
   * cancels the task.
   */
  public void cancel() {
      if (isFinished()) {
          return;
      }
      cancelled = true;
      cancelTask();
  }

  public void checkClass(ModelElement5 aClass) {
    ModelElement5[] a = {aClass};
    setClasses(a);
  }

  private void checkOne(ModelElement5 aClass) {
    // Only classes the engine does not accept are queued; accepted ones add nothing beyond the
    // count kept in start.
    if (! model.acceptsElement(aClass)) {
        queueClass(aClass);
    }

  }

  private void queueClass(ModelElement5 aClass) {
    uncheckedClasses.add(aClass);
  }

  public boolean isQueueEmpty() {
    return uncheckedClasses.size()==0;
  }
  /**
   * @param aClasses the classes to check
   */
  public void setClasses(ModelElement5[] aClasses) {

      // The three extra steps cover engine setup, cleanup and the finish message.
      setTotalSteps(aClasses.length + 3);
      setCurrentStep(0);

      classes = aClasses;
  }
}
