/*
 * Labelled panel for choosing the class stored in the "baseClassifier" binding, either from the
 * model's classes in an editable combo or as a freely typed name. The combo list holds a leading
 * null entry, one wrapper per model class, and a trailing sentinel that creates a new class
 * through a modal dialog. The choice lives in selectedClass or typedName, and each setter clears
 * the other. apply writes the choice back only when it differs from the binding.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

public class ClassSelectorPanel extends LabeledPanel implements SelectionListener
{
    private ClassSet            scope;
    private Vector              items;
    private JButton             browseButton;
    private JComboBox           classCombo;
    private Font                boldFont;
    private Font                italicFont;
    private Font                plainFont;
    private boolean             ignoreChanges = false;
    /**
     * Sentinel kept last in the list; onBrowse compares the selection with it to detect a request
     * to create a class.
     */
    final Object                newEntry = new CreateClassAction3(this);
    String                      typedName;
    ModelElement5                selectedClass;

    
    public ClassSelectorPanel(GridBagCell padder, DataTypeRepository repository, ModelElement5 mme) {
        super(padder, repository, mme);
        buildLayout();
    }
    
    
    private Component createBrowseButton() {
        browseButton = new JButton("...");
        
        browseButton.setPreferredSize(new Dimension(30,20));
        browseButton.addActionListener(new ActionForwarder23(this));
        return LookAndFeelHelper.wrapWithPadding(browseButton, 0, 4, 0, 0);
    }
    
    
    private Component createClassCombo() {
        // The combo is built over this same Vector, so fillItems must fill it first, and later
        // refills change the combo's list in place.
        items = new Vector();
        fillItems();

        classCombo = new JComboBox(items);
        classCombo.setEditable(true);
        
        classCombo.setPreferredSize(new Dimension(10,20));
        classCombo.addActionListener(new OwnerActionListener11(this));
        classCombo.setRenderer(new ClassListCellRenderer(this));
        nameLabel.setLabelFor(classCombo);
        
        return classCombo;
    }
    
    
    /**
     * Rebuilds the list as null, then one NamedItem7 per class from the context's iterator, then
     * the sentinel; with no class iterator only the two fixed entries remain.
     */
    private void fillItems() {
        items.clear();
        items.add(null);
        
        // add classes from current model
        Iterator it = context.iteratorByName("Class");
        ModelElement5 cls;
        NamedItem7 item;
        
        if (it!=null) {
            while (it.hasNext()) {
	            // get next class
                cls = (ModelElement5)it.next();
                // add to a combo
                item = new NamedItem7(cls);
                items.add(item);
            }
        }
        
        items.add(newEntry);
    }
    
    
    public void apply() {
        // get attached binding
        ValueBinding store = (ValueBinding)factory.getAttribute("baseClassifier");
        boolean changed = false;
        
        // check for necessity to apply changes
        if (selectedClass==null && typedName==null) {
            // With nothing chosen, there is a change only if the binding still holds a value; a
            // selected class is compared with the target, and a typed name with the literal text.
            changed = store.getValue()!=null;
        } else
        if (selectedClass!=null) changed = !selectedClass.equals(store.getTarget());
        else    changed = !typedName.equals(store.getLiteralText());
        
        if (changed) {
            // check do we need to set a class model
            if (selectedClass==null && typedName==null) {
                store.setLiteral((String)null);
            } else if (selectedClass!=null) {
                store.setTarget(selectedClass);
            } else {
                store.setLiteral(typedName);
            }
        }
    }
    
    
    /** get selected class */
    public ModelBase getSelectedClassifier() {
        return (ModelBase)selectedClass;
    }
    
    
    
    public boolean canHandle(ItemList32 event) {
        return true;
    }
    
    
    public void reload() {
        // select all text in the editor
        classCombo.getEditor().selectAll();
        classCombo.getEditor().getEditorComponent().requestFocus();
    }
    
    /**
     * Each font is built on first use from the panel's font and then cached, so later changes to
     * the panel font are not reflected.
     */
    final Font getBoldFont() {
        if (boldFont==null) {
            Font labelFont = getFont();
            boldFont = new Font(labelFont.getName(), Font.BOLD, labelFont.getSize());
        }
        return boldFont;
    }
    
    
    public Font getItalicFont() {
        if (italicFont==null) {
            Font labelFont = getFont();
            italicFont = new Font(labelFont.getName(), Font.ITALIC, labelFont.getSize());
        }
        return italicFont;
    }
    
    final Font getPlainFont() {
        if (plainFont==null) {
            Font labelFont = getFont();
            plainFont = new Font(labelFont.getName(), Font.PLAIN, labelFont.getSize());
        }
        return plainFont;
    }

    
    
    
    private void setSelectedClass(ModelElement5 clazz) {
        selectedClass = clazz;
        typedName = null;
    }
    
    
    private void setTypedName(String name) {
        typedName = name;
        selectedClass = null;
    }
    
    /**
     * Linear search of the list by equals on the wrapped model, skipping the null entry and the
     * sentinel; returns null for a null model or no match.
     */
    private NamedItem7 findItemFor(ModelElement5 model) {
        Object item;
        NamedItem7 result=null;
        
        if (model!=null) {
            Iterator it = items.iterator();
            
            while (result==null && it.hasNext()) {
                item = it.next();
                
                if (item instanceof NamedItem7) {
                    NamedItem7 wrapper = (NamedItem7)item;
                    
                    if (model.equals(wrapper.getItem())) {
                        result = wrapper;
                    }
                }
            }
        }
        
        return result;
    }
    
    
    private void buildLayout() {
        setLayout(new BorderLayout());
        
        add("West", nameLabel);
        add("Center", createClassCombo());
        add("East", createBrowseButton());
        
        // refreshView runs last because onBrowse, which it calls, enables or disables the browse
        // button created just above.
        refreshView();
    }


	public void refreshView() 
	{
	    ValueBinding store = (ValueBinding)factory.getAttribute("baseClassifier");
	         
	    // A literal in the binding takes precedence; otherwise its target, possibly null, becomes
	    // the selected class.
	    if (store.hasLiteral()) setTypedName(store.getLiteralText());
	    else setSelectedClass(store.getTarget());

	    if (selectedClass!=null) {
	        classCombo.setSelectedItem(findItemFor(selectedClass));
	    } else
	    {
	        classCombo.setSelectedItem(typedName);
	    }
	    // onBrowse reads back the item just selected, so the fields and the browse button match
	    // the combo.
	    onBrowse();
	}


	/** 
	 * Opens the dialog for the selected class and refreshes the combo on OK.
	 */
    final void refreshUI() {
        WindowFactory wf = WindowFactory.getInstance();
        ConfigurationDialogPanel panel=wf.createElementModel(selectedClass, scope);
        
        if (panel!=null) {
            int result = wf.runModal(panel, SwingUtilities.getRoot(this));
            
            // A result of 0 is treated as acceptance; only then is the combo repainted.
            if (result==0) {
                // refresh a combobox
                classCombo.updateUI();
            }
        }            
    }
    
	
    
	/** handles the combo selection; creates a new class when requested */	
	final void onBrowse() {
	    Object item = classCombo.getSelectedItem();
	    
	    //	check for special case: "Create a new Class"
	    if (newEntry.equals(item)) {
	        // create a new class
	        final ModelElement5 newClass = context.createAndAdd("Class", false);
	        WindowFactory wf = WindowFactory.getInstance();
	        ConfigurationDialogPanel panel=wf.createElementModel(newClass, scope);
	        
	        if (panel!=null) {
	            int result = wf.runModal(panel, SwingUtilities.getRoot(this));
	            
	            if (result==0) {
	                
	                // The new class is selected before fillItems rebuilds the list, and only the
	                // rebuilt list contains its wrapper for findItemFor to locate.
	                context.addElement(newClass);
	                // get a model
	                setSelectedClass(newClass);
	                //	refresh a combo
	                fillItems();
	
	                //	refresh a UI
					classCombo.updateUI();
	                //	set a selected item for created class
					classCombo.setSelectedItem(findItemFor(newClass));
	            }
	            else 
	            {
	                // On any other result the previous choice is shown again, so the sentinel does
	                // not stay selected.
	                if (selectedClass!=null) {
	                    classCombo.setSelectedItem(findItemFor(selectedClass));
	                } else
	                {
	                    classCombo.setSelectedItem(typedName);
	                }
	            }
	            classCombo.getEditor().getEditorComponent().requestFocus();
	        }
	    } else if(item!=null) {
	        // A typed String becomes the free name, any other item is a class wrapper, and the
	        // leading null entry clears the choice.
	        if (item instanceof String) {
	            setTypedName(item.toString());
	        } else {
	            setSelectedClass(((NamedItem7)item).getItem());
	        }
	    } else setTypedName((String)null);
	    
	    // A typed name or an empty choice leaves nothing to browse, so the button is disabled.
	    browseButton.setEnabled(selectedClass!=null);
	}
	
    
    public void selectionChanged(ClassSet newScope) {
        scope = newScope;
    }
}
