/*
 * Lets the user choose which model classes a code engine generates and the working directory it
 * writes to. Two ProjectModelTree views show the same project: the available tree is filtered by a
 * ModelElementFilter and the selected tree by a SelectionFilter, and setContext seeds both from
 * the engine's item set. moveToSelected and moveToAvailable shift the checked objects between the
 * two filters and carry the tree selection across with translatePath. Nothing reaches the engine
 * until applyChanges checks the directory, creates the engine if needed and makes its item set
 * match the selected tree.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class ClassSelectionPanel extends JPanel implements ExtendedListener
{
    /**
     * Key used to look up engine settings and the engine in the options model; set by setContext
     * and reused by refresh and applyChanges.
     */
    private String ownerName;
    private JPanel availablePanel;
    public static final String PACKAGE_LABEL = "Package";
    private JPanel directoryPanel;
    private BevelButton removeButton;
    private JPanel mainPanel;
    public static final String CLASS_LABEL = "Class";
    private JScrollPane selectedScroll;
    private JPanel selectedPanel;

    private TitledBorder availableBorder;
    JTextField workingDirField;
    public static ImageIcon removeIcon = Icons5.REMOVE_ICON;

    private ProjectModelTree availableTree;
    private Project2 project;
    private JLabel directoryLabel;
    private JScrollPane availableScroll;
    private TitledBorder selectedBorder;
    private CodeEngineOptions model;
    private JPanel buttonPanel;
    /**
     * Created as a field initializer, so it already exists when initLayout adds it to the panel.
     */
    private CodeGenerationPanel2 packageSelector = new CodeGenerationPanel2();
    private ProjectModelTree selectedTree;
    public static ImageIcon addIcon = Icons5.ADD_ICON;
    private BevelButton addButton;
    private JButton browseButton;


    /**
     * Finds the path in the given model whose nodes hold the same user objects
     * as the nodes of the given path.
     */
    private TreePath translatePath( CheckTree treeModel, TreePath path)
    {
        // Element 0 of the incoming path stands for the root and is replaced by this model's root,
        // so matching starts at element 1.
        DefaultMutableTreeNode root = (CaptionTreeNode) treeModel.getRoot();
        Vector vector = new Vector();
        vector.addElement( root );
        Object[] nodes = path.getPath();
        for( int i = 1; i < nodes.length; i++)
        {
            DefaultMutableTreeNode search = (CaptionTreeNode) nodes[i];
            Enumeration iterator = root.children();
            while( iterator.hasMoreElements())
            {
                DefaultMutableTreeNode next = (CaptionTreeNode) iterator.nextElement();
                // Children are matched by identity of their user objects (==), not equals, and the
                // first match becomes the parent for the next level. If no child matches, that
                // element is dropped and the search stays under the same parent, so the result can
                // be shorter than the input. For example, [root, pkg, Foo] gives [root', pkg',
                // Foo'] when pkg' and Foo' hold the same objects.
                if( next.getUserObject() == search.getUserObject() )
                {
                    vector.addElement( next );
                    root = next;
                    break;
                }
            }
        }

        return new TreePath( vector.toArray() );
    }

    final void moveToSelected()
    {
        // The checked objects and their paths are read before the filters change and the checks
        // are cleared, because the paths are still needed after both trees are rebuilt.
        Object[] selected = availableTree.getObjects();
        TreePath[] paths = availableTree.getModelPaths();
        ModelElementFilter availableFilter =
                (ModelElementFilter) availableTree.getSelectedNode();
        // The same objects are added to the available filter's class list and to the selected
        // filter's item list. Selecting each filter node again and calling updateUI redraws both
        // trees.
        availableFilter.addClasses( selected );
        availableTree.selectNode( availableFilter );
        availableTree.setObjects( null );
        availableTree.updateUI();
        SelectionFilter filter = (SelectionFilter)selectedTree.getSelectedNode();
        filter.addItems(selected);
        selectedTree.selectNode( filter );
        selectedTree.updateUI();
        if( paths != null)
        {
            // Only paths[1] onward are mapped into the selected tree's model, so three paths give
            // two translated ones; paths must hold at least one entry here.
            TreePath[] translatedPaths = new TreePath[paths.length - 1];
            CheckTree model =
                    (CheckTree) selectedTree.getModel();

            for( int i = 1; i < paths.length; i++)
            {
                translatedPaths[i - 1] = translatePath( model, paths[i]);
            }
            // Selection is set, and the last translated path is scrolled into view, only when at
            // least one path remains after the first is left out.
            if( translatedPaths.length > 0)
            {
                selectedTree.setSelectionPaths( translatedPaths );
                selectedTree.scrollPathToVisible( 
                   translatedPaths[translatedPaths.length - 1] );
            }
        }
    }
    /**
     * Constructor
     */
    public ClassSelectionPanel()
    {
            // Every component is created before initLayout and addListeners run, because both
            // reference these fields.
            mainPanel = new JPanel();
            availableScroll = new JScrollPane();
            browseButton = new JButton();
            workingDirField = new JTextField();
            directoryLabel = new JLabel();
            directoryPanel = new JPanel();
            availableTree = new ProjectModelTree();
            selectedTree = new ProjectModelTree();
            selectedPanel = new JPanel();
            availablePanel = new JPanel();
            addButton = new BevelButton(addIcon);
            removeButton = new BevelButton(removeIcon);
            selectedScroll = new JScrollPane();
            buttonPanel = new JPanel();

        // Any exception from layout or listener setup is printed and construction still completes,
        // which can leave the panel only partly laid out.
        try
        {
            initLayout();
            addListeners();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    private void initLayout() throws Exception
    {
        availableBorder =  new TitledBorder
               ( new EtchedBorder( EtchedBorder.LOWERED ),
                 LanguageManager.getInstance().translate("Available Classes for Code Engineering" ),
                 TitledBorder.LEADING, TitledBorder.TOP );
        selectedBorder = new TitledBorder
               (new EtchedBorder(EtchedBorder.LOWERED),
                LanguageManager.getInstance().translate( "Selected Classes for Code Engineering" ),
               TitledBorder.LEADING, TitledBorder.TOP );
          this.setBounds(new Rectangle(10, 10, 727, 484));
          this.setLayout(new GridBagLayout());
        mainPanel.setLayout(new GridBagLayout());
        directoryPanel.setLayout(new GridBagLayout());
          buttonPanel.setLayout(new GridBagLayout());
        availablePanel.setLayout( new BorderLayout());

        availablePanel.setBorder(availableBorder);
        addButton.setPreferredSize(new Dimension(28, 28));
        removeButton.setPreferredSize(new Dimension(28, 28));
        selectedPanel.setLayout(new BorderLayout());

        selectedPanel.setBorder(selectedBorder);
        selectedScroll.getViewport().add(selectedTree, null);
        directoryLabel.setText(LanguageManager.getInstance().translate(" Working directory:"));
        directoryLabel.setDisplayedMnemonic(KeyEvent.VK_W);
        directoryLabel.setLabelFor( workingDirField );
        browseButton.setText( "..." );

        addButton.setToolTipText(LanguageManager.getInstance().translate("Add Selected Classes from Available Classes to Classes to Generate"));
        removeButton.setToolTipText(LanguageManager.getInstance().translate("Remove Selected Classes from Classes to Generate to Available Classes"));


        // The outer grid stacks the directory row, the package selector and mainPanel. Only
        // mainPanel has vertical weight, so it takes the extra height.
        this.add(directoryPanel, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(8, 5, 1, 5), 0, 0));

            this.add(packageSelector, new GridBagConstraints(0, 1, 1,
            1, 0.1, 0, GridBagConstraints.CENTER,
            GridBagConstraints.HORIZONTAL, new Insets(1, 10, 1, 10), 0,
            0));

        this.add(mainPanel, new GridBagConstraints(0, 2, 1, 1, 0.1, 0.1
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 10, 1, 10), 0, 0));
        mainPanel.add(availablePanel, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.1
              ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 0, 1, 10), 0, 0));
          // The button column has zero horizontal weight, so extra width goes only to the
          // available and selected panels on either side.
          mainPanel.add(buttonPanel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.1
              ,GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
        mainPanel.add(selectedPanel, new GridBagConstraints(2, 0, 1, 1, 0.1
             , 0.1 ,GridBagConstraints.CENTER
             , GridBagConstraints.BOTH, new Insets(1, 10, 1, 0), 0, 0));
        availableScroll.setPreferredSize( new Dimension( 250, 250));
        selectedScroll.setPreferredSize( new Dimension(250, 250));
        availableScroll.getViewport().add(availableTree, null);

        // Directory row: the label sits in column 0 and the browse button in column 2. The text
        // field in column 1 is the only part that stretches, and it gets 4 pixels of extra
        // internal height.
        directoryPanel.add(workingDirField, new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0
             ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 4));

        directoryPanel.add(directoryLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
             ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 1), 0, 0));

        directoryPanel.add( browseButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
             ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 1, 0, 10), 0, 0));


          buttonPanel.add(addButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
             ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(1, 0, 1, 0), 0, 0));
          buttonPanel.add(removeButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
             ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(1, 0, 1, 0), 0, 0));
        availablePanel.add(availableScroll, java.awt.BorderLayout.CENTER );
        selectedPanel.add(selectedScroll, java.awt.BorderLayout.CENTER );
        // The minimum size is pinned to the preferred size so that GridBagLayout, when short of
        // room, does not shrink the column holding the two 28-by-28 buttons.
        buttonPanel.setMinimumSize( buttonPanel.getPreferredSize() );

    }

    /**
     * Returns true when no array element is the item's classifier by identity, and true for an
     * empty array. For example, item classifier Foo with [Bar, Foo] gives false.
     */
    private boolean notInList( GenerateItem item, Object[] elements )
    {
        boolean result = true;
        for( int i = 0; i < elements.length; i++)
        {
            if( item.getClassifier() == elements[i])
            {
                result = false;
                break;
            }
        }

        return result;
    }

    final void moveToAvailable()
    {
        Object[] objects = selectedTree.getObjects();
        TreePath[] paths = selectedTree.getModelPaths();
        ModelElementFilter availableFilter =
                (ModelElementFilter) availableTree.getSelectedNode();

        // The moved objects are removed from both filters, the reverse of moveToSelected; here the
        // selected tree's checks are the ones cleared.
        availableFilter.removeClasses( objects );
        availableTree.selectNode( availableFilter );
        availableTree.updateUI();
        SelectionFilter filter =
                (SelectionFilter)selectedTree.getSelectedNode();
        filter.removeItems( objects );
        selectedTree.selectNode( filter );
        selectedTree.setObjects( null );
        selectedTree.updateUI();
        if( paths != null )
        {
            // The length check keeps the paths.length - 1 array size from going negative when no
            // paths were returned.
            if( paths.length > 0)
            {
                // As in moveToSelected, the first path is not carried over; the rest are mapped
                // into the available tree's model.
                TreePath[] translatedPaths = 
                        new TreePath[paths.length - 1];

                CheckTree model =
                        (CheckTree) availableTree.getModel();
                for( int i = 1; i < paths.length; i++)
                {
                    translatedPaths[i - 1] = translatePath( model, paths[i]);
                }
                if( translatedPaths.length > 0)
                {
                    availableTree.setSelectionPaths( translatedPaths );
                    availableTree.scrollPathToVisible( 
                        translatedPaths[translatedPaths.length - 1] );

                }
            }
        }
    }

    /**
     * Sets the options, owner name and project shown by this panel.
     */
    public void setContext(CodeEngineOptions newValue, String ownerName, Project2 project )
    {
        model = newValue;
        this.ownerName = ownerName;
        this.project = project;
        // newValue must not be null, because its engine settings are read at once for ownerName.
        packageSelector.setOptions( model.getEngineSettings( ownerName ) );
            availableTree.setDataSource( project );
        availableTree.setMouseListenerEnabled(true );

        selectedTree.setDataSource( project );
        selectedTree.setMouseListenerEnabled( true);
        CodeEngineSetBase engine = model.getEngine( ownerName );
        // With no engine yet for this owner, the directory field is cleared and both trees get
        // empty filters.
        if( engine != null )
        {
            workingDirField.setText( engine.getWorkingDir() );
        }
        else
        {
            workingDirField.setText("");
        }

        if( engine != null )
        {
            // Both filters are seeded with the classifiers of the engine's current items, so items
            // for Foo and Bar give [Foo, Bar] in each filter.
            GenerateItem[] elements = engine.getItemSet().toArray4();
            Object[] classifiers = new Object[ elements.length ];
            for( int i = 0; i < classifiers.length; i++ )
            {
                classifiers[i] = elements[i].getClassifier();
            }
            availableTree.selectNode( new ModelElementFilter( classifiers ) );
            selectedTree.selectNode( new SelectionFilter( classifiers ) );
        }
        else
        {
            availableTree.selectNode( new ModelElementFilter( new Object[0] ) );
            selectedTree.selectNode( new SelectionFilter( new Object[0] ) );
        }
        selectedTree.updateUI();
        availableTree.updateUI();
    }

    private void addListeners()
    {
        addButton.addActionListener( new ClickHandler4( this ) );
        removeButton.addActionListener( new DelegatingActionListener35(this));
        browseButton.addActionListener( new FileBrowseAction(this));
    }

    public void refresh()
    {
        // Rebuilds the panel from the stored context, discarding unsaved edits to the trees and
        // directory field; setContext must have been called first.
        setContext( model, ownerName, project );
    }

    /**
     * Apply changes
     */
    public boolean applyChanges()
    {
        boolean result = true;
        // Package options are applied before the directory check, so they take effect even when
        // this method returns false.
        packageSelector.applyToOptions();
        CodeEngineSetBase engine = model.getEngine( ownerName );
        String text = workingDirField.getText();
        // Only an empty string is rejected; a directory made only of spaces passes.
        if( text.length() == 0 )
        {
            JOptionPane.showMessageDialog
                ( SwingUtilities.getRoot( this),
                  " Working directory cannot be null");
            workingDirField.requestFocus();
            return false;
        }

        if( engine == null )
        {
            // The engine is created only after the directory check passes, so a rejected apply
            // creates nothing.
            engine = model.createEngine( ownerName );
        }
        engine.setWorkingDir( text );

        ElementSet2 set = engine.getItemSet();
        Object[] selected =
                ((SelectionFilter)selectedTree.getSelectedNode()).toArray();
        // Items to drop are collected first and removed in a second pass, so the set is not
        // changed while its own iterator is walking it.
        Vector itemsToRemove = new Vector();
        for( Iterator iterator = set.iterator5(); iterator.hasNext(); )
        {
            GenerateItem item = (GenerateItem) iterator.next();
            if( notInList( item, selected ) )
            {
                itemsToRemove.addElement( item );
            }
        }
        for( Iterator iterator = itemsToRemove.iterator();
             iterator.hasNext();)
        {
            GenerateItem item = (GenerateItem) iterator.next();
            set.remove( item );
        }

        for( int i = 0; i < selected.length; i++)
        {
            // Only ModelElement5 entries are added, and elementFor is called only for elements the
            // set does not contain yet, so existing items are kept.
            if ( selected[i] instanceof ModelElement5)
            {
                if( !set.containsItem( (ModelElement5) selected[i] ) )
                {
                    set.elementFor( (ModelElement5) selected[i]);
                }
            }
        }

        // Still true here; false is returned only by the empty-directory branch above.
        return result;
    }
}
