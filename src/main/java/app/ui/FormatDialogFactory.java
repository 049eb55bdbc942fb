/*
 * Builds a dialog pane for editing a line format: style, weight, color and transparency, with a
 * live preview. The constructor creates the controls and then loads them from the source
 * StrokeStyle. The control listeners belong to this pane, and the repaint handlers redraw the
 * preview. applyToTargets writes the current values to each target and applyToSettings writes them
 * to the application options. createDialog wraps a new pane in an EditorDialog when the parent is
 * a Frame or a Dialog.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;

public class FormatDialogFactory extends DelegatingPanel2 {

   private JSpinner weightSpinner;
   private ColorChooserPanel5 colorChooser;
   private JButton transparentButton;
   private JComboBox styleCombo;
   /**
    * Holds the transparency as 0 to 100; the Opaque button is disabled at 0 and the Transparent
    * button at 100.
    */
   JSlider transparencySlider;
   /**
    * Styles updated by applyToTargets, each one in turn.
    */
   private StrokeStyle[] targets;
   /**
    * The controls are loaded from this style; paintPreview also casts it to DiagramLink, so
    * previewing needs a link.
    */
   private StrokeStyle source;
   private JLabel preview;
   private JTextField transparencyField;
   private JButton opaqueButton;
   private static final Color BACKGROUND_COLOR = new Color(212, 208, 200);


   /**
    * Clears the label to white, then fills a rectangle inset 20 pixels at the sides and 40 at top
    * and bottom and outlines it with the chosen stroke and color. A 150 by 200 label gives a 110
    * by 120 box at (20,40). If no style is selected, only the white fill is drawn.
    */
   final void paintPreview( Graphics graphics) {
      int width = this.preview.getWidth();
      int height = this.preview.getHeight();
      ShapeElement node = (ShapeElement)((DiagramLink)this.source).getDiagram();
      graphics.setColor(Color.white);
      graphics.fillRect(0, 0, width - 1, height - 1);
      BasicStroke stroke = (BasicStroke)this.styleCombo.getSelectedItem();
      if(stroke != null) {
         double weight = ((Number)this.weightSpinner.getValue()).doubleValue();
         // The stroke is rebuilt only when the spinner weight differs, keeping its cap, join,
         // miter limit and dash settings.
         if(stroke.getLineWidth() != weight) {
            stroke = new BasicStroke((float)weight, stroke.getEndCap(), stroke.getLineJoin(), stroke.getMiterLimit(), stroke.getDashArray(), stroke.getDashPhase());
         }

         Graphics2D g2 = (Graphics2D)graphics;
         g2.setStroke(stroke);
         Rectangle bounds = new Rectangle(20, 40, width - 40, height - 80);
         g2.setPaint(PaintUtils.createPaint(node.getConnectionPoints(), bounds));
         g2.fill(bounds);
         Color color = this.colorChooser.getColor();
         int transparency = this.transparencySlider.getValue();
         // The slider level becomes an alpha through ColorSettings, and the color is copied only
         // when that alpha differs, so the chooser's color object is left untouched.
         int alpha = ColorSettings.levelToAlpha(transparency);
         if(alpha != color.getAlpha()) {
            color = new Color(color.getRed(), color.getGreen(), color.getBlue(), alpha);
         }

         g2.setPaint(color);
         g2.draw(bounds);
      }

   }

   private void initContent() {
      this.setBorder(BorderFactory.createEmptyBorder(8, 8, 0, 8));
      this.setLayout(new BorderLayout());
      this.add("Center", this.createCenterPanel());
      this.add("South", this.createSouthPanel());
      this.setSizeValues(500, 240);
   }

   private Component createStylePanel() {
      JPanel panel = new JPanel();
      panel.setLayout(new BorderLayout());
      panel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
      panel.setMaximumSize(new Dimension(2000, 26));
      JLabel label = new JLabel("Style: ", SwingConstants.LEFT);
      label.setDisplayedMnemonic('s');
      label.setPreferredSize(new Dimension(90, 20));
      // The list holds the shared StrokePatterns.strokes entries, which loadFromSource,
      // paintPreview and applyToTargets read as BasicStroke.
      this.styleCombo = new JComboBox(StrokePatterns.strokes);
      this.styleCombo.addItemListener(new ToggleStateListener(this));
      this.styleCombo.setRenderer(new StrokeListCellRenderer());
      label.setLabelFor(this.styleCombo);
      panel.add("West", label);
      panel.add("Center", this.styleCombo);
      return panel;
   }

   /**
    * Returns null when the parent is null or is neither a Frame nor a Dialog; otherwise the dialog
    * gets a new pane already loaded from the source.
    */
   public static EditorDialog createDialog( Component parent,  String title, boolean modal,  StrokeStyle source,  StrokeStyle[] targets) {
      EditorDialog dialog = null;
      if(parent != null) {
         if(parent instanceof Frame) {
            dialog = new EditorDialog((Frame)parent, title, modal, 4);
         } else if(parent instanceof Dialog) {
            dialog = new EditorDialog((Dialog)parent, title, modal, 4);
         }

         if(dialog != null) {
            dialog.setPane(new FormatDialogFactory(source, targets));
         }
      }

      return dialog;
   }

   /**
    * Writes the controls to every target before calling setSpacing(0) and isSelectedState;
    * resetStyle runs the same pair with 2 and writes nothing.
    */
   final void applyChanges() {
      this.applyToTargets();
      this.setSpacing(0);
      this.isSelectedState();
   }

   final void updateTransparencyUi() {
      int transparency = this.transparencySlider.getValue();
      this.transparencyField.setText(String.valueOf(transparency));
      this.preview.repaint();
      // Each edge button is disabled when the slider already sits at its end; at 50, both are
      // enabled.
      this.opaqueButton.setEnabled(transparency != 0);
      this.transparentButton.setEnabled(transparency != 100);
   }

   private Component createButtonPanel() {
      JPanel panel = new JPanel();
      panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
      JButton okButton = new JButton("OK");
      okButton.setMnemonic('o');
      okButton.addActionListener(new ReloadActionListener10(this));
      JButton cancelButton = new JButton("Cancel");
      cancelButton.setMnemonic('c');
      cancelButton.addActionListener(new ModelEditorActionListener(this));
      JButton applyButton = new JButton("Apply");
      applyButton.setMnemonic('y');
      applyButton.addActionListener(new DelegateActionListener5(this));
      JButton helpButton = new JButton("Help");
      helpButton.setMnemonic('h');
      helpButton.addActionListener(new FormActionListener(this));
      // OK becomes the pane's default button and Cancel its cancel button; Apply and Help only get
      // their listeners.
      this.setDefaultButton(okButton);
      this.setCancelButton(cancelButton);
      panel.add(okButton);
      panel.add(cancelButton);
      panel.add(applyButton);
      panel.add(helpButton);
      return panel;
   }

   private Component createPreviewPanel() {
      JPanel panel = new JPanel();
      // Fixes the preview column at 150 pixels wide; its height comes from the surrounding
      // BorderLayout.
      panel.setPreferredSize(new Dimension(150, 10));
      panel.setBorder(BorderFactory.createTitledBorder("Preview"));
      panel.setLayout(new BorderLayout());
      this.preview = new PaintingLabel5(this);
      panel.add("Center", this.preview);
      return panel;
   }

   private Component createOptionsPanel() {
      JPanel panel = new JPanel();
      panel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 10));
      // Rows stack top to bottom as style, weight, color and transparency; each row caps its
      // maximum height so BoxLayout does not stretch it.
      panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
      Component row = this.createStylePanel();
      panel.add(row);
      row = this.createWeightPanel();
      panel.add(row);
      row = this.createColorPanel();
      panel.add(row);
      row = this.createTransparencyPanel();
      panel.add(row);
      return panel;
   }

   private Component createSouthPanel() {
      JPanel panel = new JPanel();
      panel.setLayout(new BorderLayout());
      Component part = this.createResetPanel();
      panel.add("West", part);
      part = this.createButtonPanel();
      panel.add("Center", part);
      return panel;
   }

   private Component createCenterPanel() {
      JPanel panel = new JPanel();
      panel.setLayout(new BorderLayout());
      Component part = this.createOptionsPanel();
      panel.add("Center", part);
      part = this.createPreviewPanel();
      panel.add("East", part);
      return panel;
   }

   private Component createWeightPanel() {
      JPanel panel = new JPanel();
      panel.setLayout(new BorderLayout());
      panel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
      panel.setMaximumSize(new Dimension(2000, 26));
      JLabel label = new JLabel("Weight: ", SwingConstants.LEFT);
      label.setDisplayedMnemonic('w');
      label.setPreferredSize(new Dimension(90, 20));
      // The model starts with Integer values from 1 to 20 in steps of 1, but loadFromSource stores
      // a Double, so every reader casts to Number.
      this.weightSpinner = new JSpinner(new SpinnerNumberModel(1, 1, 20, 1));
      this.weightSpinner.addChangeListener(new StateChangeListener4(this));
      label.setLabelFor(this.weightSpinner);
      JPanel spinnerHolder = new JPanel();
      spinnerHolder.setLayout(new BorderLayout());
      spinnerHolder.add("West", this.weightSpinner);
      this.weightSpinner.setPreferredSize(new Dimension(60, 20));
      panel.add("West", label);
      panel.add("Center", spinnerHolder);
      return panel;
   }

   protected void applyToTargets() {
      // Each target gets the same style, weight as a float, color and transparency but keeps its
      // own end cap; a null style selection is passed on as is.
      int count = this.targets.length;
      double weight = ((Number)this.weightSpinner.getValue()).doubleValue();
      BasicStroke stroke = (BasicStroke)this.styleCombo.getSelectedItem();
      Color color = this.colorChooser.getColor();
      int transparency = this.transparencySlider.getValue();

      for(int i = 0; i < count; ++i) {
         StrokeStyle target = this.targets[i];
         target.update(stroke, (float)weight, color, target.getEndCap(), transparency);
      }

   }

   protected void loadFromSource() {
      BasicStroke stroke = this.source.getStroke();
      if(stroke == null) {
         // A source with no stroke selects entry 1 of the style list.
         this.styleCombo.setSelectedIndex(1);
      } else {
         // the style list holds unit-width strokes, so normalize before looking it up
         if(stroke.getLineWidth() != 1.0F) {
            stroke = new BasicStroke(1.0F, stroke.getEndCap(), stroke.getLineJoin(), stroke.getMiterLimit(), stroke.getDashArray(), stroke.getDashPhase());
         }

         int index = StrokePatterns.findStrokeIndex(stroke);
         this.styleCombo.setSelectedIndex(index);
      }

      Color color = this.source.getColor();
      // A null color falls back to black so the chooser always holds a value.
      if(color == null) {
         color = Color.black;
      }

      this.colorChooser.setColor(color);
      // The direct call keeps the field and the buttons in step even when setValue changes
      // nothing, for example an opacity of 0 on the slider's initial 0.
      this.transparencySlider.setValue(this.source.getOpacity());
      this.updateTransparencyUi();
      float width = this.source.getWidth();
      // The float width is boxed as a Double for the spinner model.
      this.weightSpinner.setValue(new Double(width));
   }

   private Component createResetPanel() {
      JPanel panel = new JPanel();
      panel.setLayout(new FlowLayout(FlowLayout.LEFT));
      JButton resetButton = new JButton("Reset");
      resetButton.setMnemonic('r');
      resetButton.addActionListener(new ActionDelegate10(this));
      JButton defaultButton = new JButton("Set as Default");
      defaultButton.setMnemonic('d');
      defaultButton.addActionListener(new DelegatingActionListener13(this));
      panel.add(resetButton);
      panel.add(defaultButton);
      return panel;
   }

   final void onDispose() {}

   /**
    * Covers the preview with 16-pixel tiles drawn 15 by 15, leaving one-pixel gaps, in the inverse
    * of the chosen color and a brighter shade of it.
    */
   private void paintCheckerboard( Graphics graphics) {
      int width = this.preview.getWidth();
      int height = this.preview.getHeight();
      int tileWidth = 16;
      int tileHeight = 16;
      Color color = ColorSettings.invertColor(this.colorChooser.getColor());
      Color[] colors = new Color[]{color, color.brighter()};
      int x = 0;
      int y = 0;
      int colorIndex = 0;
      int rowIndex = 0;

      // alternate tile colors along each row; each new row starts with the other color
      while(y <= height) {
         graphics.setColor(colors[colorIndex]);
         graphics.fillRect(x, y, tileWidth - 1, tileHeight - 1);
         x += tileWidth;
         // Passing the width starts a row whose first color depends on the row's parity. With a
         // width of 40, the first row draws colors 0, 1, 0 at x 0, 16 and 32, and the second row
         // starts with color 1.
         if(x > width) {
            y += tileHeight;
            x = 0;
            ++rowIndex;
            colorIndex = rowIndex % 2;
         } else if(colorIndex == 0) {
            colorIndex = 1;
         } else {
            colorIndex = 0;
         }
      }

   }

   private Component createColorPanel() {
      JPanel panel = new JPanel();
      panel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
      panel.setMaximumSize(new Dimension(2000, 26));
      panel.setLayout(new BorderLayout());
      JLabel label = new JLabel("Color: ", SwingConstants.LEFT);
      label.setDisplayedMnemonic('l');
      label.setPreferredSize(new Dimension(90, 20));
      this.colorChooser = new ColorChooserPanel5(ColorPaletteManager.getInstance());
      this.colorChooser.addPropertyChangeListener(new PropertyChangeForwarder7(this));
      this.colorChooser.setPreferredSize(new Dimension(200, 20));
      label.setLabelFor(this.colorChooser);
      panel.add("West", label);
      panel.add("Center", this.colorChooser);
      return panel;
   }

   public FormatDialogFactory( StrokeStyle source,  StrokeStyle[] targets) {
      this.source = source;
      this.targets = targets;
      // initContent must run first, because loadFromSource writes into the controls it creates.
      this.initContent();
      this.loadFromSource();
   }

   private Component createTransparencyPanel() {
      JPanel panel = new JPanel();
      panel.setLayout(new BorderLayout());
      panel.setMaximumSize(new Dimension(2000, 32));
      panel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
      JLabel label = new JLabel("Transparency: ", SwingConstants.LEFT);
      label.setDisplayedMnemonic('t');
      label.setPreferredSize(new Dimension(90, 20));
      JPanel fieldPanel = new JPanel();
      fieldPanel.setLayout(new BorderLayout());
      fieldPanel.setPreferredSize(new Dimension(50, 20));
      fieldPanel.add("East", new JLabel("%", SwingConstants.CENTER));
      this.transparencyField = new JTextField();
      // Pressing Enter in the field and leaving it are both handled, each by its own listener
      // bound to this pane.
      this.transparencyField.addActionListener(new PresenterActionListener2(this));
      this.transparencyField.addFocusListener(new FocusLostHandler(this));
      fieldPanel.add("West", Box.createHorizontalStrut(4));
      fieldPanel.add("Center", this.transparencyField);
      fieldPanel.setBorder(BorderFactory.createEmptyBorder(4, 0, 4, 0));
      panel.add("West", label);
      // createSliderPanel creates transparencySlider, so setLabelFor below must run after this
      // call.
      panel.add("Center", this.createSliderPanel());
      panel.add("East", fieldPanel);
      label.setLabelFor(this.transparencySlider);
      return panel;
   }

   public void applyToSettings() {
      float[] dashArray = null;
      // The dash array comes from the selected style; with no selection it stays null.
      BasicStroke stroke = (BasicStroke)this.styleCombo.getSelectedItem();
      if(stroke != null) {
         dashArray = stroke.getDashArray();
      }

      OptionsManager context = OptionsManager.getInstance();
      ApplicationPersistOptions options = context.getApplicationPersistOptions();
      options.setDashPattern(dashArray);
      options.setZoom(0);
      Color color = this.colorChooser.getColor();
      options.setForeground(color);
      options.setMode(this.transparencySlider.getValue());
      // The weight is truncated to an int, so a spinner value of 2.7 is stored as 2.
      options.setDepth((int)((Number)this.weightSpinner.getValue()).doubleValue());
   }

   final void repaintPreview() {
      this.preview.repaint();
   }

   private Component createSliderPanel() {
      JPanel panel = new JPanel();
      panel.setLayout(new BorderLayout());
      ImageIcon opaqueIcon = ResourceLoader.getInstance().getResourceIcon("images/goFirst.gif");
      this.opaqueButton = new IconButton(opaqueIcon);
      this.opaqueButton.addActionListener(new ResetActionListener2(this));
      this.opaqueButton.setToolTipText("Opaque");
      ImageIcon transparentIcon = ResourceLoader.getInstance().getResourceIcon("images/goLast.gif");
      this.transparentButton = new IconButton(transparentIcon);
      this.transparentButton.addActionListener(new ProgressFullListener(this));
      this.transparentButton.setToolTipText("Transparent");
      // Range 0 to 100, starting at 0, with ticks every 10 to match the percent field beside it.
      this.transparencySlider = new JSlider(0, 100, 0);
      this.transparencySlider.addChangeListener(new ChangeForwarder(this));
      this.transparencySlider.setMajorTickSpacing(10);
      this.transparencySlider.setPaintTicks(true);
      panel.add("West", this.opaqueButton);
      panel.add("Center", this.transparencySlider);
      panel.add("East", this.transparentButton);
      return panel;
   }

   final void onSliderChange() {
      this.preview.repaint();
   }

   final void onColorChanged( PropertyChangeEvent event) {
      // Only changes to the "color" property repaint; other property events from the chooser are
      // ignored.
      if("color".equals(event.getPropertyName())) {
         this.preview.repaint();
      }

   }

   final void resetStyle() {
      this.setSpacing(2);
      this.isSelectedState();
   }

   final void onTransparencyTyped() {
      String text = this.transparencyField.getText();

      try {
         // The text is parsed as a double and truncated, so "42.9" sets 42; any failure, including
         // empty or non-numeric text, restores the field from the slider.
         double value = Double.parseDouble(text);
         this.transparencySlider.setValue((int)value);
      } catch (Throwable e) {
         this.transparencyField.setText(String.valueOf(this.transparencySlider.getValue()));
      }

   }

}
