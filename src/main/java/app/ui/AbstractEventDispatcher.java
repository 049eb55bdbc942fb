/*
 * Forwards show, setSize and refresh to the listener array a subclass supplies, as
 * property-changed, modifiers-changed and removed notifications that carry the element last given
 * to onEvent.
 */
package app.ui;

public abstract class AbstractEventDispatcher implements ViewHost {
  private CodeElement codeElement;

  protected abstract ElementChangeListener[] getListeners();

  public void onEvent(CodeElement elt) {
    // Every later notification carries this element; until onEvent is called, listeners receive
    // null.
    codeElement = elt;
  }

  public final void onCharPair(char character, char action) {
  };

  public abstract void dispose();

  public final void show(String field, String value) {
    ElementChangeListener[] el = getListeners();

    // A null array sends nothing. Otherwise the listeners are called from last to first, the same
    // order setSize and refresh use.
    if (el != null) {
      for (int i = el.length - 1; i >= 0; i--) {
        el[i].onPropertyChanged(field, value, codeElement);
      }
    }
  }

  public final void setSize(int x, int y) {
    ElementChangeListener[] el = getListeners();

    if (el != null) {
      for (int i = el.length - 1; i >= 0; i--) {
        el[i].onModifiersChanged(x, y, codeElement);
      }
    }
  }

  public final void refresh() {
    ElementChangeListener[] el = getListeners();

    if (el != null) {
      for (int i = el.length - 1; i >= 0; i--) {
        el[i].onRemoved(codeElement);
      }
    }
  }
}
