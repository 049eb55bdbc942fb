/*
 * Restores diagram shapes from XML nodes in two phases. A concrete subclass, chosen through the
 * static registry by persisted type key, builds a shape in createShape and calls
 * loadShapeAttributes. That call applies colors, stroke, caption and bounds at once, but only
 * queues a holder into the collection for a reference to a diagram or to a meta model element.
 * Later, accept receives each queued holder together with the id-to-element table and the diagram
 * manager, and resolves it. It either adds the shape to its diagram or links it to its model
 * element.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * The loader can restore a diagram figure from serialized data.
 */
public abstract class ShapeLoader implements ShapeModelConstants, ConnectorMatcher
{
	/**
	 * Shape loader instances by persisted shape type.
	 */
	protected static Hashtable loaders = new Hashtable();
	/**
	 * Each key is the type name stored in the file, and one loader instance serves every shape of
	 * that type. Any per-shape state kept in a loader's fields would therefore be shared by all
	 * those shapes.
	 */
	static
	{
		loaders.put("ClassUIModel", new ClassDiagramReader());
		loaders.put("CRCCardUIModel", new CRCCardLoader());
		loaders.put("SynchStateUIModel", new SyncStateOpener());
		loaders.put("ExtendUIModel", new ExtendLoader());
		loaders.put("GeneralizationUIModel", new GeneralizationOpener());
		loaders.put("SequenceCreateMessageUIModel", new SequenceMessageCreator());
		loaders.put("JunctionPointUIModel", new JunctionPointLoader());
		loaders.put("DynamicPointUIModel", new DynamicPointOpener());
		loaders.put("HistoryStateUIModel", new HistoryStateOpener());
		loaders.put("IncludeUIModel", new IncludeFileLoader());
		loaders.put("AbstractionUIModel", new AbstractionLoader());
		loaders.put("CollaborationSwimlaneUIModel", new CollaborationSwimlaneLoader());
		loaders.put("InitialStateUIModel", new InitialStateOpener());
		loaders.put("TransitionUIModel", new TransitionFactory());
		loaders.put("BindingDependencyUIModel", new BindingDependencyOpener());
		loaders.put("SequenceMessageUIModel", new SequenceOpener2());
		loaders.put("RealizationUIModel", new RealizationOpener());
		loaders.put("SequenceDurationMessageUIModel", new DurationMessageFactory());
		loaders.put("UsageUIModel", new UsageViewFactory());
		loaders.put("FinalStateUIModel", new FinalStateOpener());
		loaders.put("CollaborationMessageFromUIModel", new CollaborationMessageImporter());
		loaders.put("ConcurrentStateUIModel", new ConcurrentStateLoader());
		loaders.put("CollaborationMessageToUIModel", new MessageImporter());
		loaders.put("BitmapShapeUIModel", new BitmapShapeLoader());
		loaders.put("SVGShapeUIModel", new SvgModelFactory());
		loaders.put("CollaborationLinkUIModel", new CollaborationLinkLayout());
		loaders.put("ConstraintUIModel", new ConstraintXmiLoader());
		loaders.put("SubmachineStateUIModel", new SubmachineStateFactory());
		loaders.put("CandidateItemUIModel", new CandidateItemLoader());
		loaders.put("ClassifierRoleUIModel", new ClassifierRoleImporter());
		loaders.put("AssociationRoleUIModel", new AssociationRoleReader());
		loaders.put("PermissionUIModel", new PermissionReader());
		loaders.put("LabelUIModel", new LabelLoader());
		loaders.put("CallStateUIModel", new CallStateOpener());
		loaders.put("CollaborationUIModel", new CollaborationOpener());
		loaders.put("StubStateUIModel", new StateLoader());
		loaders.put("ModelUIModel", new ModelLoader());
		loaders.put("NoteUIModel", new NoteLoader());
		loaders.put("GraphicShapeUIModel", new GraphicShapeLoader());
		loaders.put("GenericConnectorUIModel", new ConnectorFactory());
		loaders.put("ContainmentUIModel", new ContainmentFactory());
		loaders.put("PackageUIModel", new PackageFactory());
		loaders.put("DependencyUIModel", new DependencyOpener());
		loaders.put("SubsystemUIModel", new SubsystemCreator());
		loaders.put("StateUIModel", new StateReader());
		loaders.put("SequenceSynchMessageUIModel", new SynchActionCreator());
		loaders.put("AnchorUIModel", new AnchorFactory());
		loaders.put("SequenceSelfMessageUIModel", new SelfMessageFactory());
		loaders.put("ActorUIModel", new ActorOpener());
		loaders.put("SystemUIModel", new OpenSystemAction());
		loaders.put("SequenceObjectUIModel", new SequenceFigureFactory());
		loaders.put("AssociationUIModel", new AssociationLoader());
		loaders.put("SequenceConcurrentUIModel", new SequenceOpener());
		loaders.put("VerticalSynchronizationbarUIModel", new VerticalSyncBarFactory());
		loaders.put("HorizontalSynchronizationbarUIModel", new SyncBarFactory());
		loaders.put("UseCaseUIModel", new UseCaseOpener());
		loaders.put("SequenceActorUIModel", new SequenceActorBuilder());
		loaders.put("SequenceRecursiveMessageUIModel", new RecursiveMessageFactory());
		loaders.put("NARYUIModel", new NaryPaneFactory());
		loaders.put("AssociationClassUIModel", new AssociationClassTool());
		loaders.put("CollaborationActorUIModel", new CollaborationActorLoader());
		loaders.put("ActionStateUIModel", new ActionStateCreator3());
		loaders.put("SubactivityUIModel", new SubActivityOpener());
		loaders.put("DecisionPointUIModel", new DecisionPointOpener());
		loaders.put("SignalReceiptUIModel", new ReceiptOpener());
		loaders.put("SignalSendingUIModel", new SignalSendingOpener());
		loaders.put("ActivityObjectUIModel", new ActivityDiagramFactory());
		loaders.put("ActivitySwimlaneUIModel", new SwimlaneDiagramFactory());
		loaders.put("ObjectFlowUIModel", new ObjectFlowFactory());
		loaders.put("ComponentUIModel", new ComponentShapeFactory());
		loaders.put("ComponentInstanceUIModel", new ComponentInstanceOpener());
		loaders.put("ComponentInterfaceUIModel", new ComponentInterfaceFactory());
		loaders.put("ComponentObjectUIModel", new ComponentObjectReader());
		loaders.put("NodeUIModel", new NodeLoader());
		loaders.put("CollaborationObjectUIModel", new CollaborationDiagramFactory());
	}

