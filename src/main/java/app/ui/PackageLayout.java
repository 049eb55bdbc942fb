/*
 * Loads a package element from XMI, collecting the loaders of its owned elements as children, and
 * lays out their diagram shapes inside the package's shape. parseProperty fills the child list,
 * linkDiagramToParent adds each child shape to the package shape, and layoutChildren stacks the
 * children vertically and resizes the package, recursing into nested packages. The inherited
 * diagram element must exist for linking and layout to do anything.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class PackageLayout extends XmiDiagramElementLoader {
    /**
     * Holds loaders for owned elements in XMI order; nulls from the factory are never added.
     */
    private Vector children;

    private int containerWidth = 140;

    private int containerHeight = 80;

    private int childWidth = 100;

    private int childHeight = 50;

    private int leftMargin = 20;

    private int topMargin = 40;

    private int childSpacing = 20;

    private int bottomPadding = 40;

    /**
     * Constructor for PackageLayout.
     */
    public PackageLayout() {
        super();
        children = new Vector();
    }

    protected void parseProperty(XmlElementWrapper node) {
        if ("Foundation.Core.Namespace.ownedElement".equals(node.getElementName())) {
            Iterator enum1 = node.iterateNodes();
            while (enum1.hasNext()) {
                XmlElementWrapper item = (XmlElementWrapper) enum1.next();
                XmiDiagramElementLoader element = XmiModelFactory.createFromXmi(item);
                if (element != null) {
                    children.add(element);
                }
            }
        } else {
            super.parseProperty(node);
        }
    }

    /**
     * Adds each child's shape to the package shape; children without a shape, or whose shape is
     * not a ShapeElement, are skipped.
     */
    private void unlinkChildren() {
        int i;

        if (diagramElement != null) {
            for (i = 0; i < children.size(); i++) {
                XmiDiagramElementLoader element = (XmiDiagramElementLoader) children
                        .elementAt(i);
                DiagramElement5 childElement = element.getDiagramElement();
                if (childElement != null && childElement instanceof ShapeElement)
                    diagramElement.addChild((ShapeElement) childElement);
            }
        }
    }

    /**
     * Takes the widest of 140 and every child shape's width, then adds 40: children 100 and 200
     * wide give 240, and no children give 180.
     */
    private int computeContentWidth() {
        int i;
        int result = containerWidth;

        for (i = 0; i < children.size(); i++) {
            XmiDiagramElementLoader element = (XmiDiagramElementLoader) children
                    .elementAt(i);
            DiagramElement5 childElement = element.getDiagramElement();
            if (childElement != null)
                result = Math.max(result, childElement.getWidth());
        }

        result += bottomPadding;

        return result;
    }

    public void linkDiagramToParent() {
        unlinkChildren();
    }

    /**
     * Starting from a height of 80, each plain child adds 50 + 20, so two children give 220.
     * Returns the final height, or 0 without a diagram element.
     */
    public int layoutChildren() {
        if (diagramElement != null) {
            diagramElement.setWidth(containerWidth);
            diagramElement.setHeight(containerHeight);
            // Children start 20 right of and 40 below the package's corner; each is first moved 20
            // further down, and y then advances past its height.
            int x = diagramElement.getX() + leftMargin;
            int y = diagramElement.getY() + topMargin;
            int width = diagramElement.getWidth();

            for (int i = 0; i < children.size(); i++) {
                XmiDiagramElementLoader element = (XmiDiagramElementLoader) children
                        .elementAt(i);
                DiagramElement5 childElement = element.getDiagramElement();
                if (childElement == null)
                    continue;
                // A nested package is laid out recursively after being placed, and its returned
                // height, rather than the fixed 50, is added to both y and this package's height;
                // the local childHeight shadows the field here.
                if (element instanceof PackageLayout) {
                    childElement.setX(x);
                    childElement.setY(y += childSpacing);
                    int childHeight = ((PackageLayout) element).layoutChildren();
                    y += childHeight;
                    diagramElement.setHeight(diagramElement.getHeight() + childHeight
                            + childSpacing);
                } else {
                    childElement.setX(x);
                    childElement.setY(y += childSpacing);
                    childElement.setWidth(childWidth);
                    childElement.setHeight(childHeight);
                    diagramElement.setHeight(diagramElement.getHeight() + childHeight
                            + childSpacing);
                    y += childHeight;
                }
            }
            // Width is computed after layout, so plain children count as 100. With only plain
            // children the result is 180, and a nested package, itself at least 180 wide, makes it
            // at least 220.
            width = computeContentWidth();
            diagramElement.setWidth(width);
            return diagramElement.getHeight();
        }
        return 0;
    }
}
