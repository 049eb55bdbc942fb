/*
 * Builds a lookup table from command class names to visitor objects, then hands each command in a
 * list the visitor registered for its exact class. The constructor fills the table once through
 * registerRenderers, which resolves each class by name through loadClass and keeps the Class in a
 * static field. A later instance finds those fields set and skips the name lookup, though it still
 * builds its own table and its own visitor objects. renderAll only reads the table and never
 * changes it.
 */
package app.ui;

import java.util.Hashtable;

/**
 * Maps command classes, by exact class name, to the visitor that renders them.
 */
public class RenderCommandDispatcher {
	
	/**
	 * Class objects are loaded on first use and cached in static fields shared by all instances.
	 */
	static Class eventForwarder3Class;
	static Class diagramChangeListener2Class;
	static Class notifyingComponentClass;
	static Class delegatingListener2Class;

	static Class observableElementClass;
	static Class delegatingHandlerClass;
	static Class delegatingRendererClass;
	static Class selectionHolderClass;
	static Class listenerHolderClass;

	static Class forwardingEventHandlerClass;
	static Class elementForwarderClass;
	static Class shapeHolderClass;
	static Class eventSourceClass;
	static Class listenableComponentClass;

	static Class delegatingRenderer2Class;
	static Class eventForwarder2Class;
	static Class eventSource2Class;

	static Class forwardingNotifierClass;
	static Class clickableBridgeClass;
	static Class forwardingHandler2Class;
	static Class eventForwarder7Class;
	static Class delegatingListener3Class;
	static Class modelUpdateNotifierClass;
	static Class compositeShape2Class;
	static Class handlerDispatcherClass;
	static Class eventForwarder4Class;
	static Class changeNotifier2Class;

	/**
	 * Keys are fully qualified class-name strings and values are visitor objects. The table is
	 * filled only in the constructor, and renderAll casts each value it finds to ElementVisitor2.
	 */
	private Hashtable renderers;

	public RenderCommandDispatcher() {
		renderers = new Hashtable();
		// The table must exist before this call, because every registration puts into it. If any
		// class fails to load, the error thrown here stops construction, so no instance is
		// returned.
		registerRenderers();
	}

