/*
 * Turns a recorded list of drawing commands into Java source for a renderer class and writes it to
 * a file. Each command's runtime class name selects a code generator registered in the
 * constructor; the generator appends statements to the current method and returns a state that is
 * passed on to the next command. render is filled first; after a method passes 100 lines a new
 * private helper takes over, and render ends with a call to each helper. Commands and panel size
 * must be set before generate, which also logs per-type command counts.
 */
package app.ui;

import java.awt.Dimension;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Hashtable;



public class RendererCodeGenerator {
	/**
	 * Class objects filled lazily by the null checks below; each always gets the same class, so
	 * registerHandlers and reportCommandCounts can fill them in any order.
	 */
	static Class rectangleBoundsClass, syncBarModelClass, diagramGeometryClass, ellipseShapeHolderClass, pathHolderClass,
			pathHolder2Class, elementStyleClass, boundsHolderClass, doublePairModelClass, boundsShapeClass,
			roundedRectangleShapeClass, paintAttributesClass, realValueElementClass, zoomSettingsClass, colorSettingClass,
			strokeHolderClass, shapeBounds2Class, compositeStyleClass, labeledValueClass, transformHolderClass,
			coloredItemClass, originClass, transformHolder2Class, positionClass, shapeStyleClass;
	static Class colorHolderClass;
	private Dimension outputSize;
	private DelegatingItemList commands;
	/**
	 * Maps a command's fully qualified class name to its generator; lookups use
	 * getClass().getName(), so a subclass of a registered command class finds no generator.
	 */
	private Hashtable generators = new Hashtable();
	/**
	 * The state returned by the previous combine call and handed to the next one; it is null for
	 * the very first command and is not reset between generate calls.
	 */
	private ZoomState lastState;
	private SourceWriter source;
	private MethodSourceBuilder currentMethod;
	private MethodSourceBuilder renderMethod;
	/**
	 * Counts the helpers made so far, so they are named method1, method2 and so on.
	 */
	private int methodIndex;
	private Dimension panelSize;
	/**
	 * Static, so it is shared by all instances; this class only reads it, for the log.
	 */
	public static int eliminatedCount = 0;

	public Dimension getPanelSize() {
		return panelSize;
	}

	/**
	 * Adds a call for each private page in page order, so render runs the helpers in the order
	 * their code was produced; render itself is public and is skipped.
	 */
	private void generateMethodCalls() {
		for (int i = 0; i < source.getPageCount(); i++) {
			MethodSourceBuilder method = source.getPage(i);
			if (method.getKind() != MethodSourceBuilder.KIND_PRIVATE)
				continue;
			renderMethod.appendLine("\t\t" + method.getMethodName() + "();\n");
		}
	}

