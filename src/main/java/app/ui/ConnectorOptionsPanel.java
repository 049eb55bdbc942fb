/*
 * Builds an options panel in which the user picks how connector end points attach to shapes and
 * whether connectors are rectlinear or oblique, and moves that choice to and from the diagram
 * options held by OptionsManager. The constructor creates every component, lays them out, adds
 * change listeners, then calls refresh so the radios match the stored settings. refresh turns the
 * stored integer codes into radio selections, apply writes the selections back as codes, and
 * update, as an Observer callback, simply reruns refresh. Each of the four choices is a cell
 * holding a card panel of a still and an animated image, a read-only description and a radio
 * button.
 */
package app.ui;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Observable;
import java.util.Observer;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class ConnectorOptionsPanel extends JPanel implements Observer {

	/**
	 * Names under which each card panel registers its still and animated image; IMAGE_CARD is
	 * added first, so it is the card CardLayout shows at the start.
	 */
	private static final String ANIM_IMAGE_CARD = "AnimImage";

    /**
     * Fields without the private modifier, such as this card panel and the radio buttons, are
     * package-private and so reachable from other classes in app.ui, including the listeners
     * addListeners builds with this panel.
     */
    JPanel obliqueCards;

    private JLabel obliqueAnimImage;

    private JPanel centerPointPanel;

    JPanel rectlinearCards;

    private JLabel centerPointAnimImage;

    JRadioButton rectlinearRadio;

    private JPanel obliquePanel;

    private JPanel shapePointContent;

    private JLabel rectlinearImage;

    JPanel centerPointCards;

    private JPanel shapePointPanel;

    private JTextArea shapePointDescription;

    private JTextArea centerPointDescription;

    private static final String IMAGE_CARD = "Image";

    private JPanel connectorStylePanel;

    /**
     * As initLayout sets them, CENTER_DESCRIPTION goes with follow center, MOVE_ALONG_BOUNDS_TEXT
     * with round the shape, REGULAR_LINE_TEXT with rectlinear and FREE_MODIFY_TEXT with oblique.
     */
    public static final String CENTER_DESCRIPTION = "The last connect point of the connector will be determined by the center of the shape.";

    private JLabel rectlinearAnimImage;

    private JLabel centerPointImage;

    private JTextArea rectlinearDescription;

    JRadioButton obliqueRadio;

    JRadioButton followCenterRadio;

    /**
     * Groups the two point-style radios so selecting one deselects the other; styleGroup does the
     * same for the two connector-style radios.
     */
    private ButtonGroup pointGroup = new ButtonGroup();

    private JLabel obliqueImage;

    public static final String FREE_MODIFY_TEXT = "The connect line can be modified freely.";

    private JLabel shapePointAnimImage;

    public static final String REGULAR_LINE_TEXT = "The connect line always remain regular.";

    private JLabel shapePointImage;

    private JPanel rectlinearPanel;

    public static final String MOVE_ALONG_BOUNDS_TEXT = "The last connect point of the connector will move along the bounds of the shape.";

    JRadioButton roundRadio;

    private JTextArea obliqueDescription;

    JPanel shapePointCards;

    private ButtonGroup styleGroup = new ButtonGroup();

    /**
     * Ignores both the observable and the argument and just re-reads the stored options, so the
     * radios follow any change that notifies this observer.
     */
    public void update(Observable source, Object arg) {
        refresh();
    }

    /**
     * Every component is created before initLayout, which dereferences them all; listeners go on
     * before refresh, so the selections refresh makes also reach them as change events.
     */
    public ConnectorOptionsPanel() {
        shapePointPanel = new JPanel();
        shapePointContent = new JPanel();
        shapePointCards = new JPanel();
        shapePointImage = new JLabel();
        shapePointAnimImage = new JLabel();
        shapePointDescription = new JTextArea();
        roundRadio = new JRadioButton();
        centerPointPanel = new JPanel();
        centerPointCards = new JPanel();
        centerPointImage = new JLabel();
        centerPointAnimImage = new JLabel();
        centerPointDescription = new JTextArea();
        followCenterRadio = new JRadioButton();
        connectorStylePanel = new JPanel();
        rectlinearPanel = new JPanel();
        rectlinearCards = new JPanel();
        rectlinearImage = new JLabel();
        rectlinearAnimImage = new JLabel();
        rectlinearDescription = new JTextArea();
        rectlinearRadio = new JRadioButton();
        obliquePanel = new JPanel();
        obliqueCards = new JPanel();
        obliqueImage = new JLabel();
        obliqueAnimImage = new JLabel();
        obliqueDescription = new JTextArea();
        obliqueRadio = new JRadioButton();
        initLayout();
        addListeners();
        refresh();
    }

    /**
     * Builds two titled groups of two cells each with one recipe per cell: the card panel at grid
     * (0,0) with no fill or weight keeps the image at its preferred size, the description at (1,0)
     * fills and takes spare space through its 0.1 weights, and the radio sits on row 1.
     */
    private void initLayout() {
        shapePointPanel.setBorder(new TitledBorder(new EtchedBorder(),
                "Shape Connection Point Style"));
        // GridLayout(1, 2) places the round-the-shape cell and the follow-center cell side by side
        // at equal width, in the order they are added below.
        shapePointPanel.setLayout(new GridLayout(1, 2));
        shapePointContent.setLayout(new GridBagLayout());
        shapePointCards.setLayout(new CardLayout());
        shapePointImage.setIcon(Icons.roundShapeIcon);
        shapePointAnimImage.setIcon(Icons.roundShapeAnimIcon);
        // The description is read-only and disabled so it takes no input, while its disabled text
        // colour is set back to the normal foreground so the text is not greyed, and it is
        // non-opaque so the panel background shows through.
        shapePointDescription.setEditable(false);
        shapePointDescription.setEnabled(false);
        shapePointDescription.setWrapStyleWord(true);
        shapePointDescription.setLineWrap(true);
        shapePointDescription.setDisabledTextColor(shapePointDescription.getForeground());
        shapePointDescription.setOpaque(false);
        shapePointDescription.setText(MOVE_ALONG_BOUNDS_TEXT);
        roundRadio.setText("Round the shape");
        shapePointCards.add(IMAGE_CARD, shapePointImage);
        shapePointCards.add(ANIM_IMAGE_CARD, shapePointAnimImage);
        shapePointContent.add(shapePointCards, new GridBagConstraints(0, 0, 1,
                1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(1, 1, 1, 1), 0, 0));
        shapePointContent.add(shapePointDescription, new GridBagConstraints(1,
                0, 1, 1, 0.1, 0.1, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // The REMAINDER gridwidth makes the radio span the rest of the
        // second row, below the image and the description.
        shapePointContent.add(roundRadio, new GridBagConstraints(0, 1, GridBagConstraints.REMAINDER, 1,
                1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(1, 1, 1, 1), 0, 0));
        centerPointPanel.setLayout(new GridBagLayout());
        centerPointCards.setLayout(new CardLayout());
        centerPointImage.setIcon(Icons.followCenterIcon);
        centerPointAnimImage.setIcon(Icons.followCenterAnimIcon);
        centerPointDescription.setEditable(false);
        centerPointDescription.setEnabled(false);
        centerPointDescription.setWrapStyleWord(true);
        centerPointDescription.setLineWrap(true);
        centerPointDescription.setDisabledTextColor(centerPointDescription.getForeground());
        centerPointDescription.setOpaque(false);
        centerPointDescription.setText(CENTER_DESCRIPTION);
        followCenterRadio.setText("Follow center");
        centerPointCards.add(IMAGE_CARD, centerPointImage);
        centerPointCards.add(ANIM_IMAGE_CARD, centerPointAnimImage);
        centerPointPanel.add(centerPointCards, new GridBagConstraints(0, 0, 1,
                1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(1, 1, 1, 1), 0, 0));
        centerPointPanel.add(centerPointDescription, new GridBagConstraints(1,
                0, 1, 1, 0.1, 0.1, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        centerPointPanel.add(followCenterRadio, new GridBagConstraints(0, 1, GridBagConstraints.REMAINDER,
                1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(1, 1, 1, 1), 0, 0));
        shapePointPanel.add(shapePointContent);
        shapePointPanel.add(centerPointPanel);
        pointGroup.add(roundRadio);
        pointGroup.add(followCenterRadio);
        connectorStylePanel.setBorder(new TitledBorder(new EtchedBorder(),
                "Connector Style"));
        // Same two-column arrangement for the connector style: rectlinear on the left, oblique on
        // the right.
        connectorStylePanel.setLayout(new GridLayout(1, 2));
        rectlinearPanel.setLayout(new GridBagLayout());
        rectlinearCards.setLayout(new CardLayout());
        rectlinearImage.setIcon(Icons.rectlinearIcon);
        rectlinearAnimImage.setIcon(Icons.rectlinearAnimIcon);
        rectlinearDescription.setEditable(false);
        rectlinearDescription.setEnabled(false);
        rectlinearDescription.setWrapStyleWord(true);
        rectlinearDescription.setLineWrap(true);
        rectlinearDescription.setDisabledTextColor(rectlinearDescription.getForeground());
        rectlinearDescription.setOpaque(false);
        rectlinearDescription.setText(REGULAR_LINE_TEXT);
        rectlinearRadio.setText("Rectlinear");
        rectlinearCards.add(IMAGE_CARD, rectlinearImage);
        rectlinearCards.add(ANIM_IMAGE_CARD, rectlinearAnimImage);
        rectlinearPanel.add(rectlinearCards, new GridBagConstraints(0, 0, 1, 1,
                0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(1, 1, 1, 1), 0, 0));
        rectlinearPanel.add(rectlinearDescription, new GridBagConstraints(1, 0,
                1, 1, 0.1, 0.1, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        rectlinearPanel.add(rectlinearRadio, new GridBagConstraints(0, 1, GridBagConstraints.REMAINDER, 1,
                1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(1, 1, 1, 1), 0, 0));
        obliquePanel.setLayout(new GridBagLayout());
        obliqueCards.setLayout(new CardLayout());
        obliqueImage.setIcon(Icons.obliqueIcon);
        obliqueAnimImage.setIcon(Icons.obliqueAnimIcon);
        obliqueDescription.setEditable(false);
        obliqueDescription.setEnabled(false);
        obliqueDescription.setWrapStyleWord(true);
        obliqueDescription.setLineWrap(true);
        obliqueDescription.setDisabledTextColor(obliqueDescription.getForeground());
        obliqueDescription.setOpaque(false);
        obliqueDescription.setText(FREE_MODIFY_TEXT);
        obliqueRadio.setText("Oblique");
        obliqueCards.add(IMAGE_CARD, obliqueImage);
        obliqueCards.add(ANIM_IMAGE_CARD, obliqueAnimImage);
        obliquePanel.add(obliqueCards, new GridBagConstraints(0, 0, 1, 1, 0.0,
                0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(1, 1, 1, 1), 0, 0));
        obliquePanel.add(obliqueDescription, new GridBagConstraints(1, 0, 1, 1,
                0.1, 0.1, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(1, 1, 1, 1), 0, 0));
        obliquePanel.add(obliqueRadio, new GridBagConstraints(0, 1, GridBagConstraints.REMAINDER, 1, 1.0,
                0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(1, 1, 1, 1), 0, 0));
        connectorStylePanel.add(rectlinearPanel);
        connectorStylePanel.add(obliquePanel);
        styleGroup.add(rectlinearRadio);
        styleGroup.add(obliqueRadio);

        // Mnemonic letters let the keyboard select each radio; rectlinear uses 'e', the other
        // three their first letter.
        rectlinearRadio.setMnemonic('e');
        followCenterRadio.setMnemonic('f');
        roundRadio.setMnemonic('r');
        obliqueRadio.setMnemonic('o');

        // Both groups are stacked in one titled panel, each row filling only horizontally with no
        // vertical weight, so they keep their preferred height.
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new TitledBorder(new EtchedBorder(),
                "Connection Style Options"));
        int h = GridBagConstraints.HORIZONTAL;

        panel.add(shapePointPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, h, new Insets(1, 1, 1, 1), 0, 0));
        panel.add(connectorStylePanel, new GridBagConstraints(0, 1, 1, 1, 1.0,
                0.0, GridBagConstraints.CENTER, h, new Insets(1, 1, 1, 1), 0, 0));

        // The outer panel alone gets weight 1.0 both ways and BOTH fill, so it takes all the space
        // this panel is given, inset 5 pixels on each side.
        setLayout(new GridBagLayout());
        add(panel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    }

    /**
     * Writes the two radio choices into the diagram options as integer codes and then calls
     * notifyChanged. The enabled flag is saved, set to false for the setter calls and restored at
     * the end, so props finishes in the enabled state it had before apply; notifyChanged runs
     * while the flag is still false.
     */
    public void apply() {
    	DiagramProperties props = OptionsManager.getInstance().getDiagramOptions();
        boolean f = props.isEnabled();
        props.setEnabled(false);
        // point style: 2 = follow center, 1 = round the shape
        if (followCenterRadio.isSelected()) {
            props.setDefaultConnectionPointStyle(2);
        } else {
            props.setDefaultConnectionPointStyle(1);
        }
        // connector style: 1 = oblique, 0 = rectlinear
        if (obliqueRadio.isSelected()) {
            props.setDefaultConnectorStyle(1);
        } else {
            props.setDefaultConnectorStyle(0);
        }
        props.notifyChanged();
        props.setEnabled(f);
    }

    /**
     * Each radio gets a separate change listener, each constructed with a reference to this panel.
     */
    private void addListeners() {
        roundRadio.addChangeListener(new ImageCardListener(this));
        followCenterRadio.addChangeListener(new CardSwitchListener(this));
        rectlinearRadio.addChangeListener(new ImageModeListener(this));
        obliqueRadio.addChangeListener(new CardSwitchListener2(this));
    }

    /**
     * Each stored code is only compared with one value: a point style of 1 selects round the shape
     * and any other value follow center, a connector style of 0 selects rectlinear and any other
     * value oblique. For example a stored point style of 3 selects follow center, and a later
     * apply writes it back as 2. Only one radio per group is set to true; the ButtonGroup
     * deselects its partner.
     */
    private void refresh() {
    	DiagramProperties props = OptionsManager.getInstance().getDiagramOptions();
        int point = props.getDefaultConnectionPointStyle();
        int style = props.getDefaultConnectorStyle();
        if (point == 1) {
            roundRadio.setSelected(true);
        } else {
            followCenterRadio.setSelected(true);
        }
        if (style == 0) {
            rectlinearRadio.setSelected(true);
        } else {
            obliqueRadio.setSelected(true);
        }
    }
}
