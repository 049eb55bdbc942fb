/*
 * Panel for a concurrent state node whose initComponents adds the node's label view and a
 * RegionSplitter built on the inherited handler. Children are positioned absolutely.
 */
package app.ui;

import javax.swing.JComponent;

  public class ElementEditorPanel extends CompartmentPanel2 {

    //~ Constructors ///////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new ElementEditorPanel object.
     */
    public ElementEditorPanel(DiagramCanvas pxCanvas, ConcurrentStateNode js) {
        super(pxCanvas, js);
    }

    //~ Methods ////////////////////////////////////////////////////////////////////////////////////

    public void doLayout() {
        super.doLayout();
    }

    protected void initComponents() {
        // With a null layout no layout manager places the children, so placement is left to the
        // inherited doLayout.
        setLayout(null);

        JComponent cp = getLabelView();

        if (cp != null) {
            cp.setPreferredSize(null);
            add(cp);
        }

        compartmentPanel = new RegionSplitter(handler);
        add(compartmentPanel);
    }
}
