/*
 * Declares abstract methods only, with no fields or default bodies, so index ranges, null handling
 * and root behaviour all come from implementing classes.
 */
package app.ui;

/**
 * Contract for index-based editing of Labelled items and single characters under a SourceEditor
 * root; implementations define which indexes are valid, checkable with isValidIndex.
 */
public
interface TextEditor{
 /**
  * insertAt and addAt take an index and an item in opposite parameter order, so callers must match
  * each signature.
  */
 public abstract void insertAt(int n,Labelled item);
 public abstract SourceEditor getRoot();
 /**
  * Unlike the other index lookups, getCell returns an EdgeEnds rather than a Labelled.
  */
 public abstract EdgeEnds getCell(int n);
 public abstract void removeAt(int n);
 public abstract void addAt(Labelled item,int n);
 public abstract Labelled getItem(int n);
 public abstract Labelled getValue(int n);
 public abstract Labelled prepend(Labelled item);
 public abstract void insertChar(char n);
 public abstract boolean containsWord(String item);
 public abstract boolean isValidIndex(int n);
 public abstract String getTextBetween(Labelled item,Labelled group);
 public abstract void appendChar(char n);
 public abstract void setRange(int n,int item);
 public abstract void writeChar(char n);
 public abstract int getTagCount();
 public abstract Labelled copyOf(Labelled item);
 public abstract Labelled substring(int n);
 public abstract Labelled create(String label);
 public abstract void shiftTags(int n,int item);
 public abstract Labelled getSlice(int n);
 public abstract void removeTag(Labelled item);
 public abstract void clear();
 /**
  * Pairs with getRoot, and nothing here says what getRoot returns before setRoot is called.
  */
 public abstract void setRoot(SourceEditor root);
}
