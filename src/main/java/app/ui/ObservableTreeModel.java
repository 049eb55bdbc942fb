/*
 * Tree model that starts with no root and lets Observers subscribe through a held ModelObservable;
 * subclasses supply a kind code and call notifyObservers to announce changes.
 */
package app.ui;

import java.util.Observer;

import javax.swing.tree.DefaultTreeModel;

public abstract class ObservableTreeModel extends DefaultTreeModel
{

  private ModelObservable
    observable = new ModelObservable(this);

  public static final int
    TYPE_NONE = 0,
    TYPE_DEFAULT = 1;

  public ObservableTreeModel()
  {
    super(null);
  }

  public abstract int getKind();

  public void addObserver(Observer o)
  {
    observable.addObserver(o);
  }

  protected void notifyObservers()
  {
    // Observable only notifies after its changed flag is set, so without this step observers would
    // never be called.
    observable.setChanged();
    observable.notifyObservers();
    observable.clearChanged();
  }

  public abstract void setKind(int newKind);

  public void removeObserver(Observer o)
  {
    observable.deleteObserver(o);
  }
}