	/**
	 * Each put keys on Class.getName(). Registering the same class twice keeps only the later
	 * visitor.
	 */
	private void registerRenderers() {
		// Every registration below follows one pattern: load and cache the class when its field is
		// null, otherwise reuse the field, then key on its name. For a top-level class, getName
		// returns the same string that was passed to Class.forName, so the key equals the literal.
		// Each of the 27 registrations uses its own field and a distinct name, so the table ends
		// with 27 entries.
		Class mainClass = eventForwarder4Class == null ? (eventForwarder4Class = loadClass("v.C03659")) : eventForwarder4Class;
		renderers.put(mainClass.getName(), new ClipRegionPainter());
		
		mainClass = handlerDispatcherClass == null ? (handlerDispatcherClass = loadClass("v.C06439")) : handlerDispatcherClass;
		renderers.put(mainClass.getName(), new GraphicsRenderer());
		
		mainClass = eventForwarder3Class == null ? (eventForwarder3Class = loadClass("v.C02961")) : eventForwarder3Class;
		renderers.put(mainClass.getName(), new ArcDrawer());

		mainClass = shapeHolderClass == null ? (shapeHolderClass = loadClass("v.C02187")) : shapeHolderClass;
		renderers.put(mainClass.getName(), new EllipseVisitor());

		mainClass = clickableBridgeClass == null ? (clickableBridgeClass = loadClass("v.C08757")) : clickableBridgeClass;
		renderers.put(mainClass.getName(), new ShapeRenderer2());

		mainClass = modelUpdateNotifierClass == null ? (modelUpdateNotifierClass = loadClass("v.C08471")) : modelUpdateNotifierClass;
		renderers.put(mainClass.getName(), new ShapeRenderer5());

		mainClass = eventForwarder7Class == null ? (eventForwarder7Class = loadClass("v.C08157")) : eventForwarder7Class;
		renderers.put(mainClass.getName(), new ImageFigureRenderer());

		mainClass = changeNotifier2Class == null ? (changeNotifier2Class = loadClass("v.C06413")) : changeNotifier2Class;
		renderers.put(mainClass.getName(), new LineEdgeRenderer());

		mainClass = delegatingListener3Class == null ? (delegatingListener3Class = loadClass("v.C03313")) : delegatingListener3Class;
		renderers.put(mainClass.getName(), new PolygonRenderer());

		mainClass = delegatingRendererClass == null ? (delegatingRendererClass = loadClass("v.C03306")) : delegatingRendererClass;
		renderers.put(mainClass.getName(), new RectangleShapeRenderer());

		mainClass = forwardingNotifierClass == null ? (forwardingNotifierClass = loadClass("v.C06061")) : forwardingNotifierClass;
		renderers.put(mainClass.getName(), new RoundRectRenderer());

		mainClass = delegatingRenderer2Class == null ? (delegatingRenderer2Class = loadClass("v.C10000")) : delegatingRenderer2Class;
		renderers.put(mainClass.getName(), new FontGlyphConverter());

		mainClass = observableElementClass == null ? (observableElementClass = loadClass("v.C02355")) : observableElementClass;
		renderers.put(mainClass.getName(), new RotateAction());

		mainClass = eventForwarder2Class == null ? (eventForwarder2Class = loadClass("v.C01116")) : eventForwarder2Class;
		renderers.put(mainClass.getName(), new ShapeScaleRenderer());

		mainClass = eventSourceClass == null ? (eventSourceClass = loadClass("v.C01345")) : eventSourceClass;
		renderers.put(mainClass.getName(), new CellStyler());

		mainClass = listenableComponentClass == null ? (listenableComponentClass = loadClass("v.C06763")) : listenableComponentClass;
		renderers.put(mainClass.getName(), new StrokeScaler());

		mainClass = delegatingListener2Class == null ? (delegatingListener2Class = loadClass("v.C01595")) : delegatingListener2Class;
		renderers.put(mainClass.getName(), new ClipRenderer());

		mainClass = diagramChangeListener2Class == null ? (diagramChangeListener2Class = loadClass("v.C04884")) : diagramChangeListener2Class;
		renderers.put(mainClass.getName(), new RadialGradientPainter());

		mainClass = compositeShape2Class == null ? (compositeShape2Class = loadClass("v.C09736")) : compositeShape2Class;
		renderers.put(mainClass.getName(), new RefreshAction());

		mainClass = forwardingEventHandlerClass == null ? (forwardingEventHandlerClass = loadClass("v.C05686")) : forwardingEventHandlerClass;
		renderers.put(mainClass.getName(), new FontPropertyApplier());

		mainClass = eventSource2Class == null ? (eventSource2Class = loadClass("v.C01873")) : eventSource2Class;
		renderers.put(mainClass.getName(), new AffineTransformRenderer());

		mainClass = forwardingHandler2Class == null ? (forwardingHandler2Class = loadClass("v.C08622")) : forwardingHandler2Class;
		renderers.put(mainClass.getName(), new XorModePainter());

		mainClass = elementForwarderClass == null ? (elementForwarderClass = loadClass("v.C01491")) : elementForwarderClass;
		renderers.put(mainClass.getName(), new ShearLayerAction());

		mainClass = delegatingHandlerClass == null ? (delegatingHandlerClass = loadClass("v.C09687")) : delegatingHandlerClass;
		renderers.put(mainClass.getName(), new TransformHandler2());

		mainClass = selectionHolderClass == null ? (selectionHolderClass = loadClass("v.C03203")) : selectionHolderClass;
		renderers.put(mainClass.getName(), new PointTransformer());

		mainClass = listenerHolderClass == null ? (listenerHolderClass = loadClass("v.C02428")) : listenerHolderClass;
		renderers.put(mainClass.getName(), new GradientPaintRenderer());

		mainClass = notifyingComponentClass == null ? (notifyingComponentClass = loadClass("v.C03897")) : notifyingComponentClass;
		renderers.put(mainClass.getName(), new LinearGradientFiller());
	}

	/**
	 * A missing class surfaces as NoClassDefFoundError, which is unchecked, so construction fails
	 * without a checked exception.
	 */
	static Class loadClass(String s) {
		// Class.forName with one argument uses the caller's class loader and initializes the
		// class, so any static initializer of a command class runs here on first load.
		Class aclass;
		try {
			aclass = Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			// Only the message of the original exception is carried over, and it is not attached
			// as the cause.
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
		return aclass;
	}

	/**
	 * Lookup uses the runtime class name, so a subclass of a registered class is not matched and
	 * gets only a warning.
	 */
	public void renderAll(DelegatingItemList rendercommandlist) {
		// size() is read again on each pass. Nothing in the loop adds to or removes from the list.
		for (int i = 0; i < rendercommandlist.size(); i++) {
			// A null item fails this test and goes to the else branch, where getClass throws
			// NullPointerException.
			if (rendercommandlist.get(i) instanceof DiagramChangeListener) {
				DiagramChangeListener c = (DiagramChangeListener) rendercommandlist.get(i);
				// For example, an instance of the class loaded at the first registration has that
				// name as its runtime class name, so the lookup returns the ClipRegionPainter
				// stored under it.
				ElementVisitor2 c1 = (ElementVisitor2) renderers.get(c.getClass().getName());
				if (c1 != null) {
					// The command is called with the visitor, not the other way round.
					c.setVisitor(c1);
				} else {
					// The command is left without a visitor and the loop moves on to the next
					// item. The warning names the class, so unregistered command types can be
					// found in the log.
					Log.logStringWarning((new StringBuffer("Not handled render command ")).append(c.getClass().getName()).toString());
				}
			} else {
				// Items that are not DiagramChangeListener are only logged by class name and never
				// rendered.
				Log.logLine(rendercommandlist.get(i).getClass().getName());
			}
		}

	}
}
