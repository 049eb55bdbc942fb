/*
 * Forwards just two element events to the owning TaskRunner2: a selection calls onFinished, and a
 * removal calls notifyWaiters. Every other callback is an empty method, so those events are
 * dropped.
 */
package app.ui;

class DelegatingElementListener implements ElementEventListener2 {
         private final TaskRunner2 owner;

         public void onCreated(ProgressReporter reporter) { }

         public void onSelected(ProgressReporter reporter)
         {
            // Selection is mapped to onFinished, not to a selection handler.
            owner.onFinished(reporter);
         }

         public void onMoved(ProgressReporter reporter) { }

         public void onDeleted(ProgressReporter reporter) { }

         public void onHidden(ProgressReporter reporter) { }

         public void onRenamed(ProgressReporter reporter,String text) { }

         public void onAdded(ProgressReporter reporter) { }

         public void onResized(ProgressReporter reporter) { }

         public void onTextChanged(ProgressReporter reporter,String text) { }

         DelegatingElementListener(TaskRunner2 runner)
         {
            owner = runner;
         }

         public void onLocked(ProgressReporter reporter) { }

         public void onRemoved(ProgressReporter reporter)
         {
            owner.notifyWaiters(reporter);
         }
}
