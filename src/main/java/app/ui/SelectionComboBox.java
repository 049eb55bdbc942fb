package app.ui;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.MutableComboBoxModel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.PopupMenuListener;

/**
 * Combo box drawn with a display button and an arrow button. It listens to its model so that the
 * cached selectedItem and the preferred size follow model changes.
 */
public class SelectionComboBox extends JComponent implements ShapeConstants,
    ListDataListener, ItemSelectable 
{
    
    Object selectedItem;
    boolean focused;
    boolean pressed;
    boolean highlighted;
    boolean dirty;
    PopupMenuListener popupListener;
    private ComboDisplayButton arrowButton;
    private ArrowButton2 actionButton;
    ListCellRenderer renderer;
    JList list;
    private MouseListener mouseHandler;
    private String actionCommand;
    
    private static final int ARROW_WIDTH=4;
    private static final int ARROW_PADDING=3;
    private static final int DEFAULT_WIDTH=20;
    ComboBoxModel model;
    /**
     * Set while setSelectedItem writes to the model. contentsChanged then fires item events but no
     * action event, because setSelectedItem fires its own.
     */
    private boolean updatingSelection;
    /**
     * Stops nested action events when a listener changes the selection during fireActionEvent.
     */
    private boolean firingAction;
    
    /**
     * Satisfies the {@link ItemSelectable} interface.
     *
     * <P>Returns the selected item, or an empty array if no item is selected.
     *
     */
    public Object[] getSelectedObjects() {
        Object selectedObject = getSelectedItem();        
        if (selectedObject == null) {
            return new Object[0];
        } else {
            Object result[] = new Object[1];
            result[0] = selectedObject;
            return result;
        }
    }
    
    /**
     * Adds an item listener.  Does nothing if <code>l</code> is <code>null</code>.
     */
    public void addItemListener(ItemListener aListener) {
        listenerList.add(ItemListener.class,aListener);
    }

    /**
     * Returns an array containing all the action listeners
     * registered on this combo box
     *
     */
    public ActionListener[] getActionListeners() {
        return listenerList.getListeners(ActionListener.class);
    }

    /**
     * Returns an array containing all the item listeners
     * registered on this combo box
     *
     */
    public ItemListener[] getItemListeners() {
        return listenerList.getListeners(ItemListener.class);
    }

    /**
     * Notifies all registered item listeners of the given event.
     */
    protected void fireItemEvent(ItemEvent e) {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();                 
        // The listener array holds pairs of class and listener. Stepping back by 2 from the end
        // notifies the most recently added listener first.
        for (int i = listeners.length-2; i>=0; i-=2) {
            if (listeners[i]== ItemListener.class) {
                ((ItemListener)listeners[i+1]).itemStateChanged(e);
            }
        }
    }
    
    /**
     * Removes an item listener.  Does nothing if <code>l</code> is none-existent or <code>null</code>.
     */
    public void removeItemListener(ItemListener aListener) {
        listenerList.remove(ItemListener.class, aListener);
    }
    
    /**
     * Adds an <code>ActionListener</code>.
     *
     * The listener will receive an action event when the
     * user makes a selection.
     *
     * @param l the listener to receive action events from the combo box
     */
    public void addActionListener(ActionListener l) {
        listenerList.add(ActionListener.class, l);
    }         
    
    /**
     * Removes an <code>ActionListener</code>.
     *
     * @param l the listener to remove
     */    
    public void removeActionListener(ActionListener l) {
        listenerList.remove(ActionListener.class, l);
    }
    
    /**
     * Notifies all listeners that have registered interest for
     * notification on this event type.
     * @see EventListenerList
     */
    protected void fireActionEvent() {
        if (!firingAction) {
            // set flag to ensure that an infinite loop is not created
            firingAction = true;
            ActionEvent e = null;
            // Guaranteed to return a non-null array
            Object[] listeners = listenerList.getListenerList();
            
            // Process the listeners last to first
            long mostRecentEventTime = EventQueue.getMostRecentEventTime();
            // Takes the modifiers from the current AWT event when it is an input or action event,
            // so listeners can see, for example, a held Shift key. Otherwise they are 0.
            int modifiers = 0;
            AWTEvent currentEvent = EventQueue.getCurrentEvent();
            if (currentEvent instanceof InputEvent) {
                modifiers = ((InputEvent)currentEvent).getModifiers();
            } else if (currentEvent instanceof ActionEvent) {
                modifiers = ((ActionEvent)currentEvent).getModifiers();
            }
            for (int i = listeners.length-2; i>=0; i-=2) {
                if (listeners[i]== ActionListener.class) {
                    // Lazily create the event:
                    if (e == null) {
                        e = new ActionEvent(SelectionComboBox.this,
                            ActionEvent.ACTION_PERFORMED,
                            getActionCommand(),
                            mostRecentEventTime, modifiers);
                    }
                    ((ActionListener)listeners[i+1]).actionPerformed(e);
                }
            }
            firingAction = false;
        } // if !firingAction
    }
    
    /**
     * Returns the command string associated with the item
     */    
    public String getActionCommand() {
        return actionCommand;
    }
    
    /**
     * Set the command string associated with the item
     */    
    public void setActionCommand(String aString) {
        actionCommand = aString;
    }         
    
    public void intervalAdded(ListDataEvent e) {
        updateSize();
    }
    
    public void intervalRemoved(ListDataEvent e) {
        updateSize();
    }
    
    public SelectionComboBox(ComboBoxModel cbm) {
        initComponent();
        setModel(cbm);
    }
    
    public SelectionComboBox() {
        initComponent();
    }
    
    /**
     * Items go through addElement2, which works because initComponent installs a mutable
     * DefaultComboBoxModel.
     */
    public SelectionComboBox(Object items[]) {
        initComponent();
        for (int i=0;i<items.length;i++) {
            addElement2(items[i]);
        }
    }
    
    public SelectionComboBox(Vector v) {
        initComponent();
        for (int i=0,c=v.size();i<c;i++) {
            addElement2(v.elementAt(i));
        }
    }
    
    
    
    /**
     * Fires DESELECTED for the old cached item, then caches the model's selection and fires
     * SELECTED for it. A null on either side skips that event.
     */
    protected void fireItemStateChanged() {
        if (selectedItem != null) {
            fireItemEvent(new ItemEvent(this,ItemEvent.ITEM_STATE_CHANGED,
            selectedItem,ItemEvent.DESELECTED));        
        }
        selectedItem = model.getSelectedItem();
        if (selectedItem != null) {
            fireItemEvent(new ItemEvent(this,ItemEvent.ITEM_STATE_CHANGED,
            selectedItem,ItemEvent.SELECTED));      
        }      
    }

    public int getSelectedIndex() {
        Object sObject = model.getSelectedItem();
        int i,c;
        // Compares with equals, so an equal but distinct object is found.
        for (i=0,c=model.getSize();i<c;i++) {
            if (sObject == model.getElementAt(i) || (sObject != null && sObject.equals(model.getElementAt(i))))
                return i;
        }
        return -1;
    }
    
    public boolean isEditable() {
        return false;
    }
    public int getItemCount() {
        return model.getSize();
    }
    public void addElement2(Object anObject) {
        if(model instanceof MutableComboBoxModel)
            ((MutableComboBoxModel)model).addElement(anObject);
        else
            throw new RuntimeException("Cannot use this method with a non-Mutable data model.");
    }
    
    
    /**
     * With no previous selection this fires even if the new selection is also null. In that case
     * no item events are sent, but an action event still is, unless setSelectedItem caused the
     * change.
     */
    public void contentsChanged(ListDataEvent e) {
        Object oldSelection = selectedItem;
        Object newSelection = model.getSelectedItem();
        if (oldSelection == null || !oldSelection.equals(newSelection)) {
            fireItemStateChanged(); // Fire ItemEvents if the selection changed            
            if(!updatingSelection) {
                fireActionEvent();
            } 
        }
    }
    
    /**
     * Returns null at or past the size; a negative index is passed to the model.
     */
    public Object getItemAt(int index) {
        if(index<model.getSize()) {
            return model.getElementAt(index); 
        }
        return null;
    }
    
    /** 
     * Sets the data model that the combo box uses to obtain the list of items.
     * Fires a "model" property change.
     *
     * @param aModel  the ComboBoxModel that provides the displayed list of items
     *
     */        
    public void setModel(ComboBoxModel aModel) {
        // Detaches from the old model first so its events no longer reach this box. aModel must be
        // non-null, since a listener is added to it.
        ComboBoxModel oldModel = model;
        if (oldModel != null) {
            oldModel.removeListDataListener(this);
        }
        model = aModel;
        model.addListDataListener(this);
        // set the current selected item.
        selectedItem = model.getSelectedItem();
        updateSize();
        firePropertyChange("model",oldModel,model);
    }
    

    

    
    /**
     * Only a DefaultComboBoxModel is cleared; any other model is left unchanged.
     */
    public void removeAllItems() {
        if (model instanceof DefaultComboBoxModel) {
            ((DefaultComboBoxModel)model).removeAllElements();
        }
    }      
         
    /** 
     * Sets the selected item in the combo box display area to the object in the argument.
     *
     * If <code>anObject</code> is in the list, the display area shows <code>anObject</code>
     * selected. If the <code>anObject</code> is not in the list and the combo box is
     * <em>uneditable</em>, it will not change the current selection.
     * For editable combo boxes, 
     * the selection will change
     * to <code>anObject</code>
     * If more than one index matches the selected item, 
     * the first matching item is selected.
     *
     * @param anObject   the list object to select; or <code>null</code> to clear the selection
     */    
    public void setSelectedItem(Object anObject) {
        Object oldSelection = selectedItem;      
        // Reselecting the current item skips straight to the action event, so action listeners are
        // still notified.
        if (oldSelection == null || !oldSelection.equals(anObject)) {
            // Must toggle the state of this flag since this method
            // call may result in ListDataEvents being fired
            // handled by this class, in which case the
            // currentSelection needs to be updated
            if (anObject != null && !isEditable()) {
                // For non editable combo boxes, an invalid selection  
                // will not be accepted. The selection can only be   
                // set if the object is in the list    
                boolean willAccept = false;   
                // Membership uses equals, as getSelectedIndex does.
                for (int i=0;i<model.getSize();i++) {
                    Object element = model.getElementAt(i);
                    if (anObject.equals(element)) {
                        willAccept = true;
                        break;
                    }
                }
                if (!willAccept) {
                    return;
                }
            }
            updatingSelection = true;
            model.setSelectedItem(anObject);
            updatingSelection = false;
            // contentsChanged may already have refreshed selectedItem during the model update; in
            // that case no second pair of item events is fired.
            if (selectedItem != model.getSelectedItem()) {
                fireItemStateChanged(); 
            }
        }
        // Reached for every accepted call, changed or not; a rejected object returns earlier
        // without any event.
        fireActionEvent();
    }
    
    public Object getSelectedItem() {
        return model.getSelectedItem();
    }

    private void initComponent() {
        pressed = false;
        focused = false;
        highlighted = false;
        dirty = false;
        arrowButton = new ComboDisplayButton(this);
        actionButton = new ArrowButton2(this); 
        renderer = new ComboItemRenderer(this);      
        list = new JList();
        mouseHandler = new PopupMenuMouseListener5(this);
        popupListener = new PopupStateListener2(this);
        // Set after the renderer and buttons exist, because setModel calls updateSize, which uses
        // both.
        setModel(new DefaultComboBoxModel(new Object[0]));
        actionButton.addMouseListener(mouseHandler);
        arrowButton.addMouseListener(mouseHandler);
        setLayout(new BorderLayout());
        add(arrowButton,BorderLayout.CENTER);
        add(actionButton,BorderLayout.EAST);
       
        setBorder(new EmptyBorder(1,1,1,1));
        // Height is fixed at 18, and minimum and maximum equal the preferred size, so layouts
        // cannot stretch the box.
        Dimension d = getMinimumSize();
        setPreferredSize(new Dimension(d.width,18));
        setMinimumSize(getPreferredSize());
        setMaximumSize(getMinimumSize());
    }
    
    /**
     * Clears pressed and focused whenever the box is added to a displayed hierarchy, so leftover
     * states are not painted.
     */
    public void addNotify() {
        super.addNotify();
        focused = false;
        pressed = false;
        repaint();
    }
    
    public void paint(Graphics g) {
        super.paint(g);
        if (highlighted) {
            Color bordColor = UIManager.getColor("MenuItem.selectionBorderColor");
            // Falls back to the selection background when the look and feel defines no selection
            // border color.
            if (bordColor == null) {
                bordColor = UIManager.getColor("MenuItem.selectionBackground");
            }
            g.setColor(bordColor);        
            g.drawRect(0,0,getWidth()-1,getHeight()-1);
        } else {
            g.setColor(UIManager.getColor("Button.background"));
            g.drawRect(0,0,getWidth()-1,getHeight()-1);
        }
    }


    public void setRenderer(ListCellRenderer r) {
        renderer = r;
    }
    
    /**
     * Width is the widest rendered item plus the arrow button width, plus 2, plus DEFAULT_WIDTH.
     * For example, widest item 60 and button 12 give 60 + 14 + 20 = 94 wide by 18 high. The
     * renderer is called with a null list.
     */
    private void updateSize() {
        int maxWidth = 0;
        for(int i = 0; i<model.getSize(); i++) {
            Object item = model.getElementAt(i);
            maxWidth = Math.max(renderer.getListCellRendererComponent(null, item,0,false,false).getPreferredSize().width,maxWidth);
        }
        int aw = actionButton.getPreferredSize().width;
        maxWidth += aw+2;
        setPreferredSize(new Dimension(maxWidth+DEFAULT_WIDTH,18));
        setMinimumSize(getPreferredSize());
        setMaximumSize(getPreferredSize());
    }
}
