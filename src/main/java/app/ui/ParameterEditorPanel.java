/*
 * Dual-list editor for a collection-valued property of a model element. The left Selection list
 * holds candidate elements, the right Value list holds the property's current collection, and four
 * buttons labelled >, >>, < and << sit between them. The constructor looks up the property, then
 * builds the layout, which creates both list models, and only then sets button states, so
 * refreshView must run after the lists exist. The move methods change the two collections in
 * place. apply writes the Value collection back to the property only when it is a different object
 * from the one the property already holds.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public
   class ParameterEditorPanel
      extends LabeledPanel {

    /**
     * The edited property, taken from the element's attribute named by the cell; when it is null,
     * both lists start empty.
     */
    private MetaModelCollectionProperty dataSource;
    private ItemListModel2 valueModel;
    JList selectionList;

    private JList valueList;

    /**
     * A single renderer instance is shared by both lists.
     */
    private transient ItemCellRenderer4 renderer =
         new ItemCellRenderer4();
    private JButton addButton;
    private JButton addAllButton;
    private JButton removeAllButton;
    private JButton removeButton;
    private ItemListModel2 selectionModel;

    /**
     * For each property name the data source reports, gathers every element DiagramLoader3 holds
     * under that name, in index order, into one new collection.
     */
    private Component createSelectionPanel() {
        MetaModelCollection elements = new MetaModelElementCollection();
        if (dataSource != null) {
            for (String propertyName : dataSource.getPropertyNames()) {
                //get all elements of type defined by propertyName
                int count = DiagramLoader3.countByName(propertyName);
                for (int i = 0; i < count; i++) {
                    ModelElement5 element =
                    DiagramLoader3.getElementAt(propertyName,i);
                    elements.add(element);
                }
            }
        }
        selectionModel = new ItemListModel2(elements);
        selectionList = new JList(
                selectionModel);
        selectionList.addListSelectionListener(new SelectionHandler2(this));
        selectionList.setCellRenderer(renderer);
        JScrollPane sp = new JScrollPane(selectionList);
        // The titled border wraps the scroll pane's own border instead of replacing it.
        sp.setBorder(BorderFactory.createCompoundBorder(
           BorderFactory.createTitledBorder("Selection"),sp.getBorder()));
        return sp;

    }

    /**
     * Moves selected Value entries to Selection, walking the selection in reverse. An entry moves
     * only when add on the Selection model returns true; the rest stay put.
     */
    final void moveValuesToSelection() {
        Vector v = new Vector();
        Object[] selected = valueList.getSelectedValues();
        // Example: with entries A, B and C selected, C is tried first, then B, then A; the indices
        // built below follow that moved order.
        for (int i = selected.length - 1; i >= 0; i--) {
          ModelElement5 p = (ModelElement5)selected[i];
          if (selectionModel.getModel().add(p)) {
              valueModel.getModel().remove2(p);
              v.add(p);
          }
        }
        int count = v.size();
        if (count > 0) {
          selectionList.updateUI();
          valueList.updateUI();
          int[] indices = new int[count];
          for (int i = 0; i < count; i++) {
            ModelElement5 el = (ModelElement5)v.get(i);
            // Indices are read from the Selection collection after all adds are done, so they give
            // final positions.
            indices[i] = selectionModel.getModel().indexOfElement(el);
          }
          selectionList.setSelectedIndices(indices);
          // The entry moved last is scrolled into view; because of the reverse walk, that is the
          // first selected Value entry.
          int last = indices[indices.length - 1];
          selectionList.scrollRectToVisible(selectionList.getCellBounds(last,last));
          valueList.clearSelection();
        }
    }

    /**
     * All four buttons are centred and capped at 60 by 20 pixels; glue above and below centres the
     * stack vertically, with 4-pixel struts between the buttons.
     */
    private Component createButtonPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel,BoxLayout.Y_AXIS));
        addButton = new JButton(">");
        addButton.
           addActionListener(new ControllerActionListener(this));
        addAllButton = new JButton(">>");
        addAllButton.
           addActionListener(new DelegatingActionListener21(this));
        removeButton = new JButton("<");
        removeButton.addActionListener(new ButtonActionListener24(this));
        removeAllButton = new JButton("<<");
        removeAllButton.addActionListener(new DelegatingActionListener18(this));
        removeButton.setAlignmentX(0.5f);
        removeButton.setAlignmentY(0.5f);
        removeButton.setMaximumSize(new Dimension(60,20));
        addButton.setAlignmentX(0.5f);
        addButton.setAlignmentY(0.5f);
        addButton.setMaximumSize(new Dimension(60,20));
        removeAllButton.setAlignmentX(0.5f);
        removeAllButton.setAlignmentY(0.5f);
        removeAllButton.setMaximumSize(new Dimension(60,20));
        addAllButton.setAlignmentX(0.5f);
        addAllButton.setAlignmentY(0.5f);
        addAllButton.setMaximumSize(new Dimension(60,20));

        panel.add(Box.createGlue());
        panel.add(addButton);
        panel.add(Box.createVerticalStrut(4));
        panel.add(addAllButton);
        panel.add(Box.createVerticalStrut(4));
        panel.add(removeButton);
        panel.add(Box.createVerticalStrut(4));
        panel.add(removeAllButton);
        panel.add(Box.createGlue());
        panel.setPreferredSize(new Dimension(60,20));
        return panel;
    }

    /**
     * Enables > only while the Selection list has a selected entry, and < only while the Value
     * list has one.
     */
    public void refreshView() {
        updateAddButton();
        updateRemoveButton();
    }

    final void updateRemoveButton() {
        boolean b = valueList.getSelectedIndices().length > 0;
        removeButton.setEnabled(b);
    }

    /**
     * Writes the Value collection back to the property; nothing is written when there is no data
     * source or when the property already holds that same collection object.
     */
    public void apply() {
        if (dataSource != null) {
            MetaModelCollection newModel =
                valueModel.getModel();
            if (dataSource.getMetaModel() != newModel) {
                dataSource.setMetaModel(newModel);
            }
        }
    }

    /**
     * The Value list starts from the property's current collection, or from an empty one when
     * there is no data source.
     */
    private Component createValuePanel() {
        if (dataSource != null) {
            MetaModelCollection value =
                   dataSource.getMetaModel();
            valueModel = new ItemListModel2(value);
        }
        else {
            valueModel = new ItemListModel2(new MetaModelElementCollection());
        }
        valueList = new JList(valueModel);
        valueList.addListSelectionListener(new ListSelectionNotifier(this));
        valueList.setCellRenderer(renderer);
        JScrollPane sp = new JScrollPane(valueList);
        sp.setBorder(
           BorderFactory.createCompoundBorder(
             BorderFactory.createTitledBorder("Value"),sp.getBorder()));
        return sp;
    }

    /**
     * Queues FocusRequester5 on the Swing event thread through invokeLater instead of running it
     * at once.
     */
    public void reload() {
        SwingUtilities.invokeLater(new FocusRequester5(this));
    }

    final void updateAddButton() {
        boolean b = selectionList.getSelectedIndices().length > 0;
        addButton.setEnabled(b);
    }

    /**
     * Moves selected Selection entries to Value, walking the selection in reverse. An entry moves
     * only when add on the Value model returns true; the rest stay put.
     */
    final void moveSelectionToValues() {
        Vector v = new Vector();
        Object[] selected = selectionList.getSelectedValues();
        for (int i = selected.length - 1; i >= 0; i--) {
          ModelElement5 p = (ModelElement5)selected[i];
          if (valueModel.getModel().add(p)) {
              selectionModel.getModel().remove2(p);
              v.add(p);
          }
        }
        int count = v.size();
        if (count > 0) {
          selectionList.updateUI();
          valueList.updateUI();
          int[] indices = new int[count];
          for (int i = 0; i < count; i++) {
            ModelElement5 el = (ModelElement5)v.get(i);
            indices[i] = valueModel.getModel().indexOfElement(el);
          }
          valueList.setSelectedIndices(indices);
          int last = indices[indices.length - 1];
          valueList.scrollRectToVisible(valueList.getCellBounds(last,last));
          selectionList.clearSelection();
        }
    }

    /**
     * Selects every Selection entry and moves them all to Value; an empty list gives the interval
     * 0 to -1, nothing is selected and the move does nothing.
     */
    final void removeAllSelection() {
        int size = selectionList.getModel().getSize();
        selectionList.setSelectionInterval(0,size - 1);
        moveSelectionToValues();
    }

    /**
     * The North slot holds the inherited nameLabel and the Center slot holds the three-column
     * body.
     */
    private void buildLayout() {
       setLayout(new BorderLayout());
       add("North",createHeaderPanel());
       add("Center",createBodyPanel());
       setPreferredSize(new Dimension(1,1));
       setMinimumSize(new Dimension(1,1));
    }

    /**
     * Accepts any ItemList32, whatever it contains.
     */
    public boolean canHandle(ItemList32 s) {
        return true;
    }

    private Component createHeaderPanel() {
        return nameLabel;
    }

    /**
     * Lays out three cells in one row. The two lists fill both ways and share the extra space
     * equally, with weight 0.1 each. The button column gets no extra width, fills only vertically
     * and is padded 6 pixels on each side.
     */
    private Component createBodyPanel() {
       JPanel p = new JPanel();
       p.setLayout(new GridBagLayout());
       GridBagConstraints c = new GridBagConstraints();
       c.gridx = 0;
       c.gridy = 0;
       c.fill = GridBagConstraints.BOTH;
       c.weightx = 0.1;
       c.weighty = 0.1;
       p.add(createSelectionPanel(),c);
       c.gridx = 1;
       c.gridy = 0;
       c.fill = GridBagConstraints.VERTICAL;
       c.insets = new Insets(0,6,0,6);
       c.weightx = 0.0;
       c.weighty = 0.1;
       p.add(createButtonPanel(),c);
       c.gridx = 2;
       c.gridy = 0;
       c.weightx = 0.1;
       c.insets = new Insets(0,0,0,0);
       c.weighty = 0.1;
       c.fill = GridBagConstraints.BOTH;
       p.add(createValuePanel(),c);
       return p;
    }

    /**
     * Selects every Value entry and moves them all back to Selection, the mirror of
     * removeAllSelection.
     */
    final void addAllValues() {
        int size = valueList.getModel().getSize();
        valueList.setSelectionInterval(0,size - 1);
        moveValuesToSelection();
    }

    public ParameterEditorPanel(
            GridBagCell cell,
            DataTypeRepository manager,
            ModelElement5 dataSource) {
        super(cell,
                manager,
                dataSource);
        // The cast requires the attribute to be a MetaModelCollectionProperty or null; the
        // constructor parameter shadows the field, so the field is assigned from the element's
        // attribute.
        this.dataSource = 
               (MetaModelCollectionProperty)
        dataSource.getAttribute(cell.getPropertyName());
      buildLayout();
      setTitle(cell.getDescription());
      setIndex(cell.getIndex());
      // Runs after buildLayout, since both button updates read lists that buildLayout creates.
      refreshView();
    }
}
