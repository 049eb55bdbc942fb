/*
 * Keeps an ordered Vector of XMI diagram element loaders, reachable through a shared static
 * instance but also constructible directly. Loaders come in through insert and leave through
 * either remove overload or clear, and find looks them up by XMI id. The typed getters and
 * findValueByKey all start from toArray and keep the loaders of one subtype. toArray returns null
 * when the registry is empty, which is why each caller checks for null; the typed getters still
 * return an empty array in that case.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Vector;

 public class ModelRegistry3 implements ItemContainer3 {
     private Vector listeners = new Vector();
     private static final ModelRegistry3 instance = new ModelRegistry3();
     public ModelRegistry3 () {

     }

     /**
      * Keeps the DiagramXmiReader loaders in insertion order; with no matches the result has
      * length zero.
      */
     public DiagramXmiReader[] getRelationships() {
         DiagramXmiReader[] result = null;
         XmiDiagramElementLoader[] shapes = toArray();
         Vector relationships = new Vector();
         if (shapes != null) {
             for (int i = 0; i < shapes.length; i++) {
                 if (shapes[i] instanceof DiagramXmiReader) {
                     relationships.add(shapes[i]);
                 }
             }
         }
         result = new DiagramXmiReader[relationships.size()];
         relationships.toArray(result);
         return result;
     }

     /**
      * Same filtering as getRelationships, keeping TaggedValueHandler loaders.
      */
     public TaggedValueHandler[] getEdges () {
         TaggedValueHandler[] result = null;
         XmiDiagramElementLoader[] shapes = toArray();
         Vector edges = new Vector();
         if (shapes != null) {
             for (int i = 0; i < shapes.length; i++) {
                 if (shapes[i] instanceof TaggedValueHandler) {
                     edges.add(shapes[i]);
                 }
             }
         }
         result = new TaggedValueHandler[edges.size()];
         edges.toArray(result);
         return result;
     }

     /**
      * Same filtering, keeping SequenceMessage loaders.
      */
     public SequenceMessage[] getNodes() {
         XmiDiagramElementLoader[] shapes = toArray();
         Vector nodes = new Vector();
         if (shapes != null) {
             for (int i = 0; i < shapes.length; i++) {
                 if (shapes[i] instanceof SequenceMessage) {
                     nodes.add(shapes[i]);
                 }
             }
         }
         SequenceMessage[] result = new SequenceMessage[nodes.size()];
         nodes.toArray(result);
         return result;
     }

     /**
      * bindName is ignored and duplicates are not checked, so inserting the same loader twice
      * stores it twice.
      */
     public void insert(XmiDiagramElementLoader value, String bindName) {
           listeners.add(value);
     }

     /**
      * Returns the style of the first XmiElementReader whose parent id equals name, or null when
      * none matches or the registry is empty; name must not be null, since equals is called on it.
      */
     public String findValueByKey(String name) {
         XmiDiagramElementLoader[] temp = toArray();
         if (temp != null) {
             for (int i = 0, j = temp.length; i < j; i++) {
                 if ((temp[i] instanceof XmiElementReader)) {
                     if (name.equals(temp[i].getParentId())) {
                         return ((XmiElementReader) temp[i]).getStyle();
                     }
                 }
             }
         }
         return null;
     }

     public int size() {
         return listeners.size();
     }

     /**
      * Removes the first loader whose xmi id equals tag.
      */
     public void remove(String tag) {
         // When no loader has that id, find returns null and Vector.remove(null) removes nothing
         // unless a null was stored.
         remove(find(tag));
     }

     /**
      * Copies the loaders into an array first, so removing each one through remove(value) does not
      * shift the Vector that is being walked.
      */
     public void clear() {
         int count = size();
         if (count > 0) {
             XmiDiagramElementLoader[] temp = new XmiDiagramElementLoader[count];
             listeners.toArray((Object[]) temp);
             for (int i = 0; i < count; i++) {
                 remove(temp[i]);
             }
         }
     }

     /**
      * Vector.remove removes only the first equal entry, so one of two duplicate inserts stays
      * behind.
      */
     public void remove(XmiDiagramElementLoader value) {
         listeners.remove(value);
     }

     /**
      * Linear scan that stops at the first loader whose XMI id equals tag; returns null when none
      * matches, and tag must not be null.
      */
     public XmiDiagramElementLoader find(String tag) {
         XmiDiagramElementLoader result = null;
         for (int i = 0; i < listeners.size(); i++) {
             if (tag.equals(((XmiDiagramElementLoader) listeners.elementAt(i)).getXmiId())) {
                 result = (XmiDiagramElementLoader) listeners.elementAt(i);
                 break;
             }
         }
         return result;
     }

     /**
      * Returns null rather than an empty array when there are no loaders, so every caller must
      * check for null.
      */
     public XmiDiagramElementLoader[] toArray() {
         XmiDiagramElementLoader[] result = null;
         int count = size();
         if (count > 0) {
             result = new XmiDiagramElementLoader[count];
             int i = 0;
             for (Enumeration e = listeners.elements(); e.hasMoreElements();) {
                 result[i] = (XmiDiagramElementLoader) e.nextElement();
                 i++;
             }
         }
         return result;
     }

     public static ModelRegistry3 getInstance () {
         return instance;
     }
 }
