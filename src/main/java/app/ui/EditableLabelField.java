package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 * A row that pairs a label with an editable text field. The row counts as in sync while the field
 * text exactly equals the label text.
 */
public class EditableLabelField extends SelectablePanel {
  private Translation project;
  private JButton resetButton = new JButton(/*NOI18N*/"to default"/*NOI18N*/);
  private JLabel label = new JLabel();
  private Border highlightBorder;
  JTextField textField = new JTextField();
  private JPanel fieldPanel = new JPanel();

  /**
   * The project must be set through setProject first, or this call throws a NullPointerException.
   */
  public void applyProject() {
    project.clearEntryFlags();
    setActive(true);
  }

/**
 * @return the label text
 */
  public String getName() {
    return label.getText();
  }

  public void reset() {
    textField.requestFocus();
  }

/**
 * Sets the project to use
 */
  public void setProject(Translation project) {
    this.project = project;
  }

/**
 * @return the text of the text field
 */
  public String getTitle() {
    return textField.getText();
  }

/**
 * EditableLabelField constructor.
 */
  public EditableLabelField(String name, String title) {
    // setName and setTitle must run before buildLayout. buildLayout replaces the label and field
    // with new ones built from getName() and getTitle(), which read the texts set here.
    super(name, title);
    setName(name);
    setTitle(title);
    buildLayout();
  }

/**
 * Updates colours, reset button and border according to the current state.
 */
  public void apply() {
    // Yellow with red text marks a field that still equals its label. Blue with white text marks a
    // field that differs from it.
    if (isSyncEnabled()) {
      label.setBackground(new Color(243, 255, 113));
      label.setForeground(new Color(255, 0, 0));
    }
    else {
      label.setBackground(new Color(101, 165, 245));
      label.setForeground(new Color(255, 255, 255));
    }
    // The reset button and the magenta border appear only while the row is locked.
    if (isLocked()) {
      resetButton.setVisible(true);
      setBorder(highlightBorder);
    }
    else {
      resetButton.setVisible(false);
      setBorder(null);
    }
    updateUI();
  }

/**
 * Build layout contents of this field.
 */
  private void buildLayout() {
    // This replaces the components from the field initializers. Their texts carry over through
    // getName() and getTitle().
    label = new JLabel(getName());
    label.addMouseListener(new FocusMouseListener2(this));
    label.setOpaque(true);
    textField = new JTextField(getTitle());
    textField.addKeyListener(new DiagramKeyListener(this));
    textField.addMouseListener(new PressListener(this));
    setLayout(new GridLayout(1, 2));
    fieldPanel.setLayout(new BorderLayout());
    fieldPanel.add(textField, /*NOI18N*/"Center"/*NOI18N*/);
    fieldPanel.add(resetButton, /*NOI18N*/"East"/*NOI18N*/);
    add(label);
    add(fieldPanel);
    setVisible(true);
    resetButton.setPreferredSize(new Dimension(80, 20));
    resetButton.addActionListener(new PresenterActionListener3(this));
    highlightBorder = BorderFactory.createLineBorder(Color.MAGENTA, 1);
    // Runs last so that the initial colours and button visibility match the starting texts.
    apply();
  }

  /**
   * Copying the label text into the field makes isSyncEnabled() return true before apply()
   * repaints.
   */
  public void resetToDefault() {
    setTitle(getName());
    setSyncEnabled(true);
    apply();
  }

/**
 * Sets the text of the text field
 */
  public void setTitle(String title) {
    textField.setText(title);
    textField.repaint();
  }

/**
 * Sets the label text
 */
  public void setName(String name) {
    label.setText(name);
    label.repaint();
  }

/**
 * Check if the text field matches the label text.
 */
  public boolean isSyncEnabled() {
    // The comparison is exact and case-sensitive.
    if (getName().equals(getTitle())) {
      return true;
    }
    else {
      return false;
    }
  }
}