	/**
	 * Each count is a full pass over the command list, so the report makes 22 passes; the labels
	 * are log text only.
	 */
	private void reportCommandCounts() {
		Log.logLine("ClipRectCommand : "
				+ countCommands((rectangleBoundsClass == null ? (rectangleBoundsClass = RectangleBounds.class) : rectangleBoundsClass).getName()));
		Log.logLine("Create2DCommand : "
				+ countCommands((syncBarModelClass == null ? (syncBarModelClass = SyncBarModel.class) : syncBarModelClass).getName()));
		Log.logLine("DrawArcCommmand : "
				+ countCommands((diagramGeometryClass == null ? (diagramGeometryClass = DiagramGeometry.class) : diagramGeometryClass).getName()));
		Log.logLine("DrawEllipse : "
				+ countCommands((ellipseShapeHolderClass == null ? (ellipseShapeHolderClass = EllipseShapeHolder.class) : ellipseShapeHolderClass).getName()));
		Log.logLine("DrawGenearlPath : "
				+ countCommands((pathHolder2Class == null ? (pathHolder2Class = PathShapeElement.class) : pathHolder2Class).getName()));
		Log.logLine("DrawExtendedGenearlPath : "
				+ countCommands((pathHolderClass == null ? (pathHolderClass = PathHolder.class) : pathHolderClass).getName()));
		Log.logLine("DrawLine2D : "
				+ countCommands((boundsHolderClass == null ? (boundsHolderClass = BoundsHolder.class) : boundsHolderClass).getName()));
		Log.logLine("DrawPolygon : "
				+ countCommands((doublePairModelClass == null ? (doublePairModelClass = DoublePairModel.class) : doublePairModelClass).getName()));
		Log.logLine("DrawRect : "
				+ countCommands((boundsShapeClass == null ? (boundsShapeClass = BoundsShape.class) : boundsShapeClass).getName()));
		Log.logLine("DrawRoundRect : "
				+ countCommands((roundedRectangleShapeClass == null ? (roundedRectangleShapeClass = RoundedRectangleShape.class) : roundedRectangleShapeClass).getName()));
		Log.logLine("Scale : " + countCommands((zoomSettingsClass == null ? (zoomSettingsClass = ZoomSettings.class) : zoomSettingsClass).getName()));
		Log.logLine("Rotate : "
				+ countCommands((realValueElementClass == null ? (realValueElementClass = RealValueElement.class) : realValueElementClass).getName()));
		Log.logLine("SetBasicSTroke : "
				+ countCommands((strokeHolderClass == null ? (strokeHolderClass = StrokeHolder.class) : strokeHolderClass).getName()));
		Log.logLine("SetClip : "
				+ countCommands((shapeBounds2Class == null ? (shapeBounds2Class = ShapeBounds2.class) : shapeBounds2Class).getName()));
		Log.logLine("SetColor : "
				+ countCommands((colorHolderClass == null ? (colorHolderClass = ColorHolder.class) : colorHolderClass).getName()));
		Log.logLine("SetComposite : "
				+ countCommands((compositeStyleClass == null ? (compositeStyleClass = CompositeStyle.class) : compositeStyleClass).getName()));
		Log.logLine("Shear : " + countCommands((originClass == null ? (originClass = Origin.class) : originClass).getName()));
		Log.logLine("SetFont : "
				+ countCommands((labeledValueClass == null ? (labeledValueClass = LabeledValue.class) : labeledValueClass).getName()));
		Log.logLine("SetTransform : "
				+ countCommands((transformHolderClass == null ? (transformHolderClass = TransformHolder.class) : transformHolderClass).getName()));
		Log.logLine("Transform : "
				+ countCommands((transformHolder2Class == null ? (transformHolder2Class = TransformHolder2.class) : transformHolder2Class).getName()));
		Log.logLine("Translate : " + countCommands((positionClass == null ? (positionClass = Position.class) : positionClass).getName()));
		Log.logLine("GradientPaint : "
				+ countCommands((shapeStyleClass == null ? (shapeStyleClass = ShapeStyle.class) : shapeStyleClass).getName()));
	}

	public void setPanelSize(Dimension panelSize) {
		this.panelSize = panelSize;
	}

