/*
 * Shows a pick list of repository elements of one element type in the popup layer of a frame or
 * dialog. The constructor collects the matching elements into a filterable list model and builds
 * the layout while the component is hidden. showAt then places and reveals it, and callers drive
 * it with filter, selectNext, selectPrevious, pageUp and pageDown while the list itself never
 * takes focus. Hiding the popup also detaches it from its parent container.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;

public class CompletionPopup extends JComponent{

	private DataTypeRepository model;
	private static final int DESCRIPTION_WIDTH = 200;
	SelectableList list = new SelectableList();
	JTextArea description;
	private static final int LIST_WIDTH = 150;
	private JLabel titleLabel = new JLabel();
	private JScrollPane listScroll = new JScrollPane();
	private String title;
	private JScrollPane descriptionScroll = new JScrollPane();
	private static final int NARROW_LIST_WIDTH = 80;
	private Container owner;
	Refreshable8 listener;
	private FilterableListModel listModel;

	/**
	 * True when the current filter leaves at least one element.
	 */
	public boolean hasElements() { return listModel.getSize()>0;}
	
	public CompletionPopup(JFrame parent,DataTypeRepository model, String title, Refreshable8 listener) {
		super();
		description = new JTextArea();
		// The owner is set first; showAt uses it to place the popup.
		this.owner = parent;
		// Hidden before it is added to the layered pane: getParent is still null here, so the
		// overriding setVisible removes nothing. Called after the add, it would detach the popup
		// at once.
		this.setVisible(false);
		parent.getLayeredPane().add(this, JLayeredPane.POPUP_LAYER);
		this.model = model;
		this.title = title;
		this.listener = listener;
		buildModel();
		initComponents();
		
	}

	public CompletionPopup(JDialog parent,DataTypeRepository model, String title, Refreshable8 listener) {
			super();
			description = new JTextArea();
			this.owner = parent;
			this.setVisible(false);
			parent.getLayeredPane().add(this, JLayeredPane.POPUP_LAYER);
			this.model = model;
			this.title = title;
			this.listener = listener;
			buildModel();
			initComponents();
			
		}

	private void buildModel() {
		Iterator children = model.childIterator();
		Vector ownerElements = new Vector();
		while (children.hasNext()) {
			
			ModelElement5 current = (ModelElement5) children.next();
			// Only children whose element type equals the title are offered, so the title doubles
			// as the type filter; with no match the list is empty and hasElements is false.
			if(title.equals(current.getElementType())){
				ownerElements.addElement(current);
			}
		}
		listModel = new FilterableListModel(ownerElements);
		list.setModel(listModel);
	}
	
	public ModelElement5 getSelectedElement(){return (ModelElement5)list.getSelectedValue();}

	private void initComponents() {
		ImageIcon icon = UmlElementRegistry.getInstance().loadIcon(title);
		titleLabel.setHorizontalAlignment(JLabel.CENTER);
		titleLabel.setBorder(new BevelBorder(BevelBorder.RAISED));
		titleLabel.setOpaque(true);
		titleLabel.setText(title);
		titleLabel.setIcon(icon);
		// Kept unfocusable so focus stays where it was when the popup opened; navigation comes
		// only through the public methods.
		list.setFocusable(false);
		list.setCellRenderer(new ItemCellRenderer3());
		list.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		list.getSelectionModel().addListSelectionListener(new DocumentationSelectionListener(this));
		list.addMouseListener(new MouseClickAdapter(this));
		list.addKeyListener(new EnterEscapeKeyAdapter(this));
		listScroll.getViewport().add(list);
		if(OptionsManager.getInstance().getDiagramOptions().isShowPackageStructOnModelAssist()){
			listScroll.setPreferredSize(new Dimension(LIST_WIDTH,listScroll.getPreferredSize().height));
		}
		else{
			listScroll.setPreferredSize(new Dimension(NARROW_LIST_WIDTH,listScroll.getPreferredSize().height));
		}
		description.setEnabled(false);
		description.setEditable(false);
		description.setLineWrap(true);
		description.setWrapStyleWord(true);
		// Disabled text is normally greyed out; using the foreground colour keeps the read-only
		// text readable.
		description.setDisabledTextColor(description.getForeground());
		descriptionScroll.getViewport().add(description);
		descriptionScroll.setPreferredSize(new Dimension(DESCRIPTION_WIDTH, descriptionScroll.getPreferredSize().height));
		Container container = new JPanel();
		container.setLayout(new BorderLayout());
		container.add(listScroll,BorderLayout.WEST);
	
		this.setLayout(new BorderLayout());
		this.add(container);
		this.setSize(this.getPreferredSize());
		
	}
	public void showAt(Component origin, int x,int y){
		Point location=null;
		if(owner instanceof JFrame){
			 location = SwingUtilities.convertPoint(origin, x, y, ((JFrame)owner).getLayeredPane());	
		}
		else if(owner instanceof JDialog){
			location = SwingUtilities.convertPoint(origin, x, y, ((JDialog)owner).getLayeredPane());
		}
		else{
			location = new Point(x, y);
		}
		Dimension ownerSize = owner.getSize();
		Dimension popupSize = getSize();
		// Clamps the popup so it does not run past the owner's right or bottom edge: with an owner
		// 800 wide, a popup 150 wide and x at 700, x becomes 650.
		if(location.x+popupSize.width>ownerSize.width){location.x = ownerSize.width-popupSize.width;}
		if(location.y+popupSize.height>ownerSize.height){location.y = ownerSize.height-popupSize.height;}
		this.setLocation(location.x, location.y);
		this.setVisible(true);
	}
	public void setVisible(boolean visible){
		super.setVisible(visible);
		if(!visible){
			Container parent = getParent();
			if(parent!=null) parent.remove(this);
				}
	}

	public void selectNext() {
		this.moveSelection(1);
		
	}
	public void pageDown(){
		this.moveSelection(list.getVisibleRowCount());
	}

	private void selectElement(ModelElement5 element){
		list.clearSelection();
		String filter = listModel.getFilter();
		int size = listModel.getSize();
		boolean selected = false;
		for(int i=0;i<size;i++){
			// Identity comparison: the previously selected object is kept only if it survived the
			// filter.
			if(listModel.getElementAt(i)==element){
				list.setSelectedValue(element, true);
				selected=true;
				break;
			}
		}
		if(!selected){
			// Fallback to the first element whose lowercased name starts with the filter string;
			// if none matches, the selection stays cleared.
			for(int i=0;i<size;i++){
				ModelElement5 current = (ModelElement5)listModel.getElementAt(i);
				if(current.getName() != null && current.getName().toLowerCase().startsWith(filter)){
					list.setSelectedValue(current, true);
					break;
				}
			}
		}
	}
	public void selectPrevious() {
		moveSelection(-1);
	}

	public void pageUp() {
		moveSelection(-1*list.getVisibleRowCount());
		
	}
	private void moveSelection(int value){
		list.moveSelection(value);
		int index = list.getSelectedIndex();
		if(index<0){
			return; //no element selected
		}
		int topRow = list.getFirstVisibleIndex();
		int visibleRows = list.getVisibleRowCount();
		// When the selected row is above the view, the top of the viewport moves to that row.
		if(index<topRow){
			//scroll up
			Rectangle rect = (list.getCellBounds(index, index+visibleRows-1));
			listScroll.getViewport().setViewPosition(new Point(listScroll.getViewport().getViewPosition().x,rect.y));
		}
		if(index>=topRow +visibleRows -1){
			Rectangle rect = (list.getCellBounds(index+visibleRows-1, index));
			Rectangle visibleRect = listScroll.getViewport().getViewRect();
			// Puts the bottom of the cell range at the bottom of the viewport, never below 0. With
			// 20-pixel rows, 8 visible rows and a 160-pixel viewport, index 10 gives rect.y 200
			// and height 160, so y is 200 and row 10 becomes the top row, provided rows 10 to 17
			// exist.
			int y = rect.y+rect.height-visibleRect.height;
			if(y<0) y=0;
			listScroll.getViewport().setViewPosition(new Point(visibleRect.x,y));
		}
		
	}
	public void filter(String string) {
		// The selection is read before the filter changes the model, so selectElement can restore
		// it afterwards.
		ModelElement5 selectedElement = (ModelElement5)list.getSelectedValue();
		listModel.setFilter(string);
		selectElement(selectedElement);
		
	}


}
