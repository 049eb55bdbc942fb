/*
 * Gathers size constants for diagram nodes, icons, labels and activation shapes, plus the
 * activationShape key, and inherits SequenceDiagramNames for any implementing type.
 */
package app.ui;

public interface DiagramConstants
        extends SequenceDiagramNames {
    public static final int ICON_SIZE = 24;
    public static final int NODE_MARGIN = 20;
    public static final int NODE_HEIGHT = 28;
    public static final int NODE_GAP = 20;
    public static final int NODE_WIDTH = 40;
    public static final int LABEL_FONT_SIZE = 9;
    public static final String activationShape = "activationShape";
    public static final int ACTIVATION_WIDTH = 40;

}
