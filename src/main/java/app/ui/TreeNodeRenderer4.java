/*
 * Draws tree cells as an icon label to the left of an opaque text label and returns this same
 * component for every cell. NamedItemGroup nodes get an open or closed group icon by expansion
 * state. TypedItemList nodes get a type-list icon and a label looked up in UmlElementRegistry by
 * their string form, and other nodes get no icon and their toString text. Selection colours and
 * the focus border are read from UIManager on each call.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.TreeCellRenderer;

public class TreeNodeRenderer4 extends JComponent implements TreeCellRenderer, ConfigSource {
   private EmptyBorder emptyBorder;
   private JLabel iconLabel = new JLabel();
   private JLabel textLabel = new JLabel();

   /**
    * Every branch sets both icon and text, and colours and border are set on every call, because
    * the single shared component would otherwise keep whatever the previous cell left on it.
    */
   public Component getTreeCellRendererComponent(JTree tree, Object object, boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
      if (object instanceof NamedItemGroup) {
         if (expanded) {
            this.iconLabel.setIcon(ConfigSource.GROUP_OPEN_ICON);
         } else {
            this.iconLabel.setIcon(ConfigSource.GROUP_CLOSED_ICON);
         }

         this.textLabel.setText(object.toString());
      } else if (object instanceof TypedItemList) {
         this.iconLabel.setIcon(ConfigSource.TYPE_LIST_ICON);
         String label = UmlElementRegistry.getInstance().getLabel(object.toString());
         this.textLabel.setText(label);
      } else {
         this.iconLabel.setIcon(null);
         this.textLabel.setText(object.toString());
      }

      if (isSelected) {
         this.textLabel.setBackground(UIManager.getColor("Tree.selectionBackground"));
         this.textLabel.setForeground(UIManager.getColor("Tree.selectionForeground"));
      } else {
         this.textLabel.setBackground(UIManager.getColor("Tree.background"));
         this.textLabel.setForeground(UIManager.getColor("Tree.foreground"));
      }

      if (hasFocus) {
         this.textLabel.setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));
      } else {
         this.textLabel.setBorder(this.emptyBorder);
      }

      return this;
   }

   public TreeNodeRenderer4() {
      this.emptyBorder = new EmptyBorder(1, 1, 1, 1);
      // A JLabel is transparent by default; making it opaque lets the selection and tree
      // background colours set below be painted.
      this.textLabel.setOpaque(true);
      this.setLayout(new BorderLayout());
      this.add(this.iconLabel, "West");
      this.add(this.textLabel, "Center");
   }
}
