/*
 * Test frame that switches a scalable label and a scalable text pane in the same spot and zooms
 * both with a slider. initComponents builds the layout and hooks up listeners that call back into
 * the frame. The Edit and Stop Edit buttons and the label's mouse listener lead to showEditor and
 * showCanvas. The slider leads to applyZoom. Running main opens the frame, and closing it ends the
 * JVM.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSlider;

public class ZoomEditorFrame extends JFrame {

    protected JPanel toolbar;
    protected JSlider zoomSlider;
    protected JPanel canvasPanel;
    protected ScalableLabel canvas;
    protected ScalableTextPane editor;
    protected JButton editButton;
    protected JButton stopEditButton;

    /**
     * Loaded through ResourceLoader when the class is initialized.
     */
    public static final Icon NEW_ICON = ResourceLoader.getInstance().getResourceIcon("images/new.gif");

    /**
     * The label and the editor share these bounds, so the editor covers exactly where the label
     * was.
     */
    public static final Rectangle DEFAULT_BOUNDS = new Rectangle(0,0,100,20);


    /**
     * Initializes components of the frame
     */
    protected void initComponents() {

        getContentPane().setLayout(new BorderLayout());

        canvasPanel = new JPanel();
        // A null layout means the components keep whatever bounds setBounds gives them.
        canvasPanel.setLayout(null);
        getContentPane().add("Center", canvasPanel);

        // The slider runs from 10 to 200 and starts at 100, which applyZoom turns into scales from
        // 0.1 to 2.0, starting at 1.0.
        zoomSlider = new JSlider(10,200,100);
        zoomSlider.addChangeListener(new ModelChangeListener15(this));
        getContentPane().add("South", zoomSlider);



        canvas = new ScalableLabel("ABCD");
        canvas.addMouseListener(new DoubleClickAdapter(this));
        canvas.setBounds(DEFAULT_BOUNDS);
        canvasPanel.add(canvas);


        editor = new ScalableTextPane();
        // The editor takes the label's font and text so both show the same content.
        editor.setFont(canvas.getFont());
        editor.setText("ABCD");
        editor.addFocusListener(new FocusLostListener2(this));
        editor.setBounds(DEFAULT_BOUNDS);
        // The editor starts hidden; showEditor and showCanvas swap which of the two components is
        // visible.
        editor.setVisible(false);
        canvasPanel.add(editor);

        toolbar = new JPanel();
        getContentPane().add("North", toolbar);

        toolbar.setLayout(new FlowLayout(FlowLayout.CENTER));

        editButton = new JButton("Edit");
        editButton.addActionListener(new ClearActionListener5(this));
        toolbar.add(editButton);

        stopEditButton = new JButton("Stop Edit");
        stopEditButton.addActionListener(new ActionTargetListener(this));
        toolbar.add(stopEditButton);

    }

    /**
     * Starts edit editor of the label
     */
    protected void startEdit() {
        showEditor();
    }


    /**
     * Constructs instance of the frame
     */
    public ZoomEditorFrame() {
        super("");
        // Closing the frame ends the whole JVM.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // Components are built before the frame is sized and made visible.
        initComponents();
        setSize(400,400);
        setVisible(true);

    }

    /**
     * Shows canvas label instead of editor field
     */
    protected void showCanvas() {
        editor.setVisible(false);
        canvas.setVisible(true);
    }

    /**
     * Shows editor field instead of canvas label
     */
    protected void showEditor() {
        canvas.setVisible(false);
        editor.setVisible(true);                  
    }

    /**
     * Stops editing and shows the canvas label again
     */
    protected void stopEdit() {
        showCanvas();
    }

    /**
     * Applies scaling
     */
    protected void applyZoom() {
        // For example, a slider value of 150 gives a scale of 1.5 for both the label and the
        // editor; their bounds stay at DEFAULT_BOUNDS.
        double value = ((double)zoomSlider.getValue())/100;
        canvas.setScale(value);
        editor.setScale(value);
    }

    public static void main(String[] args) {
        new ZoomEditorFrame();
    }

}
