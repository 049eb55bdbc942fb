package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Status bar with an expandable message area on the left and fixed size
 * fields on the right. The fields are as follows:
 * 
 * 1. The one based line number.
 * 2. The one based column number.
 * 3. The character offset.
 * 4. The modified state.
 * 5. The insert enabled, disabled state.
 * 6. The capitalise enabled, disabled state.
 * 7. The read enabled, disabled state.
 *
 */
public class StatusBar2 extends JPanel {

  /** The label used to display the line number */
  protected JLabel lineLabel;

  /** The label used to display the column number */
  protected JLabel colLabel;

  /** The label used to display the character offset */
  protected JLabel offsetLabel;

  /** The label used to show enabled and disabled read */ 
  protected JLabel readLabel;

  /** The label used to show enabled and disabled capitalise */ 
  protected JLabel capLabel;

  /** The label used to show enabled and disabled insert mode */ 
  protected JLabel insLabel;

  /** The label used to show messages */
  protected JLabel messageLabel;

  /** The label used to show modified state */
  protected JLabel modifiedLabel;

  /** The panel which contains all status bar fields except the message label */
  protected JPanel rightPanel;

   /** Large component size */
  public static final Dimension wideSize = new Dimension(300, 16);

  /** Smaller component size */
  public static final Dimension labelSize = new Dimension(70, 16);

  /** Very small component size */
  public static final Dimension smallSize = new Dimension(40, 16);

  /** Text of the four character read field */
  public static final String readText = "READ";

  /** Text of the three character field */
  public static final String capText = "CAP";

  /** Text of the line number prefix */
  public static final String linePrefix = "ln ";

  /** Text of the column number prefix */
  public static final String colPrefix = "Col ";
  
  /** Text of the insert mode - three characters */
  public static final String insText = "INS";

  /**
   * Constructs the status bar and its fields.
   */
  public StatusBar2() {
    // buildLayout creates every label the setters write to, so it has to run before any setter is
    // called.
    buildLayout();
  }

  /**
   * Set the line identifier label field text.
   * @param line an index to be displayed as a one based line number.
   */
  public void setLine(int line) {
    // Callers pass a zero based index and the label shows it one based, so 0 displays "ln 1". Only
    // the local copy is incremented.
    line++;
    lineLabel.setText(linePrefix + line);
  }

  /**
   * Set the read field enabled state.
   * @param mode true to show active, false to show inactive.
   */
  public void setReadEnabled(boolean mode) {
    readLabel.setEnabled(mode);
  }

  /**
   * Set the current file modification state
   * @param modified true for modified.
   */
  public void setModified(boolean modified) {
    // The modified state is kept only as label text; an empty string means unmodified.
    modifiedLabel.setText(modified ? "Modified" : "");
  }

  /**
   * @return true if the modified bit is set
   */
  public boolean isModified() {
    // This reads back the text written by setModified, so the two "Modified" literals must stay
    // identical or this always returns false.
    return modifiedLabel.getText().equals("Modified");
  }

  /**
   * Set the text of the character offset label
   * @param offset the new character offset
   */
  public void setOffset(int offset) {
    // Shown as a plain decimal with no padding or grouping, negative values included.
    offsetLabel.setText("" + offset);
  }

  /**
   * Constructs the status bar containing the labels
   */
  protected void buildLayout() {

    // A border layout lets the message label grow
    setLayout(new BorderLayout());

    // The message label is expandable, others are fixed size
    messageLabel = new JLabel("", SwingConstants.LEFT);
    // The 300 pixel width is only a hint; the Center region stretches or shrinks the label to
    // whatever space the East panel leaves.
    messageLabel.setPreferredSize(wideSize);
    add("Center", messageLabel);

    // The East region keeps the panel at its preferred width. The FlowLayout puts 4 pixel gaps
    // between fields and no vertical gap.
    rightPanel = new JPanel();
    rightPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 4, 0));
    add("East", rightPanel);
    
    // The starting texts match what setLine(0), setColumn(0) and setOffset(0) would show.
    lineLabel = new JLabel("ln 1", SwingConstants.CENTER);
    lineLabel.setPreferredSize(labelSize);
    lineLabel.setBorder(BorderFactory.createLoweredBevelBorder());
    // The order of the add calls is the left to right order on screen: line, column, offset,
    // modified, insert, cap, read.
    rightPanel.add(lineLabel);

    colLabel = new JLabel("Col 1", SwingConstants.CENTER);
    colLabel.setPreferredSize(labelSize);
    colLabel.setBorder(BorderFactory.createLoweredBevelBorder());
    rightPanel.add(colLabel);

    offsetLabel = new JLabel("0", SwingConstants.CENTER);
    offsetLabel.setPreferredSize(labelSize);
    offsetLabel.setBorder(BorderFactory.createLoweredBevelBorder());
    rightPanel.add(offsetLabel);

    modifiedLabel = new JLabel("", SwingConstants.CENTER);
    modifiedLabel.setPreferredSize(labelSize);
    modifiedLabel.setBorder(BorderFactory.createLoweredBevelBorder());
    rightPanel.add(modifiedLabel);

    // The three mode fields keep their text; state shows only through setEnabled, which draws a
    // disabled label greyed.
    insLabel = new JLabel("INS", SwingConstants.CENTER);
    insLabel.setPreferredSize(smallSize);
    insLabel.setBorder(BorderFactory.createLoweredBevelBorder());
    rightPanel.add(insLabel);

    capLabel = new JLabel("CAP", SwingConstants.CENTER);
    capLabel.setPreferredSize(smallSize);
    capLabel.setBorder(BorderFactory.createLoweredBevelBorder());
    rightPanel.add(capLabel);

    readLabel = new JLabel("READ", SwingConstants.CENTER);
    readLabel.setPreferredSize(smallSize);
    readLabel.setBorder(BorderFactory.createLoweredBevelBorder());
    rightPanel.add(readLabel);

  }

  /**
   * Set the status bar message label text.
   * @param text source message to be displayed.
   */
  public void setMessage(String text) {
    messageLabel.setText(text); 
  }

  /**
   * Set the column identifier label field text.
   * @param col column number to be displayed, 0-based.
   */
  public void setColumn(int col) {
    // Same zero to one shift as setLine: 0 shows "Col 1".
    col++;
    colLabel.setText(colPrefix + col);
  }

  /**
   * Set the capitalise field enabled state.
   * @param mode true for active, false for inactive.
   */
  public void setCapEnabled(boolean mode) {
    capLabel.setEnabled(mode);
  }

  /**
   * Set the insert mode field enabled state.
   * @param mode true for insert on, false for insert off.
   */
  public void setInsEnabled(boolean mode) {
    insLabel.setEnabled(mode);
  }

}
