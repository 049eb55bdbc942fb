/*
 * Builds a vertical stack of three rows for the final, transient and volatile flags; each row has
 * an etched border, a checkbox on the left and greyed help text filling the rest. The constructor
 * takes the selected element of the "javaDetail" attribute and caches its three BooleanOption2
 * flags. refreshView copies those flags into the checkboxes, or clears every box when nothing is
 * selected. apply writes the boxes back, and the first time a box is ticked with no element, it
 * creates one and registers it with the detail. The checkboxes exist only after layoutPanels has
 * run, so both methods depend on the constructor finishing first.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

public class AttributeFlagsPanel extends ModelContainer {
  private JCheckBox volatileBox;
  private JTextPane volatileText;
  private static final String FINAL_HELP = "A blank final instance variable must be definitely assigned at the end of every constructor of the class in which it is declared.";
  private JCheckBox transientBox;
  private JTextPane blankFinalText;
  private JCheckBox finalBox;
  /**
   * The three flag attributes stay null until a detail element exists, either found in the
   * constructor or created in apply.
   */
  private BooleanOption2 transientAttr;
  private BooleanOption2 volatileAttr;
  private JTextPane transientText;
  private BooleanOption2 finalAttr;
  private static final String VOLATILE_HELP = "A field may be declared volatile, in which case a thread must reconcile its working copy of the field with the master copy every time it accesses the variable. Moreover, operations on the master copies of one or more volatile variables on behalf of a thread are performed by the main memory in exactly the order that the thread requested.";
  /**
   * The detail element whose flags are shown; null means no flags have been stored yet.
   */
  private ModelElement5 element;

  private static final String TRANSIENT_HELP = "Variables may be marked transient to indicate that they are not part of the persistent state of an object.";
  /**
   * Attribute of the code-detail element that holds the selected detail element; apply hands it
   * any element it creates.
   */
  private final RequiredFlagRenderer detail;

  private Component createBlankFinalHelp() {
    blankFinalText = new JTextPane();
    // A disabled JTextPane cannot be edited and is drawn greyed; without opacity the row's
    // background shows through behind the text.
    blankFinalText.setEnabled(false);
    blankFinalText.setOpaque(false);
    blankFinalText.setText(FINAL_HELP);

    return blankFinalText;
  }

  private void layoutPanels() {
    // Rows are added top to bottom in this order, and the Y-axis BoxLayout stacks them in the same
    // order.
    BoxLayout layout = new BoxLayout(this, BoxLayout.Y_AXIS);

    this.setLayout(layout);
    this.add(createFinalRow());
    this.add(createTransientRow());
    this.add(createVolatileRow());
  }

  private Component createTransientRow() {
    final JPanel panel = new JPanel();
    // A 10-pixel left inset inside the etched line keeps the checkbox off the border.
    EmptyBorder e = new EmptyBorder(0, 10, 0, 0);
    Border b = BorderFactory.createEtchedBorder();
    CompoundBorder cp = BorderFactory.createCompoundBorder(b, e);

    panel.setBorder(cp);

    // BoxLayout stretches a child up to its maximum size, so a width of 2000 lets the row widen
    // while the height limit stops it growing taller than 72.
    Dimension d = new Dimension(2000, 72);
    panel.setMaximumSize(d);

    BorderLayout fl = new BorderLayout();
    panel.setLayout(fl);

    Component checkbox = createTransientCheckbox();
    panel.add(BorderLayout.WEST, checkbox);

    Component helpText = createTransientHelp();
    panel.add(BorderLayout.CENTER, helpText);
    return panel;
  }

  private Component createVolatileCheckbox() {
    final JPanel panel = new JPanel();

    BoxLayout box = new BoxLayout(panel, BoxLayout.X_AXIS);
    panel.setLayout(box);

    // BorderLayout gives the WEST child its preferred width, so 90 fixes the checkbox column
    // width; the height is stretched to fill the row.
    panel.setPreferredSize(new Dimension(90, 10));

    volatileBox = new JCheckBox("volatile");
    volatileBox.setMnemonic('v');
    volatileBox.setAlignmentX(Component.LEFT_ALIGNMENT);
    volatileBox.setAlignmentY(Component.TOP_ALIGNMENT);
    panel.add(volatileBox);
    return panel;
  }

  private Component createTransientHelp() {
    transientText = new JTextPane();
    transientText.setEnabled(false);
    transientText.setOpaque(false);
    transientText.setText(TRANSIENT_HELP);

    return transientText;
  }

  private Component createFinalRow() {
    final JPanel panel = new JPanel();
    EmptyBorder e = new EmptyBorder(0, 10, 0, 0);
    Border b = BorderFactory.createEtchedBorder();
    CompoundBorder cp = BorderFactory.createCompoundBorder(b, e);

    panel.setBorder(cp);

    Dimension d = new Dimension(2000, 84);
    panel.setMaximumSize(d);

    BorderLayout fl = new BorderLayout();
    panel.setLayout(fl);

    Component checkbox = createFinalCheckbox();
    panel.add(BorderLayout.WEST, checkbox);

    Component helpText = createBlankFinalHelp();
    panel.add(BorderLayout.CENTER, helpText);
    return panel;
  }

  private Component createVolatileRow() {
    final JPanel panel = new JPanel();
    EmptyBorder e = new EmptyBorder(0, 10, 0, 0);
    Border b = BorderFactory.createEtchedBorder();
    CompoundBorder cp = BorderFactory.createCompoundBorder(b, e);

    panel.setBorder(cp);

    Dimension d = new Dimension(2000, 148);
    panel.setMaximumSize(d);

    BorderLayout fl = new BorderLayout();
    panel.setLayout(fl);

    Component checkbox = createVolatileCheckbox();
    panel.add(BorderLayout.WEST, checkbox);

    Component helpText = createVolatileHelp();
    panel.add(BorderLayout.CENTER, helpText);
    return panel;
  }

  public void refreshView() {
    // Emptiness is tested on the detail's current selection rather than on the cached element, so
    // all three boxes are cleared whenever nothing is selected.
    if (detail.getSelectedElement() == null) {
      finalBox.setSelected(false);
      volatileBox.setSelected(false);
      transientBox.setSelected(false);
    } else {
      // When a selection exists, the cached attributes are assumed to belong to it, having been
      // set in the constructor or in apply.
      boolean fin = finalAttr.isFlag();
      finalBox.setSelected(fin);
      boolean trans = transientAttr.isFlag();
      transientBox.setSelected(trans);
      boolean vol = volatileAttr.isFlag();
      volatileBox.setSelected(vol);
    }
  }

  private Component createVolatileHelp() {
    volatileText = new JTextPane();
    volatileText.setEnabled(false);
    volatileText.setOpaque(false);
    volatileText.setText(VOLATILE_HELP);

    return volatileText;
  }

  public void apply() {
    boolean apply;
    // Without an element, apply only proceeds if at least one box is ticked, so three unticked
    // boxes never create an element; for example, ticking only transient makes apply true.
    if (element == null) {
      apply = finalBox.isSelected() || volatileBox.isSelected()
          || transientBox.isSelected();
    } else {
      boolean fin = finalAttr.isFlag();
      boolean trans = transientAttr.isFlag();
      boolean vol = volatileAttr.isFlag();
      // With an element, any single box that differs from its stored flag is enough; for example,
      // a stored final=true with the box unticked gives true.
      apply = fin != finalBox.isSelected() || trans != transientBox.isSelected()
          || vol != volatileBox.isSelected();
    }
    if (apply) {
      if (element == null) {
        element = DiagramLoader3.create(
            "JavaAttributeCodeDetail", true);
        // Registering the new element with the detail lets later refreshView calls, and other
        // readers of the detail, find it.
        detail.setElement(element);
        finalAttr = (BooleanOption2) element.getAttribute("javaFinal");
        volatileAttr = (BooleanOption2) element.getAttribute("javaVolatile");
        transientAttr = (BooleanOption2) element.getAttribute("javaTransient");
      }

      // All three flags are written, not only the ones that changed, so the element always matches
      // the boxes exactly.
      finalAttr.setFlag(finalBox.isSelected());
      transientAttr.setFlag(transientBox.isSelected());
      volatileAttr.setFlag(volatileBox.isSelected());

    }
  }

  public AttributeFlagsPanel(CompositeElement2 iAttribute,
      DataTypeRepository iDataTypeRepository,
      ModelElement5 iAttributeCodeDetail,
      ClassSet iLanguageExtension) {
    super(iAttribute, iDataTypeRepository, iAttributeCodeDetail,
        iLanguageExtension);
    // The code-detail element must carry a "javaDetail" attribute of this renderer type; otherwise
    // the cast or the call fails before the panel is built.
    detail = (RequiredFlagRenderer) iAttributeCodeDetail.getAttribute("javaDetail");
    this.element = detail.getSelectedElement();
    if (element != null) {
      finalAttr = (BooleanOption2) element.getAttribute("javaFinal");
      volatileAttr = (BooleanOption2) element.getAttribute("javaVolatile");
      transientAttr = (BooleanOption2) element.getAttribute("javaTransient");
    }
    // layoutPanels must come before refreshView because it creates the checkboxes that refreshView
    // sets.
    layoutPanels();
    refreshView();
  }

  private Component createTransientCheckbox() {
    final JPanel panel = new JPanel();

    BoxLayout box = new BoxLayout(panel, BoxLayout.X_AXIS);
    panel.setLayout(box);

    panel.setPreferredSize(new Dimension(90, 10));

    transientBox = new JCheckBox("transient");
    transientBox.setMnemonic('t');
    transientBox.setAlignmentX(Component.LEFT_ALIGNMENT);
    transientBox.setAlignmentY(Component.TOP_ALIGNMENT);
    panel.add(transientBox);
    return panel;
  }

  private Component createFinalCheckbox() {
    final JPanel panel = new JPanel();

    BoxLayout box = new BoxLayout(panel, BoxLayout.X_AXIS);
    panel.setLayout(box);

    panel.setPreferredSize(new Dimension(90, 10));

    finalBox = new JCheckBox("final");
    finalBox.setMnemonic('f');
    finalBox.setAlignmentX(Component.LEFT_ALIGNMENT);
    finalBox.setAlignmentY(Component.TOP_ALIGNMENT);
    panel.add(finalBox);
    return panel;
  }
}
