// Stand-in for the Rose petal parser library, which no registry serves: a tree that shows a
// parsed petal file, one node per object, list and property.
package cb.util;

import cb.petal.List;
import cb.petal.PetalFile;
import cb.petal.PetalNode;
import cb.petal.PetalObject;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class PetalTree extends JTree {
  public PetalTree(PetalFile file) {
    DefaultMutableTreeNode root = new DefaultMutableTreeNode("Petal file");
    for (int i = 0; i < file.getObjects().size(); i++) {
      root.add(node(null, (PetalNode) file.getObjects().get(i)));
    }
    setModel(new DefaultTreeModel(root));
  }

  private static DefaultMutableTreeNode node(String name, PetalNode value) {
    String prefix = name == null ? "" : name + ": ";
    DefaultMutableTreeNode n;
    if (value instanceof PetalObject) {
      PetalObject o = (PetalObject) value;
      n = new DefaultMutableTreeNode(prefix + o);
      java.util.List names = o.getPropertyNames();
      for (int i = 0; i < names.size(); i++) {
        String p = (String) names.get(i);
        n.add(node(p, o.getProperty(p)));
      }
    } else if (value instanceof List) {
      List l = (List) value;
      n = new DefaultMutableTreeNode(prefix + "(list " + (l.getName() == null ? "" : l.getName()) + ")");
      for (int i = 0; i < l.size(); i++) {
        n.add(node(null, (PetalNode) l.get(i)));
      }
    } else {
      n = new DefaultMutableTreeNode(prefix + value);
    }
    return n;
  }
}