	/**
	 * Looks up the diagram by the id saved in the holder's label and adds the shape to it. When no
	 * diagram has that id, the shape stays unattached and nothing is logged.
	 */
	private void linkDiagramModel(LabeledViewHolder v, Hashtable hash, DiagramManager dm)
	{
		DiagramElement5 shape = v.getView();
		String diagramId = v.getLabel();
		AbstractDiagram d = dm.findDiagramObject(diagramId);
		if (d != null)
		{
			d.add(shape);
		}
	}
	
	/**
	 * Returns true when mh is one of the two holder kinds queued by loadShapeAttributes, after
	 * resolving it. Any other holder is left untouched and yields false.
	 */
	public boolean accept(ModelHolder4 mh, Hashtable hash, DiagramManager dm)
	{
		boolean evaluated = false;
		if (mh instanceof LabeledViewHolder)
		{
			evaluated = true;
			LabeledViewHolder v = (LabeledViewHolder) mh;
			linkDiagramModel(v, hash, dm);
		}
		else if (mh instanceof TypedValue)
		{
			evaluated = true;
			restoreMetaModelLink((TypedValue) mh, hash, dm);
		}
		return evaluated;
	}

	/**
	 * The holder's value is the meta model element id and its type is the shape. An id missing
	 * from the table sets the shape's element to null.
	 */
	private void restoreMetaModelLink(TypedValue depHolder, Hashtable hash, DiagramManager dm)
	{
		//UI element is found using serialization hash using model identifier
		String id = depHolder.getValue();
		ModelElement5 me = (ModelElement5) hash.get(id);
		depHolder.getType().setModelElementValue(me);
	}

