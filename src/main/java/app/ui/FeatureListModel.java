/*
 * Keeps a list of the Attribute or Operation children of a model element, optionally with those
 * inherited along Generalization relationships, filtered by mode and optionally sorted.
 * setContext, setType, setOwner and setShowInherited all end in refresh, which clears, reloads and
 * sorts the list. Sorting re-adds every feature through addIfVisible, so the mode filter applies
 * on loading and again after each sort.
 */
package app.ui;

import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

public class FeatureListModel {

  ////////////////////////////////////////////////////////////////////////////
  // Kind

  public static final int KIND_DEFAULT = 12;
  /**
   * Both kind constants are 11, so addIfVisible compares the mode with 11 whichever type is set.
   */
  public static final int KIND_ATTRIBUTE = 11;
  public static final int KIND_OPERATION = 11;
  /**
   * Mode starts at 0, so until setMode(11) is called only features whose visibility property is
   * "public" are listed.
   */
  private int mode;

  public void setType(String type) {
    setContext(getOwner(), type, isShowInherited());
  }

  ////////////////////////////////////////////////////////////////////////////
  // Features

  public void setContext(RelationshipModel owner, String type,
                         boolean showInherited) {
    this.owner = owner;
    this.type = type;
    this.showInherited = showInherited;
    refresh();
  }

  ////////////////////////////////////////////////////////////////////////////
  // Members

  private ElementList3 features = new ElementList3();
  private RelationshipModel owner;
  int sortKey = SORT_NONE;
  public static final int SORT_BY_NAME = 2;
  private String type;
  private boolean showInherited;

  public void setSortKey(int key) {
    // Switching to SORT_NONE keeps the current order, because sortFeatures then returns at once.
    if (sortKey != key) {
      this.sortKey = key;
      sortFeatures();
    }
  }

  public RelationshipModel getOwner() {
    return owner;
  }

  public void refresh() {
    clearFeatures();
    // A null owner or type leaves the list empty after the clear; this check also keeps the
    // type.equals call in loadFeatures from seeing a null type.
    if ((owner == null) || (type == null)) {
      return;
    }
    loadFeatures(owner);
    sortFeatures();
  }

  public boolean isEmpty() {
    return features.isEmpty();
  }

  public void removeFeatureAt(int index) {
    features.removeAt(index);
  }

  public int getSortKey() {
    return sortKey;
  }

  public void setShowInherited(boolean v) {
    setContext(getOwner(), getType(), v);
  }

  public Iterator iterator() {
    return features.iterator();
  }

  public int getMode() {
    return mode;
  }

  // Adds the feature when the mode lists all features, otherwise only when it is public.
  public boolean addIfVisible(ModelBase feature) {
    boolean result = false;
    boolean visible = false;
    // With mode 11 every feature is added; with mode 0 a feature whose visibility is "private" is
    // rejected and false is returned.
    if (getMode() ==
        ("Attribute".equals(type)
         ? KIND_ATTRIBUTE : KIND_OPERATION)) {
      visible = true;
    }
    else if ("public".equals(feature.getStringProperty(
      "visibility"))) {
      visible = true;
    }
    if (visible) {
      result = features.add(feature);
    }
    return result;
  }

  public String getType() {
    return type;
  }

  public FeatureListModel(RelationshipModel owner, String type,
                          boolean showInherited) {
    super();
    // setContext has already refreshed, and refresh starts by clearing, so this call builds the
    // list a second time.
    setContext(owner, type, showInherited);
    refresh();
  }

  public ModelBase[] getFeatures() {
    return features.toArray();
  }

  public int size() {
    return features.size();
  }

  public int indexOf(ModelBase feature) {
    return features.indexOf(feature);
  }

  public void sortFeatures() {
    if (getSortKey() == SORT_NONE) {
      return;
    }
    ModelBase[] array = getFeatures();
    if (array != null) {
      // The features are copied into a Vector, sorted with a ModelElementComparator built on this
      // model, written back into the same array, then re-added in that order.
      Vector unsorted = new Vector();
      int i, l = array.length;
      for (i = 0; i < l; ++i) {
        unsorted.add(array[i]);
      }
      Collections.sort(unsorted, new ModelElementComparator(this));
      unsorted.toArray(array);
      clearFeatures();
      // Because each feature passes addIfVisible again, a mode change made since loading can drop
      // non-public features here.
      for (i = 0; i < l; ++i) {
        addIfVisible(array[i]);
      }
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  // Hierarchy

  private void loadFeatures(RelationshipModel model) {
    // When inheritance is shown, the features of the general element each Generalization
    // relationship leads to (getToElements) are loaded ahead of the direct children.
    if (isShowInherited()) {
      ModelElementSource[] directed = model.getToRelationships();
      if (directed != null) {
        for (int i = 0; i < directed.length; ++i) {
          if ("Generalization".equals(directed[i].getModelType())) {
            RelationshipModel parent = directed[i].getToElements();
            if (parent != null) {
              loadFeatures(parent);
            }
          }
        }
      }
    }
    // Direct children come after any inherited ones and are kept only when their model type equals
    // the current type.
    ModelElement5[] features = model.toChildrenArray();
    if (features != null) {
      for (int i = 0; i < features.length; ++i) {
        if (type.equals(features[i].getModelType())) {
          addIfVisible((ModelBase)features[i]);
        }
      }
    }
  }

  public boolean isShowInherited() {
    return showInherited;
  }

  public boolean isOperation() {
    return "Operation".equals(type);
  }

  public boolean isAttribute() {
    return "Attribute".equals(type);
  }

  public static final int VISIBILITY_DEFAULT = 12;
  public static final int SORT_NONE = 0;
  public static final int SORT_BY_KIND = 1;

  private void clearFeatures() {
    // Removal walks a snapshot array, so the list is never changed while it is being iterated.
    ModelBase[] features = getFeatures();
    if (features != null) {
      for (int i = 0; i < features.length; ++i) {
        removeFeature(features[i]);
      }
    }
  }

  public ModelBase getFeature(int index) {
    return features.getElement(index);
  }

  public void removeFeature(ModelBase feature) {
    features.remove(feature);
  }

  public void setMode(int v) {
    this.mode = v;
  }

  public void setOwner(RelationshipModel owner) {
    setContext(owner, getType(), isShowInherited());
  }
}
