/*
 * Process-wide registry, created on the first getInstance call, that wraps each added
 * ExecutionStatus in a StatusLabelPanel. getComponents asks every wrapper for a fresh panel on
 * each call, in insertion order, and clear drops all wrappers.
 */
package app.ui;

import java.util.Vector;

import javax.swing.JComponent;

public class ComponentRegistry  {

  private Vector items = new Vector();
  private static ComponentRegistry instance = null;
  
  public static ComponentRegistry getInstance() {
    if (instance == null) {
      instance = new ComponentRegistry();
    }
    return instance;
  }
  
  public JComponent[] getComponents() {
    JComponent[] res = new JComponent[items.size()];
    
    for (int i = 0; i < items.size(); i ++) {
      StatusLabelPanel sc = ((StatusLabelPanel) items.elementAt(i));
      res[i] = sc.createPanel();
    }
    return res;
  }
  
  public void clear() {
    items.clear();
  }
  
  public void add(ExecutionStatus buildState) {
    items.add(new StatusLabelPanel(buildState));
  }
  
}