	/**
	 * Applies persisted attributes in a fixed order: background, outline, foreground, caption,
	 * diagram link, bounds, z-order, id, then meta model link. Optional child nodes are skipped
	 * when getOrCreate returns null, except Caption, which is read unconditionally.
	 */
	protected void loadShapeAttributes(XmlElementWrapper node, DiagramElement5 shape, ItemCollection24 cc)
	{
		//Background
		XmlElementWrapper bg2 = node.getOrCreate("Background", 0);
		if (bg2 != null)
		{
			int r = bg2.getIntValue("red");
			int g = bg2.getIntValue("green");
			int b = bg2.getIntValue("blue");
			Color code = new Color(r, g, b);
			shape.setBackground(code);
		}

		//LineModel for shape's outline style
		StrokeStyle hm = null;
		XmlElementWrapper lineModel = node.getOrCreate("LineModel", 0);

		// Without a LineModel node, the outline takes the Foreground color with opacity 0 and
		// keeps its current stroke.
		if (lineModel == null)
		{
			XmlElementWrapper fgN = node.getOrCreate("Foreground", 0);
			if(fgN != null)
			{
				hm = shape.getConnectionHelper();			
				Color fg = new Color(fgN.getIntValue("red"),
								fgN.getIntValue("green"),
								fgN.getIntValue("blue"));
				hm.setColor(fg);
				hm.setOpacity(0);
			}
		}
		else
		{
			hm = shape.getConnectionHelper();
			
			BasicStroke stroke = null;
			XmlElementWrapper strokewc = lineModel.getOrCreate("Stroke", 0);
			if(strokewc != null)
			{
				// Cap 0 and join 2 are BasicStroke.CAP_BUTT and JOIN_BEVEL. A miter limit of 0 is
				// accepted only because the join is not miter.
				int cap = 0;
				int join = 2;
				float miterLimit = 0f;
				float dash_phase = 0f;
				float[] dash = null;
				String dashes = strokewc.getStringValue("dashes");
				if (dashes != null)
				{
					// Dashes are comma separated, e.g. "4,2" gives {4.0, 2.0}. A token that fails
					// to parse is logged and left at 0, while the index still advances, so later
					// values keep their positions.
					StringTokenizer st = new StringTokenizer(dashes, ",");
					dash = new float[ st.countTokens()];
					int index = 0;
					while (st.hasMoreTokens())
					{
						try
						{
							dash[ index] = Float.parseFloat(st.nextToken());
						}
						catch (Throwable t)
						{
							Log.logThrowableError(t);
						}
						index++;
					}
				}
				// The stroke width is fixed at 1 here; the saved weight is passed separately to
				// update.
				stroke = new BasicStroke(1.0F, cap, join, miterLimit, dash, dash_phase);	
			}

			//Color
			Color color = null;
			XmlElementWrapper colorwc = lineModel.getOrCreate("Color", 0);
			if(colorwc != null)
			{
				color = new Color(colorwc.getIntValue("red"),
							colorwc.getIntValue("green"),
							colorwc.getIntValue("blue"));
			}
			
			// Weight defaults to 1.0 and transparency to 0 when the attributes are absent. Stroke
			// or color may still be null if their nodes were missing.
			float lineWeight = lineModel.getFloatAttribute("weight", 1.0F);
			int transparency = lineModel.getIntAttribute("transparency", 0);
			hm.update(stroke, lineWeight, color, 0, transparency);
		}
		

		// Foreground is read again here, this time for the shape itself rather than for the
		// outline color.
		XmlElementWrapper fgN = node.getOrCreate("Foreground", 0);
		if(fgN != null)
		{
			int r = fgN.getIntValue("red");
			int g = fgN.getIntValue("green");
			int b = fgN.getIntValue("blue");
			Color fg = new Color(r, g, b);	
			shape.setForeground(fg);
		}
		
		// Restore caption bounds
		ShapeBounds sb = shape.getCaptionModelValue();
		XmlElementWrapper captionNode = node.getOrCreate("Caption", 0);
		// Caption bounds are written into the shape's existing caption model, and side is stored
		// as its stack order.
		int cx, cy, cw, ch;
		cx = captionNode.getIntValue("x");
		cy = captionNode.getIntValue("y");
		cw = captionNode.getIntValue("width");
		ch = captionNode.getIntValue("height");
		int side = captionNode.getIntValue("side");
		boolean captionVisibility = captionNode.getBooleanValue("visible");
		sb.setX(cx);
		sb.setY(cy);
		sb.setWidth(cw);
		sb.setHeight(ch);
		sb.setStackOrder(side);
		sb.setVisible(captionVisibility);

		String DIAGRAM_MODEL_ID = node.getStringValue("diagramModelId");

		// The diagram link is only queued here; accept adds the shape to its diagram later.
		if (DIAGRAM_MODEL_ID != null)
		{
			LabeledViewHolder v = new LabeledViewHolder(this);
			cc.add(v);
			v.setView(shape);
			v.setLabel(DIAGRAM_MODEL_ID);
		}

		int x, y, w, h;
		x = node.getIntValue("x");
		y = node.getIntValue("y");
		w = node.getIntValue("width");
		h = node.getIntValue("height");

		shape.setX(x);
		shape.setY(y);
		shape.setWidth(w);
		shape.setHeight(h);
		// zOrder defaults to -1 when the attribute is absent.
		shape.setIndex(node.getIntAttribute("zOrder", -1));
		shape.setName(node.getStringValue("id"));
		// As with the diagram id, the meta model link is only queued, to be resolved later by
		// restoreMetaModelLink.
		String MM_SMID = node.getStringValue("metaModelElementId");
		if (MM_SMID != null)
		{
			TypedValue dh = new TypedValue(this);
			cc.add(dh);
			dh.setType(shape);
			dh.setValue(MM_SMID);
		}
	}

	public abstract DiagramElement5 createShape(XmlElementWrapper node, ItemCollection24 cc);

	/**
	 * Returns null for a null key and for an unregistered one; the unregistered case is also
	 * logged as an error, so callers must check for null.
	 */
	public static ShapeLoader getLoader(String KEY_ID)
	{
		ShapeLoader sl = null;
		if (KEY_ID != null)
		{
			sl = (ShapeLoader) loaders.get(KEY_ID);
			if (sl == null)
			{
				String msg = "Not found shape loader type: "+KEY_ID;
				Log.logStringError(msg);
			}
		}
		return sl;
	}
}
