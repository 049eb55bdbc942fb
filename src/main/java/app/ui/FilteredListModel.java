package app.ui;

import javax.swing.DefaultListModel;

/**
 * List model over an underlying element store, filtered by element kind
 * according to three flags of the settings access facade.
 *
 * @see SettingsAccess
 */
class FilteredListModel extends DefaultListModel implements ActionHandler2 {

  /** Unfiltered contents */
  private CompositeStore source;

  /**
   * Returns the list element at index position
   * @param index the index element to be returned.
   */
  public Object getElementAt(int index) {

    // default to null
    Object element = null;

    // The flags are read on every call, so a settings change shows on the next call without any
    // rebuild.
    SettingsAccess settings = SettingsAccess.getInstance();
    boolean showNotes  = settings.isShowNotes();
    boolean showGraph  = settings.isGridVisible();
    boolean showImages = settings.isAutoNaming();

    // With all three flags on, the source is read directly and no filtered copy is built.
    if ((showNotes == true) && (showGraph == true) && (showImages == true)) {
      element = source.getElement(index);
    }
    else {
      // Otherwise the filtered list is rebuilt on every call, so each lookup costs a full pass
      // over the source.
      element = buildFiltered().getElement(index);
    }

    return element;

  }

  /**
   * Returns the number of components in the list.
   */
  public int getSize() {

    // default to zero
    int size = 0;

    SettingsAccess settings = SettingsAccess.getInstance();
    boolean showNotes  = settings.isShowNotes();
    boolean showGraph  = settings.isGridVisible();
    boolean showImages = settings.isAutoNaming();

    if ((showNotes == true) && (showGraph == true) && (showImages == true)) {
      size = source.size();
    }
    else {
      // Must apply the same filter as getElementAt, or the size and the valid indices would
      // disagree.
      size = buildFiltered().size();
    }

    return size;
  }

  /**
   * Build a list containing only the active elements.
   */
  private ElementCollection buildFiltered() {

    // default to empty list
    ElementCollection result = new VectorElementCollection();

    // copy source into array
    TimeConstants[] elements = source.toArray();

    // A null array leaves the result empty, so the size is 0.
    if (elements != null) {

      SettingsAccess settings = SettingsAccess.getInstance();
      boolean showNotes  = settings.isShowNotes();
      boolean showGraph  = settings.isGridVisible();
      boolean showImages = settings.isAutoNaming();

      // check each element
      for (TimeConstants element : elements) {

        // get the kind
        int kind = element.getKind();

        // Only kinds 2, 3 and 4 can pass the filter: 2 follows isShowNotes, 3 follows isAutoNaming
        // and 4 follows isGridVisible. Any other kind is dropped here but still shown when all
        // flags are on.
        if (((kind == 2) && showNotes) ||
            ((kind == 3) && showImages) ||
            ((kind == 4) && showGraph)) {

          // add the element to the filtered list
          result.add(element);
        }

      }

    }

    return result;
  }

  /**
   * Construct a filtered view on the source reference.
   * @param source the unfiltered element store.
   */
  public FilteredListModel(CompositeStore source) {
    super();
    this.source = source;
    // Registers for onAttach, onDrag and onDrop callbacks; source must be non-null.
    this.source.addListener(this);
  }

  public void onAttach(CompositeStore store) {
    // clear the list contents
    clear();
  }

  /**
   * Invoked onDrag, add single user object
   * @param store, the source delegate
   * @param element, newly added item
   */
  public void onDrag(CompositeStore store, TimeConstants element) {
    // DefaultListModel.addElement stores the element and fires an interval added event.
    addElement(element);
  }

  /**
   * Removes the backing model element reference
   * @param store, the source delegate
   * @param element, removed user object
   */
  public void onDrop(CompositeStore store, TimeConstants element) {
    removeElement(element);
  }

}
