/*
 * Holds a JavaTypeSynchronizer, a classifier node and a value-change listener together; apply
 * passes all three plus the caller's SyncCoordinator to SyncCoordinator.synchronize, and
 * getClassifier is the only public accessor.
 */
package app.ui;

public class ClassifierBinding {
  private final ValueChangeListener2 listener;
  final JavaTypeSynchronizer synchronizer;
  private final AbstractNodeContainer classifier;

  public AbstractNodeContainer getClassifier() {
    return classifier;
  }

  final void apply(SyncCoordinator coordinator) {
    SyncCoordinator.synchronize(synchronizer, classifier, listener, coordinator);
  }

  ClassifierBinding(JavaTypeSynchronizer synchronizer,
                    AbstractNodeContainer classifier, ValueChangeListener2 listener) {
    this.synchronizer = synchronizer;
    this.classifier = classifier;
    this.listener = listener;
  }
}
