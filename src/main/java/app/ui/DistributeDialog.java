package app.ui;

import java.awt.BorderLayout;

/**
 * The dialog that allows to select how shapes are to be distributed.
 * 
 */
public class DistributeDialog extends DelegatingPanel2 
  {
  private SpacingPanel mainPanel = new SpacingPanel();
  private ButtonPanel buttonPanel = new ButtonPanel(); 
  private static final String EMPTY_TEXT = "";
  
  /**
   * Create a new dialog instance.
   * @param model the Model describing which spacing is to be used
   */
  public DistributeDialog( SpacingOptions model)
    {
    // Components are built and laid out before the model's settings are loaded into the panel.
    initComponents();
    mainPanel.loadSettings( model);
  }
  
  public void onAttached()
  {
    super.onAttached();
    // Packs after the superclass attach step so the size is computed from the attached components.
    pack();
  }
  
  private void initComponents() 
  {
    buttonPanel.setResetVisible( false);
    buttonPanel.setApplyVisible( false);
    buttonPanel.setHelpVisible( false);
    // An empty title leaves the button panel without a heading.
    buttonPanel.setTitle( EMPTY_TEXT);
    buttonPanel.addOkListener( new InvokeActionListener5( this));
    buttonPanel.addCancelListener( new DelegatingActionListener3( this));
    
    setDefaultButton( buttonPanel.getOkButton());
    setCancelButton( buttonPanel.getCancelButton());

    setLayout( new java.awt.BorderLayout());

    add( mainPanel, BorderLayout.CENTER);
    add( buttonPanel, BorderLayout.SOUTH);
  
    setTitle( LanguageManager.getInstance().translate( "Distribute Shapes Dialog"));
    setChecked( true);
    } 
    
  final void showNoItems() 
  {
    // Settings are applied before spacing is reset to 0; showAllItems sets 2 without applying
    // them.
    mainPanel.applySettings();
    setSpacing( 0
               );
    refreshSelection();
  }
  
  final void showAllItems() 
    {
    setSpacing( 2
               );
    refreshSelection();
  }
  } // class DistributeDialog
