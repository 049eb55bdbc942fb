package app.ui;

import java.util.Comparator;

/**
 * Orders Connector2 pairs by their models' sequenceNumber strings via ArrayUtils.compareVersions;
 * any other pair compares as 0. equals returns false for every object, including the comparator
 * itself.
 */
class SequenceNumberComparator implements Comparator {

  public boolean equals(Object obj) {
    return false;
  }

  public int compare(Object a, Object b) {
   if (a instanceof Connector2 && b instanceof Connector2) {
    DiagramElement5 c1 = (Connector2)a;
    DiagramElement5 c2 = (Connector2)b; 
    
    String n1 = ((ElementRuleSet)c1.getModelElement()).getStringOf("sequenceNumber");
    String n2 = ((ElementRuleSet)c2.getModelElement()).getStringOf("sequenceNumber");
     
    return ArrayUtils.compareVersions(n1, n2);
   }
    return 0;
  }

}
