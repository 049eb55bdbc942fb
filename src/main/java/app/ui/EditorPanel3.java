/*
 * Pairs a diagram canvas, shown in a scroll pane in the centre, with a tool palette on the west
 * side. The constructor runs a fixed sequence: create the common tools, build the palette, lay
 * out, add the selector, eraser and common tools, load association connectors, then add the
 * connector and standard shapes. addShapeTool is the funnel for adding tools. It places each
 * button on the palette or in a named group panel, records the tool by title in shapesByType, and
 * registers it with the diagram. Later name lookups in getShapeType and loadShapes depend on that
 * table. With auto-select on, updateSelection sends the model, a view or nothing to the singleton
 * frame, depending on the selection size.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * EditorPanel3 gathers a toolbar and a diagram
 *
 */
public class EditorPanel3 extends JPanel
{
	private AnchorNode anchorTool;
	private String name;

	private ModelEditor palette;

	protected NoteShape getNoteShape ()
	{
		return noteShape;
	}

	/**
	 * Static, so one factory serves every panel, and setShapeFactory changes it for all of them.
	 */
	private static ElementFactory6 shapeFactory = new ActionComponentFactory();
	private ConstraintFactory constraintTool;
	/**
	 * Starts from a command-line flag. When false, updateSelection does nothing.
	 */
	private boolean autoSelect = CommandLineFlags.modelGen;

	/**
	 * Maps tool title to tool. A later tool with the same title replaces the earlier one, and a
	 * null title makes Hashtable.put throw NullPointerException.
	 */
	private Hashtable shapesByType = new Hashtable();

	private ShapeNode layoutHelper;

	protected ClassFigure connectorTool;

	private static LanguageManager strings = LanguageManager.getInstance();

	private DiagramCanvas diagram;

	/**
	 * The order matters. createTools must precede initTools, which adds the note, anchor and
	 * constraint tools. The palette must exist before layoutComponents attaches it. loadAllShapes
	 * runs before initUi adds the connector and standard shapes, so connectors load only for tools
	 * registered up to that point.
	 */
	public EditorPanel3(DiagramCanvas view)
	{
		super(new BorderLayout());

		diagram = view;

		createTools();

		palette = new ButtonGroupPanel();

		layoutComponents();

		initTools();

		loadAllShapes();

		getDiagram().setCurrentTool(null);
		initUi();
		if (diagram != null)
		{
			diagram.dispatchEvent(new ForwardingSelectionListener(this));
		}
	}

	public final DiagramCanvas getDiagram()
	{
		return diagram;
	}

	public void onWindowOpened(WindowEvent ev)
	{
	}

	protected void initShapes ()
	{
		// The connector tool gets its own palette button. The standard shapes below all go into
		// the "shape" group panel.
		connectorTool = new GenericConnectorTool();
		connectorTool.setIcon(ClassIcons.CONNECTOR);
		addTool(connectorTool, "Connector");

		// Standard shapes.
		addStandardShape("shape", "rectangle",     "Rectangle");
		addStandardShape("shape", "roundRect",     "Round Rectangle");
		addStandardShape("shape", "parallelogram", "Parallelogram");
		addStandardShape("shape", "ellipse",       "Ellipse");

		addStandardShape("shape", "uparrow",       "Up Arrow");
		addStandardShape("shape", "rightarrow",    "Right Arrow");
		addStandardShape("shape", "downarrow",     "Down Arrow");
		addStandardShape("shape", "leftarrow",     "Left Arrow");
	}

	protected DiagramState addStandardShape(String groupName, String aString, String string)
	{
		// If no renderer is registered under this key, nothing is added and null is returned.
		// Missing standard shapes are therefore skipped silently.
		ElementDescriptor shapeType = ShapeRendererRegistry.getInstance().findCreator(aString);
		GraphicShapeNode tool;

		if (shapeType != null)
		{
			tool = new GraphicShapeNode(shapeType, string);
			addGroupTool(groupName, tool, LanguageManager.getInstance().translate(tool.getLabel()));
		}
		else
		{
			tool = null;
		}

		return tool;
	}

