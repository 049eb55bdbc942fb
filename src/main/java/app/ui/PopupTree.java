/*
 * Tree over a project document with check state per node, per-node tooltips and a context popup.
 * setDataSource builds a CheckTree model and installs check-tree cell renderers as renderer and
 * editor; before that call the selection getters return null and setSelectedObjects does nothing.
 * showPopup selects the path under a point and asks PopupMenuFactory2 for a menu for that node's
 * user object, or for null over empty space. Setting the toggle flag stores it and refreshes the
 * UI.
 */
package app.ui;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPopupMenu;
import javax.swing.tree.TreePath;

public class PopupTree extends ExpandableTree implements ToggleStateHolder {

    private Project2 dataSource;
    private CheckTree treeModel;
    private boolean iconsVisible = true;
    /**
     * Created with this tree and added in the constructor.
     */
    private MouseListener mouseListener = new TreeClickListener( this );

    public String getToolTipText( MouseEvent event ) {
        TreePath path = this.getPathForLocation( event.getX(), event.getY() );
        String tip = null;
        // Only CaptionTreeNode rows have a tip; elsewhere null is returned and no tooltip shows.
        if ( path != null ) {
            Object comp = path.getLastPathComponent();
            if ( comp instanceof CaptionTreeNode ) {
                tip = ((CaptionTreeNode) comp).getLabel();
            }
        }
        return tip;
    }

    public PopupTree() {
        addMouseListener( mouseListener );
        // Any non-null text registers the tree with the tooltip manager; the text shown comes from
        // getToolTipText(MouseEvent).
        setToolTipText( "u" );
    }

    public TreePath[] getPaths() {
        if ( treeModel != null ) {
            return treeModel.getSelectionPaths();
        }
        return null;
    }

    public void setDataSource( Project2 dataSource ) {
        this.dataSource = dataSource;
        treeModel = new CheckTree();
        treeModel.setDocument( dataSource );
        setModel( treeModel );
        setCellRenderer( new CheckTreeCellRenderer() );
        setCellEditor( new CheckTreeCellRenderer() );
        // Needed for JTree to start the cell editor installed above.
        this.setEditable( true );
    }

    public void setSelectedObjects( Object[] selection ) {
        if ( treeModel != null ) {
            treeModel.setSelectedItems( selection );
        }
    }

    public Object[] getSelectedObjects() {
        if ( treeModel != null ) {
            return treeModel.getSelectedItems();
        }
        return null;
    }

    public void setToggled( boolean iconsVisible ) {
        this.iconsVisible = iconsVisible;
        // updateUI reinstalls the look-and-feel delegate so the tree is redrawn with the new
        // setting.
        updateUI();
    }

    public boolean isToggled() {
        return iconsVisible;
    }

    void showPopup( Point p ) {
        TreePath path = getPathForLocation( p.x, p.y );
        // Over no row the path is null and the selection is cleared.
        setSelectionPath( path );
        if ( path != null ) {
            Object comp = path.getLastPathComponent();
            // A row whose node is not a CaptionTreeNode gets no popup.
            if ( comp instanceof CaptionTreeNode ) {
                Object object = ( (CaptionTreeNode) comp ).getUserObject();
                JPopupMenu popup = PopupMenuFactory2.getInstance().createPopupMenu( this, object );
                if ( popup != null ) {
                    popup.show( this, p.x, p.y );
                }
            }
        } else {
            // Empty space asks the factory with a null object; a null menu shows nothing.
            JPopupMenu popup = PopupMenuFactory2.getInstance().createPopupMenu( this, null );
            if ( popup != null ) {
                popup.show( this, p.x, p.y );
            }
        }
    }

}
