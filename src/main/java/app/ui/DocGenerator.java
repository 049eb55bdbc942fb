/*
 * Builds a report chapter for a bound model element or diagram, using the shared report context as
 * its factory. Loading walks nested chapter nodes from XML and keeps only paragraph nodes, whose
 * text becomes the chapter text. The title is derived from the bound value, and onEnd posts a
 * progress message naming what is being generated.
 */
package app.ui;

import java.util.Iterator;
import java.util.Objects;

public class DocGenerator extends ChapterElement {

    public DocGenerator() {
        super();
        setFactory(ReportGenerator2.getReportContext());
    }


    /**
     * Resolves the named collection through the factory, binds this chapter to it and returns it;
     * the cast throws ClassCastException if the factory returns another type.
     */
    public ElementList18 createList(String name, Object parent) {
        AddableCollection collection = (AddableCollection) getFactory().resolve(name, parent);
        setBinding(collection);
        return collection;
    }


    /**
     *  Gets the title attribute of the DocGenerator object
     *
     * @return    The title value
     */
    public String getTitle() {
        // Model elements and diagrams get a readable kind-plus-id title; any other non-null value
        // falls back to its hash code.
        if (this.getValue() != null) {
            Object o = this.getValue();
            if ((o instanceof ModelElement5)) {
                ModelElement5 me = (ModelElement5) o;
                return me.getKindName() + "_" + me.getId();
            } else if (o instanceof AbstractDiagram) {
                AbstractDiagram diag = (AbstractDiagram) o;
                String name = diag.getTypeName() + "_" + diag.getId();
                // Besides building the title, passes the diagram's page name to
                // DiagramDocument.getFonts().add on every call; for example, type "Class" with id
                // 7 returns "Class_7" and adds "Class_7.html".
                DiagramDocument.getFonts().add(diag.getTypeName() +
                        "_" + diag.getId() + ".html");
                return name;
            } else {
                return Integer.toString(o.hashCode());
            }
        }
        // Reached only when the value is null; Objects.hashCode(null) is 0, so the title is "0".
        return Integer.toString(Objects.hashCode(this.getValue()));
    }


    public String getChapterText() {
        return "";
    }


    public void load(XmlElementWrapper nc) {
        // load properties
        super.load(nc);
        // load childs
        // special loading for chapters
        Iterator chapterIt = nc.iterateNamed("ChapterElement");
        while (chapterIt.hasNext()) {
            XmlElementWrapper next = (XmlElementWrapper) chapterIt.next();
            Iterator nodeIt = next.iterateNodes();
            while (nodeIt.hasNext()) {
                XmlElementWrapper subnodeObj = (XmlElementWrapper) nodeIt.next();
                DiagramNodeView childNodeObj = null;
                // Any exception while creating or loading a child is swallowed, so a bad node is
                // skipped and the loop goes on with the next one.
                try {
                    childNodeObj = ReportGenerator2.getModelReader().createNode(subnodeObj);
                    if (childNodeObj != null) {
                        // Only Paragraph2 nodes are loaded, fixed and adopted; other created nodes
                        // are dropped. Each paragraph overwrites the chapter text, so the last one
                        // wins.
                        if (childNodeObj instanceof Paragraph2) {
                            ReportGenerator2.getModelReader().loadNode(childNodeObj, subnodeObj);
                            childNodeObj.setFixed(true);
                            assignChild(childNodeObj);
                            super.setChapterText(((Paragraph2) childNodeObj).
                                    getText4());
                        }
                    }
                } catch (Exception e) {
                }
            }
        }

    }


    public void onEnd() {
        // Only diagrams and model elements produce a message; null or other values leave the
        // progress monitor untouched.
        if (getValue() != null) {
            String message = "";
            if (getValue() instanceof AbstractDiagram) {
                AbstractDiagram diag = (AbstractDiagram) getValue();
                message = "Generating " + diag.getTypeName() + " : " + diag.getName();
                ReportGenerator2.getProgressMonitor().setMessage(message);
            } else if (getValue() instanceof ModelElement5) {
                ModelElement5 me = (ModelElement5) getValue();
                message = "Generating document for " + me.getKindName() + " : " + me.getName();
                ReportGenerator2.getProgressMonitor().setMessage(message);
            }
        }
    }


    public void onStart() {
    }

}
