/*
 * Shared base for items read from an older project format. It declares loadFromNode, restore and
 * initialize for subclasses to implement. It also supplies helpers that copy colors and geometry
 * from an XML node, collect sub-diagram ids and attach the matching diagrams, and create file
 * objects. Every value is read from the wrapped XML through the string keys declared here.
 */
package app.ui;

import java.awt.Color;
import java.util.Iterator;
import java.util.Vector;

/**
 * Base type for importer classes. Provides common utility functions.
 */
public abstract class DiagramItemBase2 {
    protected boolean initialized;
    protected static final String X_KEY = "x";
    protected static final String Y_KEY = "y";
    protected static final String WIDTH_KEY = "width";
    protected static final String HEIGHT_KEY = "height";
    protected static final String FOREGROUND_KEY = "foreground";
    protected static final String BACKGROUND_KEY = "background";
    protected static final String CAPTION_HEIGHT_KEY = "caption.height";
    protected static final String CAPTION_WIDTH_KEY = "caption.width";
    protected static final String CAPTION_VISIBLE_KEY = "caption.visible";
    protected static final String CAPTION_X_KEY = "caption.x";
    protected static final String CAPTION_Y_KEY = "caption.y";
    protected static final String CAPTION_SIDE_KEY = "caption.side";
    protected static final String NAME_KEY = "name";
    protected static final String NAME_KEY_ALT = "name";
    protected static final String DESCRIPTION_KEY = "description";
    protected static final String DOCUMENT_KEY = "document";
    protected static final String TYPE_KEY = "type";
    protected static final String STEREOTYPE_KEY = "stereotype";
    protected static final String SUB_DIAGRAM_KEY = "SubDiagram";
    protected static final String DIAGRAM_ID_KEY = "diagramId";
    protected static final String ID_KEY = "id";
    protected static final String PARENT_ID_KEY = "parentId";
    protected static final String FILES_KEY = "Files";
    protected static final String FILE_INFO_KEY = "FileInfo";
    protected static final String PATH_KEY = "path";
    /**
     * isLoaded reports this flag; neither loaded nor initialized is set in this class.
     */
    protected boolean loaded;

    /**
     * The background color goes to the element and, for shapes, also becomes the connection-point
     * line color, with type none and mode 1. The foreground color goes to the element and to its
     * connection helper, whose stroke becomes the second entry of StrokePatterns.strokes. Caption
     * bounds and side, then the element's size and position, are read as integers.
     */
    protected void applyStyle(DiagramElement5 element, XmlElementWrapper wrapper) {
        Color color = ColorParser.parse(wrapper.getStringValue(BACKGROUND_KEY));
        element.setBackground(color);
        if (element instanceof ShapeElement) {
            ShapeElement shape = (ShapeElement)element;
            ColorSettings cps = shape.getConnectionPoints();
            cps.setType(ColorSettings.TYPE_NONE);
            cps.setMode(1);
            cps.setLineColor(color);
        }
        color = ColorParser.parse(wrapper.getStringValue(FOREGROUND_KEY));
        element.setForeground(color);
        StrokeStyle sty = element.getConnectionHelper();
        sty.setColor(color);
        sty.setStroke(StrokePatterns.strokes[1]);
        ShapeBounds caption = element.getCaptionModelValue();
        caption.setWidth(wrapper.getIntValue(CAPTION_WIDTH_KEY));
        caption.setHeight(wrapper.getIntValue(CAPTION_HEIGHT_KEY));
        caption.setX(wrapper.getIntValue(CAPTION_X_KEY));
        caption.setY(wrapper.getIntValue(CAPTION_Y_KEY));
        caption.setStackOrder(wrapper.getIntValue(CAPTION_SIDE_KEY));
        // Caption visibility is changed only when the attribute is present, so a missing attribute
        // keeps the caption's current visibility.
        if (wrapper.hasAttribute2(CAPTION_VISIBLE_KEY)) {
            caption.setVisible(wrapper.getBooleanValue(CAPTION_VISIBLE_KEY));
        }
        element.setWidth(wrapper.getIntValue(WIDTH_KEY));
        element.setHeight(wrapper.getIntValue(HEIGHT_KEY));
        element.setX(wrapper.getIntValue(X_KEY));
        element.setY(wrapper.getIntValue(Y_KEY));
    }

