/*
 * Builds a submenu for one association role: a titled, iconed menu whose items are components
 * bound to the role's linked element.
 */
package app.ui;

import javax.swing.JComponent;
import javax.swing.JMenu;

/**
 * RoleMenu builds a submenu for one association role.
 */
public class RoleMenu extends ComponentEditor {
  public RoleMenu(ModelNode8 d,
                      ModelElement5 element) {
    super(d, element);
  }

  public JComponent createComponent() {
    ModelElementLink link = ((ModelElementAdapter2)this.element.
                                  getAttribute(name)).getElement();
    String multi = link.getElement().getName();
    StringBuffer title = new StringBuffer();

    // The attribute name "from" gives Role A, and any other name gives Role B. A non-null link
    // element name is appended in parentheses, for example "Role A (x)".
    if ("from".equals(name)) { // this would be a role A menu...
      title.append("Role A");
    } else { // this would be role B
      title.append("Role B");
    }
    if (multi != null) {
      title.append(" (");
      title.append(multi);
      title.append(")");
    }
    JMenu nested = new JMenu(title.toString());
    nested.setIcon(Icons5.ROLE_ICON);
    ModelNode8[] itemDescriptors = desc.toArray();
    int size = itemDescriptors.length;
    if (size > 0) {
      ComponentFactory7 f = ComponentFactory7.getInstance();
      // Builds one item per descriptor through the shared factory, each bound to the same link;
      // with no descriptors the menu stays empty.
      for (int i = 0; i < size; i++) {
        nested.add(f.createBinding(itemDescriptors[i], link).createComponent());
      }
    }
    return nested;
  }


}
