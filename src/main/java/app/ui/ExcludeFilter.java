/*
 * Builds a list of the entries in a source element's meta-model collection property, filtered by
 * two comma-separated name lists read from XML. load clears both lists, lets the superclass load,
 * then tokenizes the subProperty and exclude values. bind applies the lists and registers the
 * result as this filter's binding.
 */
package app.ui;

import java.util.StringTokenizer;
import java.util.Vector;

public class ExcludeFilter extends ElementFilter3 {
  private Vector excludeList;
  public static final String subPropertyKey = "subProperty";
  private Vector subPropertyList;
  public static final String excludeKey = "exclude";

  public ExcludeFilter() {
    subPropertyList = new Vector();
    excludeList = new Vector();
  }

  public ElementList18 bind(String s, Object source) {
    ElementList18 elementlist18;
    AddableCollection addablecollection;
    addablecollection = new AddableCollection();
    // A source that is not a ModelElement5, or that lacks the property, yields an empty
    // collection, which is still set as the binding.
    if(source instanceof ModelElement5) {
      ModelElement5 modelelement5 = (ModelElement5)source;
      MetaModelCollectionProperty metamodelcollectionproperty;
      // The property must be a MetaModelCollectionProperty, or this cast throws
      // ClassCastException.
      metamodelcollectionproperty = (MetaModelCollectionProperty)modelelement5.getProperty(s);
      if(metamodelcollectionproperty != null) {
        int k = metamodelcollectionproperty.getMetaModel().size();
        for(int l = 0; l < k; l++) {
          ModelElement5 modelelement51 = metamodelcollectionproperty.getMetaModel().getElement(l);
          // With both lists empty every element is kept. Otherwise an element is kept if its name
          // is in subProperty or absent from exclude, so subProperty wins. For example, exclude
          // "a,b" with subProperty "b" drops "a" and keeps "b" and "c".
          if(subPropertyList.isEmpty() && excludeList.isEmpty())
            addablecollection.add(modelelement51);
          else
          if(subPropertyList.contains(modelelement51.getName()) || !excludeList.contains(modelelement51.getName()))
            addablecollection.add(modelelement51);
        }

      }
    }
    setBinding(addablecollection);
    elementlist18 = addablecollection;
    return elementlist18;
  }

  private void tokenize(Vector vector, String text, String delimiters) {
    // StringTokenizer skips empty tokens but keeps spaces, so "a,,b" gives "a" and "b", while "a,
    // b" gives "a" and " b".
    for(StringTokenizer stringtokenizer = new StringTokenizer(text, delimiters); stringtokenizer.hasMoreTokens();)
      vector.add(stringtokenizer.nextToken());

  }

  public void load(XmlElementWrapper xmlelementwrapper) {
    // Clearing first stops a repeated load from adding to the lists of an earlier one.
    subPropertyList.clear();
    excludeList.clear();
    super.load(xmlelementwrapper);
    String s = xmlelementwrapper.getStringValue("subProperty");
    if(s != null && s.length() > 0)
      tokenize(subPropertyList, s, ",");
    String excludes = xmlelementwrapper.getStringValue("exclude");
    if(excludes != null && excludes.length() > 0)
      tokenize(excludeList, excludes, ",");
  }
}
