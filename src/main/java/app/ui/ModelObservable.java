/*
 * Observable that makes the protected setChanged and clearChanged public, so code outside the
 * subclass can flag or clear a change.
 */
package app.ui;

import java.util.Observable;

class ModelObservable extends Observable {
   private final ObservableTreeModel owner;

   public void setChanged() {
      super.setChanged();
   }

   public ModelObservable(ObservableTreeModel model) {
      super();
      owner = model;
   }

   public void clearChanged() {
      super.clearChanged();
   }
}