	protected void initTools ()
	{
		// The selector and eraser go straight onto the palette. Unlike the tools added below, they
		// are neither recorded in shapesByType nor registered with the diagram.
		SelectableItem selector = getShapeFactory().createIconNode(getDiagram(), null, strings.translate("Selector"), ClassifierIcons.SELECTOR);
		getPalette().setOwner(selector);

		SelectableItem eraser = getShapeFactory().createIconNode(getDiagram(), new DisabledTool(), strings.translate("Point Eraser"), ClassifierIcons.POINT_ERASER);
		getPalette().setOwner(eraser);

		addTool(noteShape,        strings.translate("Note"));

		addTool(anchorTool,       strings.translate("Anchor"));
		addTool(constraintTool ,  strings.translate("Constraint"));
	}

	protected PopupScrollPane scrollPane;

	protected void layoutComponents()
	{
		try
		{			
			// The palette is attached to the diagram before the scroll pane wraps it. Afterwards
			// the diagram is handed the pane's scrollbars. Any failure is only logged, which can
			// leave the panel partly laid out.
			diagram.setAttachedEditor(getPalette());
	
			scrollPane = new PopupScrollPane(getDiagram(), this);
			add((Component) getPalette(), BorderLayout.WEST);
			add(scrollPane, BorderLayout.CENTER);
	
			getDiagram().setHorizontalScrollBar(scrollPane.getHorizontalScrollBar());
			getDiagram().setVerticalScrollBar(scrollPane.getVerticalScrollBar());
		}
		catch (Exception ex)
		{
		    Log.logThrowableWarning(ex);
		}
	}

	protected final void addShapeTool (String key, ElementStyle3 tool, String sourceClasses, boolean adds)
	{
		if (key != null)
		{
			ToolBarToggle panel;

			// A group panel is created and placed on the palette the first time its key appears.
			// Later tools with the same key join that panel instead of adding new palette buttons.
			if ((panel = (ToolBarToggle) groupPanels.get(key)) == null)
			{
				panel = new ToolBarToggle(diagram);
				groupPanels.put(key, panel);
				palette.setOwner(panel);
			}

			panel.addItem((Component) new ToolBarButton(getDiagram(), tool, sourceClasses, tool.getIcon()));
		}
		else
		{
			// With no group key, the shared factory builds a standalone palette button.
			SelectableItem button = getShapeFactory().createIconNode(getDiagram(), tool, sourceClasses, tool.getIcon());
			palette.setOwner(button);
		}

		/* Map the type */
		shapesByType.put(tool.getTitle(), tool);
		diagram.registerTool(tool);
	}

	protected final void addPaletteTool (ElementStyle3 tool, String sourceClasses, boolean adds)
	{
	    addShapeTool(null, tool, sourceClasses, adds);
	}

	public ElementStyle3 getShapeType (String addAnchor)
	{
	    try
	    {
	        // Returns null for unknown titles. A null title makes Hashtable.get throw, and the
	        // exception is logged and turned into null.
	        return (ElementStyle3) shapesByType.get(addAnchor);
	    }
	    catch (Exception ex)
	    {
	        Log.logLine("cannot get the shape type: " + addAnchor);
	        Log.logStackTraceDebug(ex);
	    }
	
	    return null;
	}

	// Create the tools common to all of the editors.
	protected void createTools ()
	{
		noteShape = new NoteShape();
		anchorTool = new AnchorNode();
		constraintTool = new ConstraintFactory();
		layoutHelper = new ShapeNode();
	}


	protected void addTool(ElementStyle3 tool, String sourceClasses)
	{
		addShapeTool(null, tool, sourceClasses, true);
	}

	public Icon getIcon()
	{
		return null;
	}

	public String getName()
	{
		return name;
	}

	public static final ElementFactory6 getShapeFactory()
	{
		return shapeFactory;
	}

	private Hashtable groupPanels = new Hashtable();
	private NoteShape noteShape;

	protected AnchorNode getAnchorTool()
	{
		return anchorTool;
	}

	public void disposePanel ()
	{
		try
		{
			if (diagram != null)
			{
				// The diagram is disposed before the children are removed. Any error is logged at
				// debug level only.
				diagram.dispose();
			}

			removeAll();
		}
		catch (Exception ex)
		{
			Log.logStackTraceDebug(ex);
		}
	}

	public void setAutoSelect(boolean selected)
	{
		autoSelect = selected;
	}

	protected void initUi()
	{
		try
		{
			// Standard shapes are added here, after loadAllShapes has already run. The current
			// tool is then cleared again.
			initShapes();
			getDiagram().setCurrentTool(null);
		}
		catch (Exception ex)
		{
		    Log.logThrowableWarning(ex);
		}

		// The repaint is queued on the event thread, so it runs after the current construction
		// finishes.
		SwingUtilities.invokeLater(new RepaintTask(this));
	}

