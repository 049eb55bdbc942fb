/*
 * A labeled combo box for choosing which attribute of an owning element a link refers to. The
 * items are null, then the owner's attributes whose type targets the link's element, then an
 * ADD_NEW sentinel. Choosing the sentinel opens a dialog that creates an attribute of that type.
 * The current choice is kept in referencedAttribute and written back to the factory only by apply.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class ReferenceAttributeCombo extends LabeledPanel implements SelectionListener 
{

    private ModelBase attributeType;
    private JComboBox attributeCombo;
    ModelBase referencedAttribute;
    private ModelBase owner;
   /**
    * The sentinel is a dedicated object appended last, so choosing it can be told apart from
    * choosing a real attribute.
    */
   static final Object ADD_NEW = new Integer(0);
    private Vector items;
    private ClassSet listener;
    private static final String UNSPECIFIED="<Unspecified>";

    public void refreshView()
    {
        // This reads the stored reference and selects it in the combo. The constructor calls it
        // after buildLayout because the combo must already exist.
        referencedAttribute = (ModelBase) factory.getObject("referencedAttribute");
        attributeCombo.setSelectedItem(referencedAttribute);
    }
	
    /**
     * 
     */
    private void buildLayout()
    {
        setLayout(new BorderLayout());
        add(BorderLayout.WEST,nameLabel);
        add(BorderLayout.CENTER,createCombo());
    }


    public void selectionChanged(ClassSet set) {

        // cache reference
        this.listener = set;
    }

    /**
     * 
     */
    private void fillItems()
    {
        // The vector is refilled in place because the combo was built on this same vector. The
        // leading null offers a no-attribute choice, and ADD_NEW is always added last.
        items.clear();
        items.add(null);
		Iterator list = owner.childIterator("Attribute");
        if (list != null)
        {
            while (list.hasNext())
            {
				ObjectModel model = (ModelBase)list.next();
				ValueBinding targets = (ValueBinding)model.getAttribute("type");
				
                if(targets.hasTarget())
                {
					// An attribute is listed only if its type binding has a target equal to the
					// link's element type. Attributes with no target are skipped.
					if (targets.getTarget().equals(attributeType))
					{
						items.add(model);
					}
                }
			}
            }
        (items).add(ADD_NEW);
    }

    /**
     * @param holder
     * @param repository
     * @param child
     */
    public ReferenceAttributeCombo(GridBagCell holder, DataTypeRepository repository, ModelElement5 child)
    {
        super(holder, repository, child);
        buildLayout();
        refreshView();
    }

    private Component createCombo()
    {
    	items = new Vector();
		ModelElementLink m = (ModelElementLink)factory;
		attributeType = m.getElement();
		ElementContainer4 link = m.getOwningContainer();
		// The owner is the root element when the factory link plays the source role, and the
		// parent element otherwise.
		ModelElementLink source = m.isSourceRole() ? link.getRootElement() : link.getParentElement();
		owner = source.getElement();
        fillItems();
        attributeCombo = new JComboBox(items);
        attributeCombo.addActionListener(new InvokeActionListener7(this));
        attributeCombo.setRenderer(new AttributeCellRenderer(this));
        nameLabel.setLabelFor(attributeCombo);
        return attributeCombo;
    }

    private void addNewAttribute()
    {
		// The new attribute is added to the context and the owner only after the dialog returns
		// OK, and its type is preset to attributeType.
		ModelBase newAttribute = (ModelBase)context.createAndAdd("Attribute",false);
        WindowFactory currentDialog = WindowFactory.getInstance();
		ConfigurationDialogPanel configurator = currentDialog.buildElement(context,newAttribute,listener);
        if ((configurator != null))
        {
			ValueBinding ref = (ValueBinding)newAttribute.getAttribute("type");			ref.setTarget(attributeType);
			TypeSelectorPanel general = (TypeSelectorPanel)configurator.getEditor().findTab("General/type");
			general.setEditableState(true);
            int stateResult = currentDialog.runModal(configurator,SwingUtilities.getRoot(this));
            // On OK, the list is rebuilt so the new attribute appears, the combo is repainted and
            // the new attribute is selected.
            if (stateResult == JOptionPane.OK_OPTION)
            {
                context.addElement(newAttribute);
				owner.addChild(newAttribute);
                referencedAttribute = newAttribute;
                fillItems();
                attributeCombo.updateUI();
				attributeCombo.setSelectedItem(referencedAttribute);
            }
            else
            {
                // On cancel, the previous choice is reselected so the sentinel does not stay
                // selected.
                attributeCombo.setSelectedItem(referencedAttribute);
            }
        }
    }

    public boolean canHandle(ItemList32 ctx)
    {
        return (true);
    }

    public void reload() {
        attributeCombo.requestFocus();
    }

    public void apply()
    {
        // Changes are detected by reference comparison, so the factory is written only when a
        // different object was chosen.
        boolean isModified = referencedAttribute != factory.getObject("referencedAttribute");
        if (isModified)
        {
            factory.setObject("referencedAttribute",referencedAttribute);
        }
    }

    final void onSelectionChanged()
    {
       Object item = attributeCombo.getSelectedItem();
       // Choosing the sentinel opens the creation dialog and leaves referencedAttribute unchanged
       // until that dialog succeeds.
       if(ReferenceAttributeCombo.ADD_NEW.equals(item))
       {
            addNewAttribute();
            return;
       }
       referencedAttribute = (ModelBase)item;
    }

}
