/*
 * Shows a modal table of use-case relations, with a column for where each related use case is
 * inserted, and hands the table contents back to the caller. Callers fill the table through
 * addPair and addIncludePair before showing the dialog. Either button copies four arrays from the
 * model into snapshot, names, results and steps, then hides the dialog, and status records which
 * button was used. The getters return null until a button has been pressed.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Dialog listing base use cases and their extending/including use cases
 * for generating an activity diagram.
 */
public class ActivityDiagramDialog extends JDialog {
    
    private JPanel buttonPanel = new JPanel();
    private JButton okButton = new JButton("OK");
    private JButton cancelButton = new JButton("Cancel");
    private JScrollPane scrollPane = new JScrollPane();
    
    private UseCaseRelationTableModel model = new UseCaseRelationTableModel();
    private JTable table = new JTable(model);
    
    private ShapeElement[] snapshot = null;
    private String[] names = null;
    private ShapeElement[] results = null;
    private OperationImpl[] steps = null;
    
    // 1 after OK, -1 after Cancel.
    private int status = -1;
    
    static final private String TITLE = "Generate Activity Diagram";
    
    
    public ShapeElement[] getResults ()
    {
        return results;
    }
    
    /**
     * Constructor.
     */
    public ActivityDiagramDialog(Dialog parent, boolean modal)
    {
        super(parent, TITLE, modal);
        
        // An exception from initLayout is only printed, so construction still completes with
        // whatever layout steps ran before it.
        try
        {
            initLayout();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Constructor.
     */
    public ActivityDiagramDialog(Frame parent, boolean modal)
    {
        super(parent, TITLE, modal);
        
        try
        {
            initLayout();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Records the pair in the table model as an extend relation; addIncludePair records an include
     * relation instead.
     */
    public void addPair (ShapeElement useCase, ShapeElement candidate)
    {
        model.addExtendRelation(useCase, candidate);
    }
    
    /**
     * Constructor.
     */
    public ActivityDiagramDialog()
    {
        super((JFrame)null, TITLE, true);
        
        try
        {
            initLayout();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
    public OperationImpl[] getSteps ()
    {
        return steps;
    }
    
    public void addIncludePair (ShapeElement useCase, ShapeElement related)
    {
        model.addIncludeRelation(useCase, related);
    }
    
    public String[] getNames ()
    {
        return names;
    }
    
    /**
     * Initialize layout and arrangement of dialog components and controls.
     */
    private void initLayout()
    {
        // This forces modality, so the modal argument given to either constructor has no lasting
        // effect.
        setModal(true);
        
        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        
        contentPane.add(scrollPane, BorderLayout.CENTER);
        contentPane.add(buttonPanel, BorderLayout.SOUTH);
        
        scrollPane.getViewport().add(table);
        
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        
        // getColumn finds columns by their header value, so these four names must match the
        // model's column names; an unknown name throws IllegalArgumentException.
        table.getColumn(" ").setMaxWidth(25);
        table.getColumn("Base Use Case").setCellRenderer(new ElementCellRenderer3());
        table.getColumn("Extending/Including Use Case").setCellRenderer(new ElementCellRenderer3());
        
        // The Insert After column gets both an editor and a renderer; the two use-case columns get
        // only renderers.
        TableColumn insertAfter = table.getColumn("Insert After");
        insertAfter.setCellEditor(new ComboCellEditor4());
        insertAfter.setCellRenderer(new SequenceCellRenderer());
        
        Component parent = getParent();
        
        if (parent != null)
        {
            Rectangle parentBounds = parent.getBounds();
            int defaultWidth = 600;
            int defaultHeight = 300;
            
            // Centres the 600x300 dialog over the parent: for a parent at x=100 with width 800, x
            // = 100 + 400 - 300 = 200, and y is worked out the same way.
            setBounds((int)(parentBounds.getX() + parentBounds.getWidth()/2.0 - defaultWidth/2),
                (int)(parentBounds.getY() + parentBounds.getHeight()/2.0 - defaultHeight/2),
                defaultWidth, defaultHeight);
        }
        else
        {
            setBounds(0, 0, 600, 300);
        }
        
        okButton.addActionListener(new CommandActionListener16(this));
        cancelButton.addActionListener(new EventForwardingListener5(this));
    }
    
    public ShapeElement[] getSnapshot ()
    {
        return snapshot;
    }
    
    final void onOkClicked(ActionEvent e)
    {
        // Copied now so the caller can read the table state after the dialog closes; for a modal
        // dialog, setVisible(false) lets the caller's setVisible(true) return.
        snapshot = model.getBaseUseCases();
        names = model.getRelationTypes();
        results = model.getRelatedUseCases();
        steps = model.getInsertAfterValues();
        
        status = 1;
        setVisible(false);
    }
    
    final void onCancelClicked(ActionEvent e)
    {
        // Cancel captures the same arrays as OK and differs only in status, so callers must check
        // getStatus rather than test the arrays for null.
        snapshot = model.getBaseUseCases();
        names = model.getRelationTypes();
        results = model.getRelatedUseCases();
        steps = model.getInsertAfterValues();
        
        status = -1;
        setVisible(false);
    }
    
    /**
     * Lets a caller preset or override the code; since it starts at -1, closing the window without
     * either button reads as Cancel.
     */
    public void setStatus (int status)
    {
        this.status = status;
    }
    
    public int getStatus ()
    {
        return status;
    }
}