	/**
	 * Registers 26 generators, one per command class name; Hashtable.put replaces on a repeated
	 * key, so the later registration for the same class would win.
	 */
	private void registerHandlers() {
		generators.put((rectangleBoundsClass == null ? (rectangleBoundsClass = RectangleBounds.class) : rectangleBoundsClass).getName(),
				new ClipRectCodeGenerator());
		generators.put((syncBarModelClass == null ? (syncBarModelClass = SyncBarModel.class) : syncBarModelClass).getName(),
				new GraphicsCodeGenerator());

		generators.put((diagramGeometryClass == null ? (diagramGeometryClass = DiagramGeometry.class) : diagramGeometryClass).getName(),
				new ArcCodeGenerator());
		generators.put((ellipseShapeHolderClass == null ? (ellipseShapeHolderClass = EllipseShapeHolder.class) : ellipseShapeHolderClass).getName(),
				new EllipseCodeWriter());

		generators.put((pathHolderClass == null ? (pathHolderClass = PathHolder.class) : pathHolderClass).getName(), new PathCodeExporter());
		generators.put((pathHolder2Class == null ? (pathHolder2Class = PathShapeElement.class) : pathHolder2Class).getName(), new PathCodeGenerator());
		generators.put((elementStyleClass == null ? (elementStyleClass = ElementStyle.class) : elementStyleClass).getName(), new PlainHandlerA());
		generators.put((boundsHolderClass == null ? (boundsHolderClass = BoundsHolder.class) : boundsHolderClass).getName(),
				new LineDrawCodeGenerator());
		generators.put((doublePairModelClass == null ? (doublePairModelClass = DoublePairModel.class) : doublePairModelClass).getName(),
				new PolygonCodeGenerator());
		generators.put((boundsShapeClass == null ? (boundsShapeClass = BoundsShape.class) : boundsShapeClass).getName(), new RectangleCodeGenerator());
		generators.put(
				(roundedRectangleShapeClass == null ? (roundedRectangleShapeClass = RoundedRectangleShape.class) : roundedRectangleShapeClass).getName(),
				new DrawRoundRectHandler());
		generators.put((paintAttributesClass == null ? (paintAttributesClass = PaintAttributes.class) : paintAttributesClass).getName(),
				new DrawStringCodeGenerator());
		generators.put((realValueElementClass == null ? (realValueElementClass = RealValueElement.class) : realValueElementClass).getName(),
				new RotateCodeGenerator());
		generators.put((zoomSettingsClass == null ? (zoomSettingsClass = ZoomSettings.class) : zoomSettingsClass).getName(), new ScaleCodeGenerator());
		generators.put((colorSettingClass == null ? (colorSettingClass = ColorSetting.class) : colorSettingClass).getName(), new PlainHandlerC());
		generators.put((strokeHolderClass == null ? (strokeHolderClass = StrokeHolder.class) : strokeHolderClass).getName(),
				new StrokeCodeGenerator());
		generators.put((shapeBounds2Class == null ? (shapeBounds2Class = ShapeBounds2.class) : shapeBounds2Class).getName(),
				new ClipCodeGenerator());
		generators.put((colorHolderClass == null ? (colorHolderClass = ColorHolder.class) : colorHolderClass).getName(),
				new SetColorHandler());
		generators.put((compositeStyleClass == null ? (compositeStyleClass = CompositeStyle.class) : compositeStyleClass).getName(),
				new CompositeCodeWriter());
		generators.put((labeledValueClass == null ? (labeledValueClass = LabeledValue.class) : labeledValueClass).getName(),
				new FontCodeGenerator());
		generators.put((transformHolderClass == null ? (transformHolderClass = TransformHolder.class) : transformHolderClass).getName(),
				new SetTransformHandler());
		generators.put((coloredItemClass == null ? (coloredItemClass = ColoredItem.class) : coloredItemClass).getName(), new PlainHandlerD());
		generators.put((originClass == null ? (originClass = Origin.class) : originClass).getName(), new ShearCodeGenerator());
		generators.put((transformHolder2Class == null ? (transformHolder2Class = TransformHolder2.class) : transformHolder2Class).getName(),
				new TransformHandler());
		generators.put((positionClass == null ? (positionClass = Position.class) : positionClass).getName(), new TranslateCodeGenerator());
		generators.put((shapeStyleClass == null ? (shapeStyleClass = ShapeStyle.class) : shapeStyleClass).getName(), new GradientPaintCodeGenerator());
	}

	public void setOutputSize(Dimension outputSize) {
		this.outputSize = outputSize;
	}

	/**
	 * A write failure is rethrown unchecked, so generate does not return after it.
	 */
	private void writeToFile(String outputName) {
		try {
			FileOutputStream fileOutputStream = new FileOutputStream(new File(outputName));
			PrintWriter stream = new PrintWriter(fileOutputStream);
			// The file is opened, and so created empty, before the source is built, so a failure
			// in generate leaves an empty file.
			String generatedSource = source.generate();
			stream.println(generatedSource);
			stream.close();
			fileOutputStream.close();
			// PrintWriter does not throw on write errors, so checkError after close is the only
			// place a failed write is noticed here.
			if (stream.checkError())
				throw new IOException("Could not write " + outputName);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * render is made public here so generateMethodCalls skips it; its name and first statements
	 * are added later, by generateHeader.
	 */
	public RendererCodeGenerator() {
		methodIndex = 0;
		registerHandlers();
		source = new SourceWriter();
		renderMethod = new MethodSourceBuilder();
		renderMethod.setKind(MethodSourceBuilder.KIND_PUBLIC);
	}

	static Class findClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException x) {
			// Only the message of the lookup failure is kept in the error.
			throw new NoClassDefFoundError(x.getMessage());
		}
	}

