/*
 * Modal dialog that edits a canvas ruler's grid cell size. The fields start from the ruler's grid
 * width and height. applySize accepts only whole numbers from 5 to 25 inclusive in both fields,
 * writes them as the ruler's base width and height, then hides the dialog. Cancel hides the dialog
 * through HideDialogListener.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Grid size.
 */
class GridSizeDialog extends EditorDialog {
    private JButton cancelButton14;
    private JButton okButton;
    private LabeledTextField2 horizontalSizeField;
    private LabeledTextField2 verticalSizeField;
    private DiagramCanvas6 diagramOwner;

    /**
     * Any parse failure, including empty or non-numeric text, yields 0, which the range check in
     * applySize then rejects.
     */
    private int parseSize(String str) {
        int value = 0;
        try {
            value = Integer.parseInt(str);
        } catch (Exception e) {}
        return value;
    }

    /**
     * Creates a modal, non-resizable dialog for editing the grid size of the given canvas.
     */
    public GridSizeDialog(JFrame parent, DiagramCanvas6 canvas) {
        super(parent, "Grid Size", true);
        this.horizontalSizeField = new LabeledTextField2("Horizontal size:");

        this.verticalSizeField = new LabeledTextField2("Vertical size: ");

        cancelButton14 = new JButton("Cancel");
        okButton = new JButton("OK");

        this.diagramOwner = canvas;

        Container mappingHolder = new JPanel();
        ((JPanel) mappingHolder).setLayout(new BoxLayout(mappingHolder, BoxLayout.Y_AXIS));

        mappingHolder.add(horizontalSizeField);
        mappingHolder.add(verticalSizeField);

        horizontalSizeField.getField().setText(String.valueOf(diagramOwner.getRuler().getGridWidth()));
        verticalSizeField.getField().setText(String.valueOf(diagramOwner.getRuler().getGridHeight()));

        verticalSizeField.getLabel().getPreferredSize().width = 100;
        horizontalSizeField.getLabel().getPreferredSize().width = 100;

        verticalSizeField.getField().getPreferredSize().width = 80;
        horizontalSizeField.getField().getPreferredSize().width = 80;

        Container panel2 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 1, 1));
        panel2.add(okButton);
        panel2.add(cancelButton14);
        cancelButton14.addActionListener(new HideDialogListener(this));
        okButton.addActionListener(new DelegatingActionListener8(this));
        getContentPane().add(mappingHolder, BorderLayout.CENTER);
        getContentPane().add(panel2, BorderLayout.SOUTH);

        setSize(260, 140);
        setResizable(false);
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the dialog on screen: on a 1920x1080 screen it lands at ((1920 - 260) / 2, (1080
        // - 140) / 2) = (830, 470).
        setLocation((dim.width - getWidth()) / 2, (dim.height - getHeight()) / 2);
        removeButton(okButton);
        addButton(cancelButton14);
    }

    final void applySize(ActionEvent e) {
        int horizontal = parseSize(this.horizontalSizeField.getField().getText());
        int vertical = parseSize(verticalSizeField.getField().getText());
        // Both values must lie in 5..25 before either is applied, so the ruler is never left
        // half-updated.
        if (horizontal >= 5 && vertical >= 5 && horizontal <= 25 && vertical <= 25) {
            diagramOwner.getRuler().setBaseWidth(horizontal);
            diagramOwner.getRuler().setBaseHeight(vertical);
            setVisible(false);
        } else {
            // The horizontal field is checked first. When both are invalid, only the horizontal
            // warning appears and focus goes to it, and the vertical one is reported on a later
            // attempt.
            if (horizontal < 5 || horizontal > 25) {
                JOptionPane.showMessageDialog(this, "Invalid value (5 - 25)", "Warning", JOptionPane.WARNING_MESSAGE);
                horizontalSizeField.getField().requestFocus();
            } else {
                if (vertical < 5 || vertical > 25) {
                    JOptionPane.showMessageDialog(this, "Invalid value (5 - 25)", "Warning", JOptionPane.WARNING_MESSAGE);
                    verticalSizeField.getField().requestFocus();
                }
            }
        }
    }

    private void clearFields() {
    }
}
