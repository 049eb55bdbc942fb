/*
 * Dialog panel for choosing how a connector's last connect point behaves: connection type 1 rounds
 * the shape and type 2 follows its centre. Both radio buttons share one ButtonGroup and one
 * ItemChangeListener10, and two preview labels show the icons for the selected option. The
 * constructor stores one connector and an array of connectors, then initLayout builds the widgets
 * and calls syncSelection, which presets the buttons from the single connector. applyToConnectors
 * writes the choice to every element of the array, and applyToPreferences stores it as the default
 * style.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextPane;

public class ConnectPointStylePanel extends DelegatingPanel2
{

    private JLabel topPreviewLabel;
    private JRadioButton followCenterButton;
    /**
     * The shape whose connection type syncSelection reads to preset the radio buttons.
     */
    private ShapeElement connector;
    /**
     * The shapes that applyToConnectors updates. An empty array makes that call change nothing.
     */
    private ShapeElement[] connectors;
    private JRadioButton roundButton;
    private JLabel bottomPreviewLabel;

    private Component createBottomPreviewPanel()
    {
        JPanel jpanel = new JPanel();
        jpanel.setLayout(new BorderLayout());
        bottomPreviewLabel = new JLabel();
        jpanel.add("North", bottomPreviewLabel);
        return jpanel;
    }

    private Component createCenterNotePanel()
    {
        JTextPane jtextpane = new JTextPane();
        jtextpane.setOpaque(false);
        jtextpane.setEnabled(false);
        jtextpane.setText("The last connect point of the connector will be determined by the center of the shape.");
        
        // BorderLayout East uses this preferred width of 120 but stretches the height to fill the
        // region, so the height of 10 does not cut off the note.
        jtextpane.setPreferredSize(new Dimension(120, 10));
        return jtextpane;
    }

    /**
     * Type 1 selects round and type 2 selects follow-centre. Any other value selects neither
     * button, so updatePreviewIcons then shows the centre icons because round is not selected.
     */
    final void syncSelection()
    {
        int i = connector.getConnectionType();
        if(i == 1)
            roundButton.setSelected(true);
        else
        if(i == 2)
            followCenterButton.setSelected(true);
        updatePreviewIcons();
    }

    private Component createRoundPanel()
    {
        JPanel jpanel = new JPanel();
        jpanel.setLayout(new FlowLayout(FlowLayout.CENTER));
        roundButton = new JRadioButton("Round the shape");
        roundButton.setMnemonic('s');
        jpanel.add(roundButton);
        return jpanel;
    }

    /**
     * Only a selected round button picks the round icons; every other state, including no
     * selection, gets the centre icons. Both labels must already exist.
     */
    final void updatePreviewIcons()
    {
        if(roundButton.isSelected())
        {
            topPreviewLabel.setIcon(Icons.roundTopIcon);
            bottomPreviewLabel.setIcon(Icons.roundBottomIcon);
        } else
        {
            topPreviewLabel.setIcon(Icons.centerTopIcon);
            bottomPreviewLabel.setIcon(Icons.centerBottomIcon);
        }
    }

    public ConnectPointStylePanel(ShapeElement shape, ShapeElement[] as)
    {
       connector = shape;
        connectors = as;
        initLayout();
    }

    private Component createBoundsNotePanel()
    {
        JTextPane jtextpane = new JTextPane();
        jtextpane.setOpaque(false);
        jtextpane.setEnabled(false);
        jtextpane.setText("The last connect point of the connector will move along the bounds of the shape.");
        
        jtextpane.setPreferredSize(new Dimension(120, 10));
        return jtextpane;
    }

    private Component createOptionsPanel()
    {
        JPanel jpanel = new JPanel();
        // One row of two equal cells with a 6-pixel gap, so the two option boxes sit side by side
        // at the same width.
        jpanel.setLayout(new GridLayout(1, 2, 6, 2));
        java.awt.event.ItemListener itemlistener = new ItemChangeListener10(this);
        jpanel.add(createRoundOptionPanel());
        jpanel.add(createFollowPanel());
        // The radio button fields are assigned inside the two create calls above, so grouping them
        // and registering the listener must come after those calls.
        ButtonGroup buttongroup = new ButtonGroup();
        buttongroup.add(roundButton);
        buttongroup.add(followCenterButton);
        roundButton.addItemListener(itemlistener);
        followCenterButton.addItemListener(itemlistener);
        return jpanel;
    }

    private void initLayout()
    {
        setBorder(BorderFactory.createEmptyBorder(8, 8, 0, 8));
        setLayout(new BorderLayout());
        add("Center", createOptionsPanel());
        add("South", createButtonBar());
        setSizeValues(500, 220);
        // Runs last because it needs both radio buttons and both preview labels.
        syncSelection();
    }

    private Component createRoundOptionPanel()
    {
        JPanel jpanel = new JPanel();
        jpanel.setBorder(BorderFactory.createEtchedBorder());
        jpanel.setLayout(new BorderLayout());
        jpanel.add("Center", createTopPreviewPanel());
        jpanel.add("East", createBoundsNotePanel());
        jpanel.add("South", createRoundPanel());
        return jpanel;
    }

    private Component createButtonBar()
    {
        JPanel jpanel = new JPanel();
        jpanel.setLayout(new BorderLayout());
        jpanel.add("West", createResetPanel());
        jpanel.add("Center", createButtons());
        return jpanel;
    }

    private Component createButtons()
    {
        JPanel jpanel = new JPanel();
        jpanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        JButton jbutton = new JButton("OK");
        jbutton.addActionListener(new ButtonActionListener21(this));
        jbutton.setMnemonic('o');
        setDefaultButton(jbutton);
        JButton jbutton1 = new JButton("Cancel");
        jbutton1.setMnemonic('c');
        jbutton1.addActionListener(new ForwardingActionListener35(this));
        setCancelButton(jbutton1);
        JButton jbutton2 = new JButton("Apply");
        jbutton2.setMnemonic('y');
        jbutton2.addActionListener(new RefreshActionListener38(this));
        JButton jbutton3 = new JButton("Help");
        jbutton3.setMnemonic('h');
        jbutton3.addActionListener(new RefreshListener12(this));
        jpanel.add(jbutton);
        jpanel.add(jbutton1);
        jpanel.add(jbutton2);
        jpanel.add(jbutton3);
        return jpanel;
    }

    private Component createFollowPanel()
    {
        JPanel jpanel = new JPanel();
        jpanel.setBorder(BorderFactory.createEtchedBorder());
        jpanel.setLayout(new BorderLayout());
        jpanel.add("Center", createBottomPreviewPanel());
        jpanel.add("East", createCenterNotePanel());
        jpanel.add("South", createFollowCenterRadio());
        return jpanel;
    }

    /**
     * Writes the choice to the connectors and then passes 0 to setSpacing; it does not update the
     * stored default.
     */
    final void apply()
    {
        applyToConnectors();
        setSpacing(0);
        isSelectedState();
    }

    private Component createFollowCenterRadio()
    {
        JPanel jpanel = new JPanel();
        jpanel.setLayout(new FlowLayout(FlowLayout.CENTER));
        followCenterButton = new JRadioButton("Follow center");
        followCenterButton.setMnemonic('t');
        jpanel.add(followCenterButton);
        return jpanel;
    }

    private Component createResetPanel()
    {
        JPanel jpanel = new JPanel();
        jpanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        JButton jbutton = new JButton("Reset");
        jbutton.setMnemonic('r');
        jbutton.addActionListener(new ShowActionListener(this));
        JButton jbutton1 = new JButton("Set as Default");
        jbutton1.setMnemonic('d');
        jbutton1.addActionListener(new LinkActionListener2(this));
        jpanel.add(jbutton);
        jpanel.add(jbutton1);
        return jpanel;
    }

    final void showHelp()
    {
        HelpLauncher.getInstance().showHelp("Chapter4\\Connection_Point_Style.htm");
    }

    private Component createTopPreviewPanel()
    {
        JPanel jpanel = new JPanel();
        jpanel.setLayout(new BorderLayout());
        topPreviewLabel = new JLabel();
        jpanel.add("North", topPreviewLabel);
        return jpanel;
    }

    /**
     * Returns null when component is null or is neither a Frame nor a Dialog. The panel is
     * attached only when a dialog was created.
     */
    public static EditorDialog showDialog(Component component, ShapeElement shape, ShapeElement[] as)
    {
        EditorDialog editordialog = null;
        if(component == null)
            return editordialog;
        if(component instanceof Frame)
            editordialog = new EditorDialog((Frame)component, "Select Connection Point Style", true, 4);
        else
        if(component instanceof Dialog)
            editordialog = new EditorDialog((Dialog)component, "Select Connection Point Style", true, 4);
        if(editordialog != null)
            editordialog.setPane(new ConnectPointStylePanel(shape, as));
        return editordialog;
    }

    /**
     * Leaves connectors and preferences untouched and passes 2 to setSpacing, where apply passes
     * 0.
     */
    final void cancel()
    {
        setSpacing(2);
        isSelectedState();
    }

    /**
     * A selected round button gives 1 and anything else gives 2. With neither button selected,
     * each connector therefore gets type 2.
     */
    final void applyToConnectors()
    {
        int i = connectors.length;
        boolean round = roundButton.isSelected();
        int j = round ? 1 : 2;
        for(int k = 0; k < i; k++)
            connectors[k].setConnectionType(j);

    }

    /**
     * A selected follow-centre button stores 2 and anything else stores 1, in the shared diagram
     * options.
     */
    final void applyToPreferences()
    {
        boolean followCenter = followCenterButton.isSelected();
        int i = followCenter ? 2 : 1;
        OptionsManager.getInstance().getDiagramOptions().setConnectPointStyle(i);
    }
}
