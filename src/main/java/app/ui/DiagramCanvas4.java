/*
 * Swing editor canvas for a CRC card diagram, with a tool strip on the left and a scrollable
 * JLayeredPane holding one CrcCardPanel per card. loadDiagram builds panels from the attached
 * diagram, while setPendingMode(PLACE_MODE) arms a placement that handleMouseClick consumes,
 * creating a card in both the model and the diagram. elementStack supplies the stacking order used
 * for selection overlays and for the arrange, tile and resize passes. resizePane runs after each
 * of those, so the scroll pane's extent follows the cards.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class DiagramCanvas4 extends JPanel {

	/**
	 * Holds NO_MODE or PLACE_MODE; it is set through setPendingMode and reset to NO_MODE after
	 * every click that handleMouseClick processes.
	 */
	private int pendingMode;
	private CrcCardPanel selectedElement;
	private static final int PLACE_MODE = 1;
	private SelectionHighlighter toolListener;
	JLayeredPane layeredPane;
	private static final int NO_MODE = 0;

	ContextMenu2 dragHandler;
	private int depthIndex;

	ListenerList2 elementStack;

	private PropertyChangeListener diagramListener = new DelegatingPropertyChangeListener(this);

	private CrcCardDiagram diagram;

	FocusSelectionListener connectionHandler;

	ListenerList2 sortedElements;
	private JScrollPane scrollPane;

	/**
	 * Reselecting the current panel returns at once, so overlays are not recomputed. Otherwise the
	 * panel is moved to the front of elementStack and shown with the overlay rank size minus its
	 * index.
	 */
	protected void setSelectedElement(CrcCardPanel selected) {
		if (selectedElement == selected) return;
		elementStack.moveToFront(selected);
		selectedElement = selected;
		selectedElement.showOverlay(elementStack.size() - elementStack.indexOf(selected));
		// Walks from the last index down to 1, skipping index 0, and hides each other panel's
		// overlay with its own rank; with three panels, index 2 gets rank 1 and index 1 gets rank
		// 2, and a selected panel at index 0 would have received rank 3.
		for (int i = elementStack.size() - 1;i >= 1;i--) {
			CrcCardPanel element = elementStack.getListener(i);
			setElementOrder(element);
		}
	}

	protected JScrollPane getScrollPane() {
		return scrollPane;
	}

	private CrcCardPanel[] getSortedElements() {
		return sortedElements.toArray();
	}

	/**
	 * Cascades the panels diagonally in 20-pixel steps, starting from the last stack entry; with
	 * three panels, index 2 goes to (0,0), index 1 to (20,20) and index 0 to (40,40).
	 */
	protected void arrangeElements() {
		CrcCardPanel[] elements = elementStack.toArray();
		int x = 0;
		int y = 0;
		int hStep = 20;
		int vStep = 20;
		for (int i = elements.length - 1;i >= 0;i--) {
			CrcCardPanel element2 = (elements[i]);
			int pos = elements.length - i - 1;
			x = pos * hStep;
			y = pos * vStep;
			element2.moveTo(x, y, true);
		}
		resizePane();
	}

	/**
	 * Only the diagramBackground property is acted on; it copies the diagram's background color
	 * onto the canvas.
	 */
	final void onDiagramPropertyChange(PropertyChangeEvent e) {
		if ("diagramBackground".equals(e.getPropertyName())) {
			setBackground(diagram.getBackgroundColor());
		}
	}

	/**
	 * Creates the card in the model and the diagram, adds its panel to the pane at the clicked
	 * point, opens it for editing and makes it the selection.
	 */
	protected void addElementAt(int x, int y) {
		CrcCardPanel element = addNewElement();
		getLayeredPane().add(element);
		element.setLocation(x, y);
		element.startEdit();
		setSelectedElement(element);
	}

	/**
	 * Moves the change listener from the old diagram to the new one, so only the attached diagram
	 * drives onDiagramPropertyChange; passing the same diagram again does nothing, and null simply
	 * detaches.
	 */
	public void setDiagram(CrcCardDiagram diagram) {
		if (diagram != this.diagram) {
			if (this.diagram != null)
				this.diagram.removeChangeListener(diagramListener);
			this.diagram = diagram;
			if (this.diagram != null)
				this.diagram.addChangeListener(diagramListener);
		}
	}

	/**
	 * Writes the canvas background back into the diagram and then lets every panel in elementStack
	 * sync itself; without a diagram nothing happens.
	 */
	public void updateElements() {
		if (diagram != null) {
			diagram.setBackgroundColor(getBackground());
			CrcCardPanel[] elements2 = elementStack.toArray();
			for (CrcCardPanel element2 : elements2) {
				element2.syncWithDiagram();
			}
		}
	}

	/**
	 * Creates a panel for the given card.
	 */
	private CrcCardPanel createElement(CrcCard card) {
		CrcCardPanel element = new CrcCardPanel(card, this);
		setElementOrder(element);
		return element;
	}

	/**
	 * Sizes the layered pane to the furthest right and bottom edges of the stacked panels, and
	 * copies that into the preferred size so the scroll pane can scroll to them; with no panels
	 * the pane becomes 0 by 0.
	 */
	protected void resizePane() {
		CrcCardPanel[] elements = elementStack.toArray();
		int x = 0;
		int y = 0;
		for (int i = elements.length - 1;i >= 0;i--) {
			JComponent element = (JComponent) elements[i];
			x = Math.max(x, element.getX() + element.getWidth());
			y = Math.max(y, element.getY() + element.getHeight());
		}
		getLayeredPane().setSize(x, y);
		getLayeredPane().setPreferredSize(getLayeredPane().getSize());
	}

	/**
	 * Both tool buttons share one SelectionHighlighter, which starts with the selector button as
	 * its pending button; the right-hand matte border separates the strip from the drawing area.
	 */
	private JPanel createToolPanel() {
		JPanel toolPanel = new JPanel();
		toolPanel.setLayout(new BoxLayout(toolPanel, BoxLayout.Y_AXIS));
		toolPanel.setBorder(BorderFactory.createMatteBorder(0,
			0,
			0,
			1,
			Color.GRAY));


		BevelButton selectButton = new BevelButton(Icons5.SELECTOR);
		selectButton.setToolTipText("Selector");

		BevelButton crcCardButton = new BevelButton(CrcIcons.CRC_CARD);
		crcCardButton.setToolTipText("CRCCard");

		toolPanel.add(selectButton);
		toolPanel.add(crcCardButton);
		toolListener = new SelectionHighlighter();
		selectButton.addMouseListener(toolListener);
		crcCardButton.addMouseListener(toolListener);
		toolListener.setPending(selectButton);
		selectButton.addActionListener(new ResetButtonListener(this));
		crcCardButton.addActionListener(new ModeSwitchListener3(this));
		return toolPanel;
	}

	/**
	 * Populates this component with elements from the diagram.
	 */
	public void loadDiagram() {
		// Needs an attached diagram; every item its iterator yields is cast to CrcCard, so any
		// other item type would fail the cast.
		if (diagram != null) {
			AbstractDiagram diagram = this.diagram;
			setBackground(diagram.getBackgroundColor());
			Iterator all = diagram.iterator3();
			while (all.hasNext()) {
				CrcCard card = (CrcCard) all.next();
				getLayeredPane().add(createElement(card));
			}
			resizePane();
		}
	}

	/**
	 * Sets the pending action, ex. place element.
	 */
	final void setPendingMode(int mode) {
		pendingMode = mode;
	}

	/**
	 * Only PLACE_MODE reacts to the click; the mode is cleared afterwards in every case, so each
	 * armed placement adds at most one card.
	 */
	protected void handleMouseClick(MouseEvent e) {
		switch (getPendingMode()) {
			case PLACE_MODE:
				addElementAt(e.getX(), e.getY());
				toolListener.refresh();
				break;
		}
		pendingMode = NO_MODE;
	}

	/**
	 * Lays the panels out in a grid ordered by model name, using the widest and tallest panel as
	 * the cell size for every cell.
	 */
	protected void tileElements() {
		CrcCardPanel[] elements = elementStack.toArray();

		int x = 0;
		int y = 0;

		int vStep = 0;
		int hStep = 0;

		CrcCardPanel[] sortedArray = new CrcCardPanel[elements.length];
		// Insertion sort into sortedArray: each panel goes into the first free slot or ahead of
		// the first name it sorts before, shifting later entries right. An equal name never
		// compares below, so the panel lands after the existing one. The same pass records the
		// maximum width and height.
		for (int i = elements.length - 1;i >= 0;i--) {
			CrcCardPanel element2 = (elements[i]);
			for (int j = 0;j < sortedArray.length;j++) {
				if (sortedArray[j] == null) {
					sortedArray[j] = element2;
					break;
				} else {
					if (element2.getModelName().compareTo(sortedArray[j].getModelName()) < 0) {
						for (int k = sortedArray.length - 1;k > j;k--) {
							sortedArray[k] = sortedArray[k - 1];
						}
						sortedArray[j] = element2;
						break;
					}
				}
			}

			hStep = Math.max(hStep, element2.getWidth());
			vStep = Math.max(vStep, element2.getHeight());
		}
		elements = sortedArray;

		// Wraps to a new row once the next cell would reach the canvas width; with width 500 and a
		// 150-pixel cell, cards go to x 0, 150 and 300, and then 450 + 150 reaches 500, so the
		// next card starts the next row.
		int maxWidth = getWidth();
		int maxHeight = getHeight();
		for (int i = 0;i < elements.length;i++) {
			CrcCardPanel element2 = elements[i];
			element2.moveTo(x, y, true);
			x += hStep;
			if (x + hStep >= maxWidth) {
				x = 0;
				y += vStep;
			}
		}
		resizePane();
	}

	protected JLayeredPane getLayeredPane() {
		return layeredPane;
	}

	/**
	 * Hides the panel's overlay using its rank, size minus its index in elementStack, which is the
	 * same rank that setSelectedElement shows for the selection.
	 */
	private void setElementOrder(CrcCardPanel element) {
		element.hideOverlay(elementStack.size() - elementStack.indexOf(element));
	}

	/**
	 * Takes the panel out of both the stack and the layered pane and repaints; the card stays in
	 * the diagram model.
	 */
	protected void removeElement(CrcCardPanel wizardElement) {
		elementStack.removeListener(wizardElement);
		getLayeredPane().remove(wizardElement);
		repaint();
	}

	private int getPendingMode() {
		return pendingMode;
	}

	/**
	 * Requires an attached diagram. It registers a new CRCCard model element in the project's
	 * current view, marks its model type, and links it to a new CrcCard added to the diagram at
	 * the panel's minimum size.
	 */
	private CrcCard createCrcCard() {
		ModelElement5 elementModel = ModelRepository3.getInstance().getElementByType("CRCCard");
		diagram.getOwner().getProject().getCurrentView().addElement(elementModel);
		elementModel.setProperty(ModelElement5.MODEL_TYPE, CrcCardPanel.CARD_TYPE);
		CrcCard card = new CrcCard();
		diagram.add(card);
		card.setModelElement(elementModel);
		card.setWidth(CrcCardPanel.MIN_WIDTH);
		card.setHeight(CrcCardPanel.MIN_HEIGHT);
		return card;
	}

	public DiagramCanvas4() {
		final DiagramCanvas4 canvas = this;
		layeredPane = new JLayeredPane();
		dragHandler = new ContextMenu2(this);
		this.sortedElements = new ListenerList2();
		this.elementStack = new ListenerList2();
		this.connectionHandler = new FocusSelectionListener(this);

		// Transparent panel kept at the back of the layered pane; the resize listener below keeps
		// it covering the whole pane.
		final JPanel focusArea = new JPanel();
		layeredPane.addContainerListener(new ComponentContainerListener(this, canvas, focusArea));

		focusArea.setOpaque(false);
		layeredPane.add(focusArea);
		layeredPane.moveToBack(focusArea);

		// Each time the layered pane changes size, the backing panel is stretched to match and the
		// pane is revalidated.
		layeredPane.addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {

				focusArea.setSize(layeredPane.getWidth(), layeredPane.getHeight());
				focusArea.setPreferredSize(focusArea.getSize());
				layeredPane.revalidate();
			}
		}
 );

		layeredPane.addMouseListener(new PopupMouseAdapter(this));

		// The scroll pane fills the center and the tool strip sits west; both the scroll pane and
		// its viewport are made non-opaque.
		setLayout(new BorderLayout());
		scrollPane = new JScrollPane(layeredPane);
		add(scrollPane, BorderLayout.CENTER);
		add(createToolPanel(), BorderLayout.WEST);
		scrollPane.setOpaque(false);
		scrollPane.getViewport().setOpaque(false);
		getLayeredPane().addMouseListener(new FocusMouseListener(this));
	}

	private CrcCardPanel addNewElement() {
		return createElement(createCrcCard());
	}
}
