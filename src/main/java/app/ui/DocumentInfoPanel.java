/*
 * Shows one DocumentInfo in a stack of labelled fields with a Save button. setElement fills the
 * fields: the title goes to the name label, the comment to the path field, the author to the
 * description area, and the formatted modification date to the date label. A null element clears
 * and disables everything. Both accept and visit only pass their argument to setElement.
 */
package app.ui;

import java.awt.Font;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.plaf.BorderUIResource;

public class DocumentInfoPanel extends JPanel 
                       implements SelectionCallback, ElementVisitor4
{
   /**
    * Created last in the constructor with SimpleDateFormat's default pattern and locale, so
    * formatDate works only once construction has finished.
    */
   private DateFormat dateFormat;
   private DocumentInfo element;

   JEditorPane descriptionArea;
   private JLabel descriptionLabel;
   private JLabel pathLabel;

   private static int labelWidth = 200;
   private JScrollPane descriptionScroll;

   private JLabel dateValue;

   FilePathPanel pathField;
   private JButton saveButton;
   private JLabel nameValue;

   private JLabel dateLabel;
   /**
    * Initialized from labelWidth because labelWidth is declared first, so both are 200; a later
    * change to labelWidth would not change valueWidth.
    */
   private static int valueWidth = labelWidth;

   private JLabel nameLabel;

   public void setElement(DocumentInfo info)
   {
      element = info;
      boolean enabled = false;
      // getElement returns the value just assigned, so a null DocumentInfo blanks every field to
      // "" and leaves the panel disabled.
      if (getElement() == null)
      {
         nameValue.setText("");
         pathField.setPath("");
         descriptionArea.setText("");
         dateValue.setText("");
      }
      else
      {
         enabled = true;
         nameValue.setText(getElement().getTitle());
         // The Path field shows the comment, and the Description area shows the author.
         pathField.setPath(getElement().getComment());
         descriptionArea.setText(getElement().getAuthor());
         dateValue.setText(
            formatDate(getElement().getModified()));
      }

      // setEnabled on a container does not reach its children, so setFieldsEnabled switches each
      // one.
      setEnabled(enabled);
      setFieldsEnabled(enabled);

      doLayout();
   }

   public void setFieldsEnabled(boolean v)
   {
      nameLabel.setEnabled(v);
      nameValue.setEnabled(v);
      pathLabel.setEnabled(v);
      pathField.setEnabled(v);
      descriptionLabel.setEnabled(v);
      descriptionArea.setEnabled(v);
      descriptionScroll.setEnabled(v);
      // Switched separately because disabling the scroll pane does not disable its bar.
      descriptionScroll.getVerticalScrollBar().setEnabled(v);
      dateLabel.setEnabled(v);
      dateValue.setEnabled(v);
      saveButton.setEnabled(v);
   }

   public DocumentInfoPanel()
   {
      setLayout(new StackLayout());
      AppController.getInstance().deleteItem(this);
      AppController.getInstance().removeEntry(this);
      nameLabel   = new JLabel("Name :");
      pathLabel   = new JLabel("Path :");
      descriptionLabel = new JLabel("Description :");
      dateLabel   = new JLabel("Create Date :");
      
      nameLabel.setSize(200,20); 

      nameValue   = new JLabel();
      pathField   = new FilePathPanel();
      descriptionArea   = new JEditorPane();
      dateValue   = new JLabel();
      descriptionScroll   = new JScrollPane(descriptionArea);
      descriptionScroll.setHorizontalScrollBarPolicy(
         JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      descriptionScroll.setVerticalScrollBarPolicy(
         JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      nameValue.setBorder(
         BorderUIResource.getLoweredBevelBorderUIResource());
      pathField.setBorder(
         BorderUIResource.getLoweredBevelBorderUIResource());
      dateValue.setBorder(
         BorderUIResource.getLoweredBevelBorderUIResource());
      descriptionScroll.setBorder(
         BorderUIResource.getLoweredBevelBorderUIResource());
      saveButton = new JButton("Save");
      saveButton.addActionListener(new SaveNameListener(this));
      // Each setSize followed by setPreferredSize(getSize()) fixes a preferred size: 200x20 for
      // labels, value fields and the button, and 200x60 for the description pane.
      nameLabel.setSize(labelWidth,20);
      nameLabel.setPreferredSize(nameLabel.getSize()); 
      pathLabel.setSize(labelWidth,20);
      pathLabel.setPreferredSize(pathLabel.getSize()); 
      descriptionLabel.setSize(labelWidth,20);
      descriptionLabel.setPreferredSize(descriptionLabel.getSize()); 
      dateLabel.setSize(labelWidth,20);
      dateLabel.setPreferredSize(dateLabel.getSize()); 
      nameValue.setSize(valueWidth,20);
      nameValue.setPreferredSize(nameValue.getSize()); 
      nameValue.setFont(new Font("",Font.PLAIN,12));
      pathField.setSize(valueWidth,20);
      pathField.setPreferredSize(pathField.getSize()); 
      descriptionScroll.setSize(valueWidth,60); 
      descriptionScroll.setPreferredSize(descriptionScroll.getSize()); 
      dateValue.setSize(valueWidth,20);
      dateValue.setPreferredSize(dateValue.getSize()); 
      dateValue.setFont(new Font("",Font.PLAIN,12));

    
      saveButton.setSize(labelWidth,20);
      saveButton.setPreferredSize(saveButton.getSize()) ;
    
      // Components are added as label and value pairs with the "s" constraint, and the Save button
      // is added last.
      add(nameLabel,"s");
      add(nameValue,"s");
      add(pathLabel,"s");
      add(pathField,"s");
      add(descriptionLabel,"s");
      add(descriptionScroll,"s");
      add(dateLabel,"s");
      add(dateValue,"s");
   
      add(saveButton,"s");

      // The panel stays disabled until setElement supplies a document.
      setEnabled(false);
      setFieldsEnabled(false);

      doLayout();

      dateFormat = new SimpleDateFormat();
   }

   public void accept(DocumentInfo info)
   {
      setElement(info);
   }

   public void visit(ListPanel list,DocumentInfo info)
   {
      setElement(info);
   }

   public String formatDate(Date date)
   {
      return dateFormat.format(date);
   }

   public DocumentInfo getElement()
   {
      return element;
   }
}
