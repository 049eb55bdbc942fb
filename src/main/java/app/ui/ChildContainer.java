/*
 * Holds an ordered Vector of child views and lays them out into one shared paragraph for an export
 * section. load reads the enabled state and the dependOnAllChild switch from XML, and setValue
 * pushes a value down to every child. layoutInto binds each child to the container's value,
 * renders it, and tracks whether property children produced text. Index and removal errors are
 * logged and swallowed rather than thrown.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ChildContainer extends AbstractElement {
   /**
    * Read from the dependOnAllChild attribute. When it is true, layoutInto discards the paragraph
    * if any property child gave null or empty text.
    */
   private boolean dependOnAllChildren = false;
   private Vector children;

   public void addChildIfAbsent(DiagramNodeView n) {
      // Null and elements already present (compared by equals) are skipped, so this method never
      // adds a duplicate. assignChild appends without this check.
      if (!this.children.contains(n)) {
         if (n != null) {
            this.children.add(n);
         }

      }
   }

   public void load(XmlElementWrapper xmlReader) {
      super.load(xmlReader);
      // An absent attribute keeps the current enabled state. Any value other than "false" enables
      // the element.
      String visibleFlag = xmlReader.getStringValue("isShowWhenEmpty");
      if (visibleFlag != null) {
         if (visibleFlag.equals("false")) {
            this.setEnabled(false);
         } else {
            this.setEnabled(true);
         }
      }

      String dependOnAllChild = xmlReader.getStringValue("dependOnAllChild");
      // Only exactly "true" or "false" changes the flag. Any other text leaves it as it was.
      if (dependOnAllChild != null) {
         if ("true".equals(dependOnAllChild)) {
            this.dependOnAllChildren = true;
         } else if ("false".equals(dependOnAllChild)) {
            this.dependOnAllChildren = false;
         }
      }

   }

   public ChildContainer() {
      this.setFactory(new DefaultValueResolver());
      this.children = new Vector();
   }

   public int getChildCount() {
      return this.children.size();
   }

   public DiagramNodeView getChild(int index) {
      // An out-of-range index is logged and gives null instead of an exception.
      try {
         return (DiagramNodeView)this.children.get(index);
      } catch (Exception e) {
         Log.logLine("element with index " + index + " not found in phrase");
         return null;
      }
   }

   public void removeChildAt(int index) {
      try {
         this.children.remove(index);
      } catch (Exception e) {
         Log.logLine("element with index " + index + " not found in phrase");
      }

   }

   /**
    * Concatenates the display texts of NamedElement4 children in list order, with no separator.
    * Other children add nothing, and an empty list gives an empty string.
    */
   public String getCombinedText() {
      Iterator en = this.children();
      String text = "";
      if (null != en) {
         while(en.hasNext()) {
            DiagramNodeView ref = (DiagramNodeView)en.next();
            if (ref instanceof NamedElement4) {
               text = text + ((NamedElement4)ref).getDisplayText();
            }
         }
      }

      return text;
   }

   public Iterator childIterator() {
      return this.children.iterator();
   }

   public ElementList18 getBinding() {
      return this.getParent().getBinding();
   }

   public void removeChild(DiagramNodeView n) {
      try {
         this.children.remove(n);
      } catch (Exception e) {
         Log.logLine("text not found");
      }

   }

   public void setValue(Object value) {
      super.setValue(value);
      if (null != value) {
         Iterator it = this.childIterator();

         while(it.hasNext()) {
            DiagramNodeView elt = (DiagramNodeView)it.next();
            elt.setValue(value);
         }
      }

   }

   // renders all children into one paragraph; with dependOnAllChild the paragraph is
   // dropped as soon as any property child yields empty text
   public void layoutInto(ExportSection section) {
      if (!this.isEnabled()) {
         boolean isEmpty = true;
         boolean isNotEmpty = false;
         CompositeText para = new CompositeText();
         if (section != null) {
            Iterator en = this.childIterator();

            while(true) {
               do {
                  if (!en.hasNext()) {
                     // Example: with dependOnAllChild set and two property children giving "a" and
                     // "", isNotEmpty is true, so nothing is saved or added to the section.
                     if (this.dependOnAllChildren && isNotEmpty) {
                        return;
                     }

                     // The paragraph is always passed to saveTo, but it is added to the section
                     // only when the container is not inline. This class's isInline returns false.
                     this.saveTo(para);
                     if (!this.isInline()) {
                        section.addChild(para);
                     }

                     return;
                  }

                  DiagramNodeView elt = (DiagramNodeView)en.next();
                  elt.setParent(this);
                  // Table children take the container's value directly and are laid out once, with
                  // no binding and no text check.
                  if (elt instanceof TableNode) {
                     elt.setValue(this.getValue());
                     elt.layoutInto(para);
                  } else {
                     // bind resolves the child's text against the value. A non-null result makes
                     // the child repeat once per item, with each item as its value in turn.
                     ElementList18 repeatedSymbolIterator = elt.bind(elt.getText(), this.getValue());
                     ((AbstractElement)elt).setBinding(repeatedSymbolIterator);
                     if (null != repeatedSymbolIterator) {
                        while(repeatedSymbolIterator.hasMore()) {
                           elt.setValue(repeatedSymbolIterator.nextItem());
                           elt.layoutInto(para);
                           if (elt instanceof NamedProperty) {
                              String s = ((NamedProperty)elt).getDisplayText();
                              // Null or empty display text sets isNotEmpty, which with
                              // dependOnAllChild later drops the whole paragraph.
                              if (s == null) {
                                 isNotEmpty = true;
                              } else if (s.length() > 0) {
                                 isEmpty = false;
                              } else {
                                 isNotEmpty = true;
                              }
                           }

                           // A child that reports a change ends its repetition early, and the
                           // remaining items are not laid out.
                           if (elt.isChanged()) {
                              break;
                           }
                        }
                     } else {
                        elt.setValue(this.getValue());
                        elt.layoutInto(para);
                        if (elt instanceof NamedProperty) {
                           String s = ((NamedProperty)elt).getDisplayText();
                           if (s == null) {
                              isNotEmpty = true;
                           } else if (s.length() > 0) {
                              isEmpty = false;
                           } else {
                              isNotEmpty = true;
                           }
                        }
                     }
                  }
               } while(!this.dependOnAllChildren);
            }
         } else {
            Log.logLine("adding paragraph to null document");
         }
      }

   }

   public Iterator children() {
      return this.childIterator();
   }

   public boolean isInline() {
      return false;
   }

   /**
    * HyperlinkElement and LinkTarget children become the shape and the style instead of list
    * entries. Everything else is appended without the null or duplicate check of addChildIfAbsent.
    */
   public void assignChild(DiagramNodeView child) {
      if (child instanceof HyperlinkElement) {
         this.setShape((HyperlinkElement)child);
      } else if (child instanceof LinkTarget) {
         this.setStyle((LinkTarget)child);
      } else {
         this.children.add(child);
      }

   }
}
