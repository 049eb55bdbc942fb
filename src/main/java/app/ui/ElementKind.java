package app.ui;

import javax.swing.ImageIcon;

/**
 * Single shared instance describing the current element kind. Every kind query reports false while
 * it is disabled.
 */
public class ElementKind {
    /**
     * Created eagerly when the class loads; the constructor is private, so getInstance is the only
     * way to obtain it.
     */
    private static ElementKind s_instance = new ElementKind();

    private String label;

    private boolean enabled;

    public final static char SIMPLE_KIND = 's';

    public final static char EDGE_KIND = 'e';

    public final static char VERTEX_KIND = 'v';

    public final static char JOINT_KIND = 'j';

    public final static char NONE_KIND = 'n';

    private char mode;

    private ImageIcon mainIcon;

    private ImageIcon altIcon;

    /**
     * Starts disabled with NONE_KIND, so every kind check is false until both enabled and mode are
     * set.
     */
    private ElementKind() {
        this.enabled = false;
        this.mode = NONE_KIND;
    }

    /**
     * @return Returns the label.
     */
    public String getLabel() {
        return label;
    }

    /**
     * @param label
     *            The label to set.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * @return Returns the enabled.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * @param enabled
     *            The enabled to set.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @return Returns the instance.
     */
    public static ElementKind getInstance() {
        return ElementKind.s_instance;
    }

    /**
     * @return Returns the altIcon.
     */
    public ImageIcon getAltIcon() {
        return altIcon;
    }

    /**
     * @param altIcon
     *            The altIcon to set.
     */
    public void setAltIcon(ImageIcon altIcon) {
        this.altIcon = altIcon;
    }

    /**
     * @return Returns the kind.
     */
    public char getMode() {
        return mode;
    }

    /**
     * @param kind
     *            The kind to set.
     */
    public void setMode(char kind) {
        // Any char is accepted, but only SIMPLE, EDGE, VERTEX and JOINT have matching checks.
        this.mode = kind;
    }

    /**
     * @return Returns the mainIcon.
     */
    public ImageIcon getMainIcon() {
        return mainIcon;
    }

    /**
     * @param mainIcon
     *            The mainIcon to set.
     */
    public void setMainIcon(ImageIcon mainIcon) {
        this.mainIcon = mainIcon;
    }

    public boolean isEdgeKind() {
        return (isEnabled() && getMode() == EDGE_KIND);
    }

    public boolean isJointKind() {
        return (isEnabled() && getMode() == JOINT_KIND);
    }

    public boolean isSimpleKind() {
        return (isEnabled() && getMode() == SIMPLE_KIND);
    }

    public boolean isVertexKind() {
        return (isEnabled() && getMode() == VERTEX_KIND);
    }
}
