/*
 * Panel that stacks a tool list and a document-info panel and forwards every mouse and motion
 * event it gets to a replaceable delegate listener. Setting the diagram pushes it into the tool
 * list, so the field and the list stay in step.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JPanel;

public class DiagramContainerPanel extends JPanel implements 
									   MouseListener, MouseMotionListener {
	private DelegatingElementList diagram;
	private ListPanel toolPanel;
	private NoOpInputListener mouseDelegate;
	private DocumentInfoPanel statusPanel;

	{
		// The instance initializer runs before any constructor body, so the layout, the children
		// and the listeners exist on every construction.
		setLayout(new StackLayout());

		setMouseDelegate(new ResizeCursorMouseListener(this));
		toolPanel = new ListPanel();
        statusPanel = new DocumentInfoPanel();
        
		add(toolPanel,"s");
        add(statusPanel,"s");
		
        // toolPanel must already exist here, because setDiagram passes the value straight to it;
        // the null clears the list.
        setDiagram(null);
		statusPanel.setElement(null);	
		
		addMouseListener(this);
		addMouseMotionListener(this);
	}

	/**
	 * The delegate receives every mouse and motion event, and a null value makes the next event
	 * throw NullPointerException.
	 */
	public void setMouseDelegate(NoOpInputListener value) {
		this.mouseDelegate = value;
	}

	/**
	 * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
	 */
	public void mouseMoved(MouseEvent e) {
		getMouseDelegate().mouseMoved(e);
	}

	/**
	 * @param diagram The diagram to set.
	 */
	public void setDiagram(DelegatingElementList diagram) {
		// The field is set first because setElements is handed getDiagram(), which reads it.
		this.diagram = diagram;
		toolPanel.setElements(getDiagram());
	}

	/**
	 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
	 */
	public void mouseExited(MouseEvent e) {
		getMouseDelegate().mouseExited(e);
	}

	/**
	 * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
	 */
	public void mouseDragged(MouseEvent p0) {
		getMouseDelegate().mouseDragged(p0);
	}

	/**
	 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
	 */
	public void mousePressed(MouseEvent e) {
		getMouseDelegate().mousePressed(e);
	}

	/**
	 * @return Returns the diagram.
	 */
	public DelegatingElementList getDiagram() {
		return diagram;
	}

	/**
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent e) {
		getMouseDelegate().mouseClicked(e);
	}

	/**
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	public void mouseReleased(MouseEvent e) {
		getMouseDelegate().mouseReleased(e);
	}

	/**
	 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
	 */
	public void mouseEntered(MouseEvent e) {
		getMouseDelegate().mouseEntered(e);
	}

	/**
	 * Returns the ResizeCursorMouseListener created at construction until setMouseDelegate
	 * replaces it.
	 */
	public NoOpInputListener getMouseDelegate() {
		return mouseDelegate;
	}

}
