/*
 * Builds a wizard page that shows a read-only description above a list of task path entries, each
 * in a left-indented, bevelled scroll pane stacked in one vertical column. The constructor takes
 * the owning UpdateFrame, whose panelSize caps this panel's size. loadActions fills the list from
 * an UpdateDescriptor's tasks, and clear empties it again. display switches the wizard to this
 * card, marks step 2, and hands the footer's Next and Cancel buttons listeners that hold this
 * panel.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

public class ActionListPanel extends JPanel {
  private JButton actionButton; //  @jve:decl-index=0:visual-constraint="16,207"
  private JScrollPane listScroll;
  private JTextArea descriptionArea;
  private JPanel emptyPanel; //  @jve:decl-index=0:visual-constraint="216,72"

  private JLabel actionsLabel = new JLabel("The following actions will be performed :");

  private JLabel descriptionLabel = new JLabel("Description :");

  private DefaultListModel listModel;

  private JList actionList;

  private JPanel contentPanel;

  private JScrollPane descriptionScroll;

  UpdateFrame wizard;

	/**
	 * This method initializes this
	 * 
	 */
	public ActionListPanel(UpdateFrame wizard) {
		super();
		this.wizard = wizard;
	  
		this.setLayout(new BorderLayout());
		
		// The list shows whatever listModel holds, so loadActions and clear change what is
		// displayed only through this model.
		listModel = new DefaultListModel();
		actionList = new JList(listModel);
		actionList.setCellRenderer(new TaskCellRenderer());
		
		
		contentPanel = new JPanel();
		contentPanel.setOpaque(false);
		contentPanel.setLayout(new BoxLayout(contentPanel , BoxLayout.Y_AXIS));
		
		listScroll = new JScrollPane(actionList);
		listScroll.setOpaque(false);
		// The viewport must also be non-opaque; otherwise it would paint its own background over
		// the panel even with the scroll pane transparent.
		listScroll.getViewport().setOpaque(false);
		// The outer empty border indents the box 45 pixels from the left, matching the 45-pixel
		// left inset of both headings so each box sits under its label; the inner lowered bevel
		// frames the content.
		listScroll.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createEmptyBorder(10,45,0,0),
				BorderFactory.createBevelBorder(BevelBorder.LOWERED)
				));		
		listScroll.setBackground(Color.WHITE);		
						
		descriptionArea = new JTextArea();
		descriptionArea.setOpaque(false);
		// Read-only for the user; its text changes only through setDescription.
		descriptionArea.setEditable(false);
		
		descriptionScroll = new JScrollPane(descriptionArea);
		descriptionScroll.setOpaque(false);
		descriptionScroll.getViewport().setOpaque(false);
		
		
		emptyPanel = new JPanel();
		emptyPanel.setOpaque(false);
		
		actionsLabel.setBorder(new EmptyBorder(10,45,10,0));		
		actionList.setOpaque(false);
		
						
		// The 30-pixel top gap separates this heading from the description box placed above it.
		actionsLabel.setBorder(new EmptyBorder(30,45,0,0));
		actionsLabel.setFont(new Font("Arial",Font.BOLD,14));
		descriptionLabel.setBorder(new EmptyBorder(10,45,0,0));
		descriptionLabel.setFont(new Font("Arial",Font.BOLD,14));
		descriptionScroll.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createEmptyBorder(10,45,0,0),
				BorderFactory.createBevelBorder(BevelBorder.LOWERED)
				));
				
		// set panels sizes		
		listScroll.setMaximumSize(new Dimension(450,110));
		// BoxLayout on the Y axis honours maximum sizes, so each box can grow from its preferred
		// size only up to the 450 by 110 maximum.
		listScroll.setPreferredSize(new Dimension(350,80));			
		
		descriptionScroll.setMaximumSize(new Dimension(450,110));
		descriptionScroll.setPreferredSize(new Dimension(350,80));					

	
		// align components to the left
		actionsLabel.setAlignmentX(LEFT_ALIGNMENT);
		// BoxLayout places children by their alignmentX, so setting these to the left keeps them
		// from being centred across the column.
		listScroll.setAlignmentX(LEFT_ALIGNMENT);
		descriptionScroll.setAlignmentX(LEFT_ALIGNMENT);
		

		// add components	
		contentPanel.add(descriptionLabel);
		// The order of adding sets the order on screen, top to bottom: description heading and
		// box, then the actions heading and list.
		contentPanel.add(descriptionScroll);
		contentPanel.add(actionsLabel);  
		contentPanel.add(listScroll);
		
		
		this.add(contentPanel,BorderLayout.CENTER);
	  
	    // The maximum size is read once, here, from the wizard's panelSize.
	    this.setMaximumSize(wizard.panelSize);	  
	    
		
	}
	
	public void setDescription(String description)
	{
		this.descriptionArea.setText(description);		
	}
	
	/**
	 * Appends the path entry of each task from index 0 to getCount()-1 without clearing first, so
	 * calling it twice lists every task twice unless clear runs in between.
	 */
	public void loadActions(UpdateDescriptor ud)
	{
		ItemList2 al = ud.getTasks();
		for( int i=0;i<al.getCount();i++ )
		{
			
			listModel.addElement(al.getItem(i).getPathEntry());
		}		
	}
	
	public void clear()
	{
		listModel.clear();
	}
	/**
	 * Shows this page: the right panel is set to step 2, the card panel flips to the card named
	 * ActionListPanel, and Next and Cancel are made visible.
	 */
	public void display()
	{
		
		wizard.getRightPanel().setStep(2);
		wizard.getCardLayout().show(wizard.getCardPanel(),"ActionListPanel");
		
		wizard.getFooterPanel().getNextButton().setVisible( true );
		wizard.getFooterPanel().getCancelButton().setVisible( true );
		// Each call builds new Next and Cancel listeners around this panel and passes them to the
		// footer.
		wizard.getFooterPanel().setNextListener(new ToolbarActionListener3(this));
		wizard.getFooterPanel().setCancelListener(new ClearActionListener(this));
	}
}
