/*
 * Writes a project's UI model under a UIModel element: a version attribute, lists of bitmap and
 * SVG shape data, the project name and a Diagrams element. Each diagram is written by a
 * DiagramSerializer looked up in a static table keyed by the diagram's exact runtime class, so a
 * subclass of a registered class finds no serializer. collectedElements is reset at the start of
 * each save and handed to every serializer of that save, so they share one list across diagrams.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class UIModelSaver implements DiagramKeys {
    /**
     * Shared with the serializers during one saveUIModel call; it is replaced, not cleared, on
     * each call.
     */
    private Vector collectedElements;

    /**
     * The cachedClass fields start null, so the static initializer loads each class by name.
     */
    static Class cachedClassL;

    static Class cachedClassP;

    static Class cachedClassQ;

    static Class cachedClassN;

    static Class cachedClassE;

    static Class cachedClassF;

    static Class cachedClassK;

    static Class cachedClassD;

    static Class cachedClassH;

    static Class cachedClassI;

    static Class cachedClassJ;

    /**
     * Maps a diagram Class to its DiagramSerializer; the static initializer fills it with eleven
     * entries, and it is only read afterwards.
     */
    private static Hashtable saversByClass = new Hashtable();

    public static final String versionKey = "version";

    /**
     * Main element name.
     */
    public static final String rootElementName = "UIModel";

    /**
     * Constructor for UIModelSaver.
     */
    public UIModelSaver() {
        super();
    }

    public void saveUIModel(DiagramManager diagramManager, XmlElementWrapper root,
            AbstractDiagram theDiagram, DiagramElement5[] modelElementList) {
        XmlElementWrapper child = root.addChild(rootElementName);
        // Every save writes the same literal version value.
        child.setAttribute2(versionKey, "20030617");

        // save bitmap and SVG shapes
        saveBitmapShapeDatas(diagramManager, child);
        // diagramManager is the source for both the bitmap and the SVG shape lists.
        saveSVGShapeDatas(diagramManager, child);

        // A fresh list per save, so elements collected in an earlier save never leak into this
        // one.
        collectedElements = new Vector();
        DiagramSerializer saver;
        String name = diagramManager.getProjectName();
        if (name != null) {
            child.setAttribute2("name", name);
        }
        // A null diagram means every diagram of every type is saved; otherwise only the given one
        // is written.
        if (theDiagram == null) {
            Iterator allDiagramTypes = diagramManager
                    .iterateDiagramTypes();
            if (allDiagramTypes != null) {
                // Diagrams is created only when at least one diagram type exists, but then it is
                // created even if every type is empty.
                if (allDiagramTypes.hasNext()) {
                    DiagramContainer2 dt;
                    XmlElementWrapper allDiagrams = child.addChild("Diagrams");
                    while (allDiagramTypes.hasNext()) {
                        dt = (DiagramContainer2) allDiagramTypes.next();
                        if (!dt.isEmpty()) {
                            for (AbstractDiagram dg : dt.getDiagrams()) {
                                if (dg != null) {
                                    try {
                                        saver = (DiagramSerializer) saversByClass.get(dg
                                                .getClass());
                                        if (saver == null) {
                                            Log
                                                    .logStringError("No diagram ui model saver for: "
                                                            + dg.getClass());
                                        } else {
                                            saver.writeDiagram(allDiagrams, dg,
                                                    modelElementList, collectedElements);
                                        }
                                    } catch (Throwable t) {
                                        // A failure in one diagram is logged with its name and
                                        // type, and the loop goes on to the next, so one bad
                                        // diagram does not abort the save.
                                        Log
                                                .logStringError("Error in saving diagram: "
                                                        + dg.getName()
                                                        + ": "
                                                        + dg.getTypeName());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // In the single-diagram branch nothing is caught, so a serializer exception reaches
            // the caller.
            XmlElementWrapper allDiagrams = child.addChild("Diagrams");
            saver = (DiagramSerializer) saversByClass.get(theDiagram.getClass());
            if (saver == null) {
                Log.logStringError("No diagram ui model saver for: "
                        + theDiagram.getClass());
            } else {
                saver.writeDiagram(allDiagrams, theDiagram, modelElementList,
                        collectedElements);
            }
        }
    }

    /**
     * A missing class becomes NoClassDefFoundError; thrown from the static initializer, it makes
     * UIModelSaver fail to initialize.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Each registration loads the class by name and pairs it with one new serializer instance,
        // which then serves every diagram of that class.
        saversByClass
                .put(cachedClassL == null ? (cachedClassL = classForName("app.ui.TextualAnalysisSettings"))
                        : cachedClassL, (Object) new ElementUiSaver());

        saversByClass
                .put(cachedClassP == null ? (cachedClassP = classForName("app.ui.ClassDiagramEditor"))
                        : cachedClassP, (Object) new DocumentCreator());

        saversByClass
                .put(cachedClassQ == null ? (cachedClassQ = classForName("app.ui.UseCaseDiagramDefinition"))
                        : cachedClassQ, (Object) new SafeCreator());

        saversByClass
                .put(cachedClassN == null ? (cachedClassN = classForName("app.ui.CollaborationDiagramSettings"))
                        : cachedClassN, (Object) new ShowNumberCreator());

        saversByClass
                .put(cachedClassE == null ? (cachedClassE = classForName("app.ui.SequenceDiagramUIModel"))
                        : cachedClassE, (Object) new NumberedShapeBuilder());

        saversByClass
                .put(cachedClassF == null ? (cachedClassF = classForName("app.ui.StateDiagramDefinition"))
                        : cachedClassF, (Object) new SafeLoader());

        saversByClass
                .put(cachedClassK == null ? (cachedClassK = classForName("app.ui.ActivityDiagramType"))
                        : cachedClassK, (Object) new ActivityDiagramXmlExporter());

        saversByClass
                .put(cachedClassD == null ? (cachedClassD = classForName("app.ui.ComponentDiagram"))
                        : cachedClassD, (Object) new ModelConverter());

        saversByClass
                .put(cachedClassH == null ? (cachedClassH = classForName("app.ui.DeploymentPalette"))
                        : cachedClassH, (Object) new SafeFactory());

        saversByClass
                .put(cachedClassI == null ? (cachedClassI = classForName("app.ui.FreehandDiagram"))
                        : cachedClassI, (Object) new FreehandFactory());

        saversByClass
                .put(cachedClassJ == null ? (cachedClassJ = classForName("app.ui.CrcCardDiagram"))
                        : cachedClassJ, (Object) new SafeTransformer());
    }

    /**
     * Method saveBitmapShapeDatas.
     * 
     * @param shapes
     * @param node
     */
    private void saveBitmapShapeDatas(ElementCollection17 shapes, XmlElementWrapper node) {
        // save bitmap shapes
        FilteredTool[] dataArray = shapes.getNodes();

        // A null array writes nothing; an empty one still writes an empty BitmapShapeDatas
        // element.
        if (dataArray != null) {
            XmlElementWrapper shapeData = node.addChild("BitmapShapeDatas");

            ImageDataHolder data;
            XmlElementWrapper bitmapShapeData;
            int cnt = dataArray.length;
            for (int i = 0; i < cnt; i++) {
                // Each entry is used as an ImageDataHolder and saved with its group under name and
                // its id under id.
                data = dataArray[i];
                bitmapShapeData = shapeData.addChild("BitmapShapeData");
                bitmapShapeData.setAttribute2("name", data.getGroup());
                bitmapShapeData.setAttribute2("id", data.getId());
            }
        }
    }

    /**
     * Method saveSVGShapeDatas.
     * 
     * @param shapes
     * @param node
     */
    private void saveSVGShapeDatas(ItemCollection6 shapes, XmlElementWrapper node) {
        // save SVG shapes
        ImageDataHolder[] dataArray = shapes.toArray();

        // Same as the bitmap list: null skips the element, and an empty array writes an empty
        // SVGShapeDatas.
        if (dataArray != null) {
            XmlElementWrapper shapeData = node.addChild("SVGShapeDatas");

            ImageDataHolder data;
            XmlElementWrapper svgShapeData;
            int cnt = dataArray.length;
            for (int i = 0; i < cnt; i++) {
                data = dataArray[i];
                svgShapeData = shapeData.addChild("SVGShapeData");
                svgShapeData.setAttribute2("name", data.getGroup());
                svgShapeData.setAttribute2("id", data.getId());
            }
        }
    }
}
