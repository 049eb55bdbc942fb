package app.ui;

import java.util.Iterator;

/**
 * List contract over DocumentInfo entries. Entries can be addressed either by index or by the
 * element itself.
 */
public interface ElementList9 {
   void add(DocumentInfo paramElementInterface);

   DocumentInfo[] toArray();

   void clear();

   int indexOf(DocumentInfo paramElementInterface);

   DocumentInfo remove(DocumentInfo paramElementInterface);

   void insert(int paramInt, DocumentInfo paramElementInterface);

   DocumentInfo get(int paramInt);

   int size();

   void set(int paramInt, DocumentInfo paramElementInterface);

   DocumentInfo removeAt(int paramInt);

   Iterator iterator();
}