	protected final void addGroupTool(String key, ElementStyle3 tool, String className)
	{
	    addShapeTool(key, tool, className, true);
	}

	public JScrollPane getScrollPane()
	{
	    return scrollPane;
	}

	public final ModelEditor getPalette()
	{
	    return palette;
	}

	final void updateSelection(DiagramCanvas6 diagramView)
	{
	    if (autoSelect)
	    {
	        ShapeLayout controller = diagramView.getToolController();
	        Vector selections = controller.getSelection();
	        // Exactly one selection sends the owner diagram of a ShapeView, or the view of an
	        // ElementFigure, to the frame. A single item of any other type sends nothing. No
	        // selection shows the diagram's model, and two or more clear the frame.
	        int size = selections.size();
	
	        if (size == 1)
	        {
	            Object thisSelection = selections.firstElement();
	
	            if (thisSelection instanceof ShapeView)
	            {
	                ShapeView view = (ShapeView)thisSelection;
	                SingletonFrame.getInstance().showContent(view.getOwnerDiagram());
	            }
	            else if (thisSelection instanceof ElementFigure)
	            {
	                ElementFigure element = (ElementFigure)thisSelection;
	                SingletonFrame.getInstance().showContent(element.getView());
	            }
	        }
	        else if (size == 0)
	        {
	            // Nothing selected: show the diagram's model.
	            SingletonFrame.getInstance().showContent(getDiagram().getModel());
	        }
	        else
	        {
	            // Several selections: show nothing.
	            SingletonFrame.getInstance().showContent(null);
	        }
	    }
	}

	protected void loadShapes (String associationName)
	{
	    Iterator items;
	    DraggableHandle shape;
	    // Stays empty when there is no diagram or model, so the lookup key is then just the
	    // association name.
	    String modelName = "";
	
	    // The lookup key is prefixed with the model's type name.
	    if (getDiagram() != null && getDiagram().getModel() != null)
	        modelName = getDiagram().getModel().getTypeName();
	
	    LanguageManager strings = LanguageManager.getInstance();
	
	    try
	    {
	        // Load the resources
	        items = NamedRegistry2.getInstance().lookup(modelName + associationName).iterator();
	
	        while (items.hasNext())
	        {
	            try
	            {
	                // Per item, the id names the source tool and the label names the target tool,
	                // both found by title. The new connector is added to the diagram and as a
	                // child of the tool titled associationName.
	                ItemInfo name = (ItemInfo) items.next();
	                ClassFigure fromShape = (ClassFigure) getShapeType(name.getId());
	                DiagramState toShape = (DiagramState) getShapeType(name.getLabel());
	                shape = new AssociationConnector(getDiagram(), name.getLevel(), name.getIcon(), strings.translate(name.getDescription()), fromShape, toShape);
	                shape.setHighlighted(name.isSelected());
	
	                // Add it to the view.
	                getDiagram().add(shape);
	                getShapeType(associationName).addChild(shape);
	            }
	            catch (Exception ex)
	            {
	                // A failing item is logged and skipped, and the remaining items still load.
	                Log.logLine("Cannot create resource for: " + associationName);
	                Log.logStackTraceDebug(ex);
	            }
	        }
	    }
	    catch (Exception ex)
	    {
	        Log.logStackTraceDebug(ex);
	    }
	}

	public void setName (String name)
	{
	    this.name = name;
	}

	public static final void setShapeFactory(final ElementFactory6 shapeFactory)
	{
		// A null factory is ignored.
		if (shapeFactory != null)
			EditorPanel3.shapeFactory = shapeFactory;
	}

	public void repaintScroll ()
	{
		// Only hides the scroll pane's popup. Before layoutComponents has created the pane, this
		// does nothing.
		if (scrollPane != null)
			scrollPane.hidePopup();
	}

	public void onWindowClosed (WindowEvent ev)
	{
	}

	protected void loadAllShapes ()
	{
	    try
	    {
	        // Each registered tool title is used as an association name for loadShapes.
	        Enumeration keys = shapesByType.keys();
	
	        while (keys.hasMoreElements())
	            loadShapes((String) keys.nextElement());
	    }
	    catch (Exception ex)
	    {
	        Log.logStackTraceDebug(ex);
	    }
	}

}
