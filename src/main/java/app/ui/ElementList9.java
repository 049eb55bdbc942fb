package app.ui;

import java.util.Iterator;

/**
 * Contract for a positional list of DocumentInfo items, with insert and set by index and removal
 * by item or index.
 */
public interface ElementList9 {
   void add(DocumentInfo item);

   DocumentInfo[] toArray();

   void clear();

   int indexOf(DocumentInfo item);

   DocumentInfo remove(DocumentInfo item);

   void insert(int index, DocumentInfo item);

   DocumentInfo get(int index);

   int size();

   void set(int index, DocumentInfo item);

   DocumentInfo removeAt(int index);

   Iterator iterator();
}
