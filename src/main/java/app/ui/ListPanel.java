package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Shows a model's document entries in a list with add, remove and open buttons and keeps the list
 * in step with a DelegatingElementList. Each selection change is forwarded to the AppController
 * with the selected entry. Each add, remove or change in the list model is forwarded with null
 * instead. setElements refills the list from the element list and enables the panel only when a
 * list is given. addItem and removeItem change the visible model and the element list together,
 * and a double click clears the selected entry.
 */
public class ListPanel extends JPanel implements ListSelectionListener, MouseListener, ListDataListener, SelectionCallback {

	JList list;
	private JLabel label;
	private JButton openButton;
	private JButton removeButton;
	private JButton addFileButton;
	private DelegatingElementList elements;

	public DocumentInfo getItemAt(int index) {
		return (DocumentInfo) list.getModel().getElementAt(index);
	}

	public void mousePressed(MouseEvent mouseEvent) {}

	public void mouseReleased(MouseEvent mouseEvent) {}

	public void mouseEntered(MouseEvent mouseEvent) {}

	public void mouseExited(MouseEvent mouseEvent) {}

	public DocumentInfo getSelected() {
		return (DocumentInfo) list.getSelectedValue();
	}

	public void valueChanged(ListSelectionEvent event) {
		AppController.getInstance().forwardEvent(this, getSelected());
	}

	public void mouseClicked(MouseEvent mouseEvent) {
		// Only a click count of exactly 2 acts, so single and triple clicks do nothing.
		if (mouseEvent.getClickCount() == 2) {			
			DocumentInfo info = null;
			info = getSelected();
			if (info != null) {
				info.clear();
			}
		}
	}

	public void intervalAdded(ListDataEvent e) {
		AppController.getInstance().forwardEvent(this, null);
	}

	public void intervalRemoved(ListDataEvent e) {
		AppController.getInstance().forwardEvent(this, null);
	}

	public void contentsChanged(ListDataEvent e) {
		AppController.getInstance().forwardEvent(this, null);
	}

	public ListPanel() {
		Component scrollPane = null;
		JPanel buttonPanel = null;
		setLayout(new StackLayout());
		label = new JLabel("File");
		list = new JList(new DefaultListModel());
		addFileButton = new JButton("Add File");
		removeButton = new EnableOnSelectionButton("Remove File");
		openButton = new ConnectionAwareButton("Open File");
		scrollPane = new JScrollPane(list);
		list.addListSelectionListener(this);
		list.addMouseListener(this);
		// The data listener sits on the model created above, and setElements clears and refills
		// that same model, so each of those clears and adds is forwarded to the controller too.
		list.getModel().addListDataListener(this);
		list.setCellRenderer(new ItemCellRenderer7());
		addFileButton.addActionListener(new OpenFileListener2(this));
		removeButton.addActionListener(new SelectionListener4(this));
		openButton.addActionListener(new TargetActionListener(this));
		
		buttonPanel = new JPanel(new GridLayout());
		Dimension elementSize = new Dimension(200, 20);
		label.setSize(elementSize);
		scrollPane.setSize(200, 60);
		buttonPanel.setSize(200, 20);

		this.add(label, "HAHA");
		this.add(scrollPane, "HAHA");
		this.add(buttonPanel, "HAHA");

		buttonPanel.add(addFileButton);
		buttonPanel.add(removeButton);
		buttonPanel.add(openButton);
		
		AppController.getInstance().deleteItem(this);
		doLayout();
	}

	public void setElements(DelegatingElementList delegatingList) {

		elements = delegatingList;

		// The cast relies on the list still holding the DefaultListModel made in the constructor.
		DefaultListModel defaultListModel = (DefaultListModel) list.getModel();
		defaultListModel.clear();

		// With a null element list the panel, label, list and add button are disabled and the list
		// stays empty; the remove and open buttons are not touched here.
		boolean enable = false;
		if (getElements() != null) {
			enable = true;
			Iterator iterator = getElements().elementIterator();
			while (iterator.hasNext()) {
				DocumentInfo doc = (DocumentInfo) iterator.next();
				defaultListModel.addElement(doc);
			}
		}
		setEnabled(enable);
		label.setEnabled(enable);
		list.setEnabled(enable);
		addFileButton.setEnabled(enable);
	}

	public DelegatingElementList getElements() {
		return elements;
	}

	public DocumentInfo removeItem(DocumentInfo item) {
		((DefaultListModel) list.getModel()).removeElement(item);
		// The entry leaves the visible list first, and the result is whatever the element list's
		// resolveElement returns for the same item; a null element list makes this throw after the
		// visible removal has already happened.
		return getElements().resolveElement(item);
	}

	public void addItem(DocumentInfo newItem) {
		((DefaultListModel) list.getModel()).addElement(newItem);
		// The model add fires intervalAdded first, so the controller hears of the entry before it
		// reaches the element list.
		getElements().addElement(newItem);
	}
	
	public void accept(DocumentInfo constraintElement) {
		// Any callback here only repaints the panel.
		repaint();
	}
}
