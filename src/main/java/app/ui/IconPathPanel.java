/*
 * Property panel for an element's iconPath attribute, made of a label, a text field holding the
 * path and a "..." button that opens a file chooser. The constructor looks up the attribute,
 * builds the components and copies the stored path into the field. browse fills the field from the
 * chooser. apply writes the trimmed text back only when it differs from the stored label.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class IconPathPanel extends LabeledPanel
///////////////////////////////////////////////
{ JTextField textField; // Of path attribute
  private JButton browseButton;
  private final NamedElementNode pathProperty;

  public boolean canHandle(ItemList32 itemList)
  { return true; }

  private Component createTextField()
  { textField = new JTextField();
    textField.setPreferredSize(new Dimension(10, 20));
    nameLabel.setLabelFor(textField);
    return textField;
  }

  public IconPathPanel(GridBagCell parent, DataTypeRepository repository, ModelElement5 element)
  { super(parent, repository, element);
    // The cast assumes the iconPath attribute is a NamedElementNode; layoutComponents must run
    // before refreshView, because refreshView reads the text field it creates.
    pathProperty = (NamedElementNode) element.getAttribute("iconPath");
    layoutComponents();
    refreshView();
  }

  final void browse()
  { String p1 = textField.getText();
    // The chooser opens in the parent directory of the typed path with that file preselected; an
    // empty field gives a file with no parent, so the chooser falls back to its default directory.
    File startFile = new File(p1);
    File startDir = startFile.getParentFile();
    JFileChooser dc = new JFileChooser(startDir);
    dc.setSelectedFile(startFile);
    dc.setDialogTitle("Select Icon Path");
    int result =
      dc.showOpenDialog(SwingUtilities.getRoot(this));
    // Cancelling the chooser leaves the field as it was.
    if (result == JFileChooser.APPROVE_OPTION)
    { File selectedFile = dc.getSelectedFile();
      textField.setText(selectedFile.getPath());
      textField.requestFocus();
    }
  }

  public void apply()
  { String filePath = textField.getText().trim();
    // Comparison is on trimmed text: with "a.png" stored, typing " a.png " writes nothing, while
    // "b.png" is written through setName.
    boolean fileChanged =
       (filePath.equals(pathProperty.getLabel())) ?
          false : true;
    if (fileChanged)
    { pathProperty.setName(filePath); }
  }

  private Component createBrowseButton()
  { browseButton = new JButton("...");
    browseButton.setPreferredSize(new Dimension(30, 20));
    browseButton.addActionListener(new ActionDelegate21(this));
    return browseButton;
  }


  public void refreshView()
  { textField.setText(pathProperty.getLabel());
  }

  public void reload()
  { SwingUtilities.invokeLater(new FocusSelectTask(this));
  }

  private void layoutComponents()
  { this.setLayout(new BorderLayout());
    this.add(BorderLayout.WEST, nameLabel);
    this.add(BorderLayout.CENTER,
           LookAndFeelHelper.wrapWithPadding(createTextField(), 0, 0, 0, 4));
    this.add(BorderLayout.EAST, createBrowseButton());
  }
}