    /**
     * Returns null rather than an empty array when there are no SubDiagram children. Otherwise it
     * returns the diagramId of each child in document order; for example, two children give a
     * two-element array.
     */
    protected static String[] readSubDiagramIds(XmlElementWrapper base) {
        String[] result = null;
        Iterator iter = base.iterateNamed(SUB_DIAGRAM_KEY);
        if (iter.hasNext()) {
            Vector<String> buffer = new Vector<String>();
            while (iter.hasNext()) {
                XmlElementWrapper node = (XmlElementWrapper)iter.next();
                buffer.add(node.getStringValue(DIAGRAM_ID_KEY));
            }
            result = new String[buffer.size()];
            buffer.toArray(result);
        }
        return result;
    }

    public abstract ModelElement5 getModelElement();

    /**
     * The shape argument is not used here; the child is always added to this item's model element.
     */
    protected void addChildElement(ModelElement5 child, ShapeElement dummy) {
        this.getModelElement().addChild(child);
    }

    /**
     * Links the model element to it nested diagram items.
     */
    protected static void linkSubDiagrams(LegacyProjectConverter context, String[] idList, ModelElement5 parent) {
        // A null list does nothing. Ids the converter cannot resolve are skipped, so only diagrams
        // that are found are attached, in list order.
        if (idList != null) {
            int count = idList.length;
            int index = 0;
            while (index < count) {
                String id = idList[index];
                DiagramReader reader = context.findDiagram(id);
                if (reader != null) {
                    AbstractDiagram dia = reader.getDiagram();
                    parent.addSubdiagram(dia);
                }
                ++index;
            }
        }
    }

    public final boolean isLoaded() {
        return this.loaded;
    }

    public abstract void loadFromNode(DataTypeRepository repo, LegacyProjectConverter context, XmlElementWrapper node);

    public abstract void restore(AbstractDiagram diagram, LegacyProjectConverter context, XmlElementWrapper node);

    public abstract void initialize(LegacyProjectConverter context);

    /**
     * Reads the FileInfo children of the Files child and does nothing if getOrCreate returns null.
     * Work starts only when at least one FileInfo exists and the element has a files property. The
     * selected FileObjectContainer is reused, or a new one is created and selected. Each FileInfo
     * then becomes a FileObject appended to the container's fileObjects store, with its type,
     * name, path, description and a row height of 20.
     */
    protected void addFileObjects(DataTypeRepository repo, ModelElement5 element, XmlElementWrapper node) {
        XmlElementWrapper files = node.getOrCreate(FILES_KEY, 0);
        if (files != null) {
            Iterator fiter = files.iterateNamed(FILE_INFO_KEY);
            if (fiter.hasNext()) {
                // An element without a files property gets no file objects even when FileInfo
                // entries exist.
                RequiredFlagRenderer req = (RequiredFlagRenderer)element.getProperty("files");
                if (req != null) {
                    ModelElement5 container = req.getSelectedElement();
                    if (container == null) {
                        container = repo.createAndAdd("FileObjectContainer", true);
                        req.trySelect(container);
                    }
                    FilteredChildrenNode fo = (FilteredChildrenNode)container.getProperty("fileObjects");
                    MetaModelCollection store = fo.getMetaModel();
                    while (fiter.hasNext()) {
                        XmlElementWrapper child = (XmlElementWrapper)fiter.next();
                        ModelElement5 target = repo.createAndAdd("FileObject", true);
                        store.add(target);
                        int type = child.getIntValue(TYPE_KEY);
                        // Type 1 is stored as 0 and every other value is kept; for example, 1
                        // becomes 0 while 2 stays 2.
                        if (type == 1) {
                            type = 0;
                        }
                        target.setIntProperty("fileObjectType", type);
                        target.setStringProperty("filename", child.getStringValue(NAME_KEY));
                        target.setIntProperty("rowHeight", 20);
                        target.setStringProperty("filepath", child.getStringValue(PATH_KEY));
                        target.setStringProperty("description", child.getStringValue(DESCRIPTION_KEY));
                    }
                }
            }
        }
    }

    public abstract DiagramElement5 getView();
}