	/**
	 * Matches exact runtime class names, so instances of subclasses are not counted; it reads
	 * getCommands on every step, so commands must be set.
	 */
	private int countCommands(String clssName) {
		int count = 0;
		for (int index = 0; index < getCommands().size(); index++)
			if (clssName.equals(getCommands().get(index).getClass().getName()))
				count++;
		return count;
	}

	public void setCommands(DelegatingItemList commands) {
		this.commands = commands;
	}

	/**
	 * Field lines are added around the render page, and render becomes the current method so the
	 * first commands go into it; getPanelSize must be set or this fails on the first call.
	 */
	private void generateHeader() {
		source.setName("TestRenderer");
		source.setHeight2(getPanelSize().width);
		source.setWidth3(getPanelSize().height);
		source.addLine("\tprivate ExtendedGeneralPath path = new ExtendedGeneralPath();\n");
		source.addLine("\tprivate GeneralPath gPath = new GeneralPath();\n");
		source.addLine("\tprivate Polygon polygon = new Polygon();\n");
		source.addLine("\tprivate float[] lArrDashes = null;\n");
		source.addPage(renderMethod);
		source.addLine("\tprivate final double pw = " + getPanelSize().getWidth() + ";\n");
		source.addLine("\tprivate final double ph = " + getPanelSize().getHeight() + ";\n");
		renderMethod.setMethodName("render");
		renderMethod.appendLine("\t\tg2d = g2;\n");
		renderMethod.appendLine("\t\tg2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);\n");
		currentMethod = renderMethod;
	}

	/**
	 * 该方法用来读取各个命令，并且通过generator把各个命令输出为代码。
	 */
	public String generate(String path, String name) {
		// path is the file written below.
		generateHeader();
		for (int index = 0; index < getCommands().size(); index++) {
			ZoomState currentCommand = getCommands().get(index);
			// Commands without a generator are skipped; a warning is logged unless the command is
			// a NamedValue7.
			SizedProcessor generator = (SizedProcessor) generators.get(currentCommand.getClass().getName());
			if (generator != null) {
				// only create Syncbar model declares firstly.
				if (currentCommand instanceof SyncBarModel) {
					// Each SyncBarModel also gets a Graphics2D field named after the model, added
					// before its code is generated.
					Graphics2DRenderer model = (SyncBarModel) currentCommand;
					String modelName = "\tprivate Graphics2D " + model.getName() + " = null;\n";
					source.addLine(modelName);
				}
				// The panel size is set on the generator before each command, since one generator
				// instance serves every command of its class.
				generator.setSize(getPanelSize());
				// Example: a command of the first class gets null as the previous state, and what
				// its generator returns is passed to the generator of the second command.
				lastState = generator.combine(currentCommand, lastState, currentMethod);
				// start a new helper method once the current one grows past 100 lines
				if (currentMethod.getLineCount() > 100) {
					// The size check runs after each whole command, so a method can pass 100 lines
					// by one command's output: at 98 lines a command adding 5 leaves 103 before
					// the switch.
					currentMethod = new MethodSourceBuilder();
					methodIndex++;
					currentMethod.setMethodName("method" + methodIndex);
					currentMethod.setKind(MethodSourceBuilder.KIND_PRIVATE);
					source.addPage(currentMethod);
				}
			} else if (generator == null && !(currentCommand instanceof NamedValue7))
				Log.logStringWarning("Not handled command: " + currentCommand.getClass().getName());
		}
		Log.logLine("Total command count: " + getCommands().getCount());
		Log.logLine("eliminated: " + eliminatedCount);
		generateMethodCalls();
		// The file is written before the per-type counts are logged, so a write failure ends
		// generate with no count report.
		writeToFile(path);
		reportCommandCounts();
		// The returned text comes from a new generate call on the same pages, not from the string
		// written to the file.
		return source.generate();
	}

	public DelegatingItemList getCommands() {
		return commands;
	}

	public Dimension getOutputSize() {
		return outputSize;
	}
}
