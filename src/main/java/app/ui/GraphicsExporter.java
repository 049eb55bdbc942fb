/*
 * Turns the recorded drawing commands of a DelegatingItemList into an XML document and writes it
 * inside the context's resource archive to an output stream. The constructor fills a table from
 * command class name to a ClassMerger handler. writeTo walks the commands in order and hands each
 * one to its handler. Each handler gets the previous graphics state and returns the next one, so
 * the order of the commands matters. save only opens a file stream and delegates to writeTo.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Hashtable;

/**
 * Writes the recorded graphics commands as a VPGraphics document.
 */
public class GraphicsExporter implements VpGraphicsKeys {

    public static final int BUFFER_SIZE = 10 * 1024;

    private DelegatingItemList context;
    private ZoomState currentState;
    /**
     * Keys are fully qualified class names and values are ClassMerger handlers; only
     * registerHandlers fills this table.
     */
    private Hashtable handlers = new Hashtable();

    public GraphicsExporter() {
        registerHandlers();
    }

    public DelegatingItemList getContext() {
        return context;
    }

    public void setContext(DelegatingItemList context) {
        this.context = context;
    }

    /**
     * Needs a context set first, because getContext() is dereferenced straight away. Failures are
     * logged and never thrown to the caller.
     */
    public void writeTo(final OutputStream out) {
        try {
            XmlDocumentLoader doc = new XmlDocumentLoader();
            XmlElementWrapper docEl = doc.createEmptyDocument().addChild("VPGraphics");
            // The root's "w" and "h" attributes are taken from the context's getDepth() and
            // getSize().
            docEl.setIntAttribute("w", getContext().getDepth());
            docEl.setIntAttribute("h", getContext().getSize());
            for (int i = 0; i < this.getContext().size(); i++) {
                final ZoomState current = getContext().get(i);
                // The lookup uses the command's exact runtime class name, so a subclass of a
                // registered type finds no handler.
                final ClassMerger handler = (ClassMerger) handlers.get(current.getClass().getName());
                if (handler != null) {
                    // The state returned by one handler is passed to the next. It is kept in a
                    // field that writeTo never resets, so it carries over into a later writeTo
                    // call.
                    currentState = handler.merge(current, currentState, docEl);
                } else if (handler == null && !(current instanceof NamedValue7)) {
                    Log.logStringWarning("Not handled command" + current.getClass().getName());
                }
            }
            // 128 zero bytes are written before the archive data, so a reader has to skip them
            // before the archive starts.
            out.write(new byte[128]);
            final ResourceArchive zip = getContext().getStore();
            // The built XML is stored in the archive under the entry name "vpgraphics.xml" before
            // the archive is written out.
            zip.addResource(doc, "vpgraphics.xml");
            zip.writeTo(out);
            zip.getWriter().dispose();
        } catch (Exception ex) {
            // The archive writer is disposed on the failure path as well, and the exception is
            // then only logged.
            getContext().getStore().getWriter().dispose();
            Log.logThrowableError(ex);
        }
    }

    /**
     * A missing directory or a file that cannot be opened is logged, not thrown.
     */
    public void save(String fileName) {
        try {
            writeTo(new FileOutputStream(new File(fileName)));
        } catch (Exception e) {
            Log.logThrowableError(e);
        }
    }

    /**
     * Maps each command class name to the handler that writes it.
     */
    private void registerHandlers() {
        // Called once from the constructor. A command type missing from this table is logged by
        // writeTo as not handled, unless it is a NamedValue7.
        handlers.put(RectangleBounds.class.getName(), new GraphicsSerializer());
        handlers.put(SyncBarModel.class.getName(), new GraphicShapeExporter());
        handlers.put(DiagramGeometry.class.getName(), new ShapeSerializer());
        handlers.put(EllipseShapeHolder.class.getName(), new DrawElementExporter());
        handlers.put(PathHolder.class.getName(), new PathXmlExporter());
        handlers.put(PathHolder2.class.getName(), new PathSerializer());
        handlers.put(ElementStyle.class.getName(), new ShapeXmlWriter2());
        handlers.put(BoundsHolder.class.getName(), new G2dShapeWriter());
        handlers.put(DoublePairModel.class.getName(), new GraphicSerializer());
        handlers.put(BoundsShape.class.getName(), new DiagramGraphicsWriter());
        handlers.put(RoundedRectangleShape.class.getName(), new GraphicsXmlWriter2());
        handlers.put(PaintAttributes.class.getName(), new GraphicWriter());
        handlers.put(RealValueElement.class.getName(), new ShapeXmlWriter());
        handlers.put(ZoomSettings.class.getName(), new GraphicStateWriter());
        handlers.put(ColorSetting.class.getName(), new XmlGraphicsWriter());
        handlers.put(StrokeHolder.class.getName(), new StrokeSerializer());
        handlers.put(ShapeBounds2.class.getName(), new SvgGraphicWriter());
        handlers.put(ColorHolder.class.getName(), new ColorElementConverter());
        handlers.put(CompositeStyle.class.getName(), new CompositeXmlWriter());
        handlers.put(LabeledValue.class.getName(), new GraphicsAttributeWriter());
        handlers.put(TransformHolder.class.getName(), new ShapeTransformWriter());
        handlers.put(Origin.class.getName(), new GraphicsCommandHandler22());
        handlers.put(TransformHolder2.class.getName(), new TransformSerializer());
        handlers.put(Position.class.getName(), new SvgGroupWriter());
        handlers.put(ShapeStyle.class.getName(), new CyclicGradientSerializer());
        handlers.put(GradientPaint2.class.getName(), new GraphicsXmlWriter());
    }
}
