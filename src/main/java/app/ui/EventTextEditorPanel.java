package app.ui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

/**
 * Tool panel that edits flow-of-event items as lines of actor input
 * and system response text.
 */
public class EventTextEditorPanel extends AbstractToolPanel {
    
	public EventTextEditorPanel(ContainerElement2 selectedElement) {
		
		// Set properties
		//
        modelElement = null;
        
        // Set the style context            
		styleContext = new StyleContext();
		// The document shares styleContext, so the styles added in buildLayout belong to it.
		document = new DefaultStyledDocument(styleContext);
        
        // Initialize local components.
		//
        actorInputRadio		= new JRadioButton("Actor Input", true);
        systemResponseRadio	= new JRadioButton("System Response");
        scrollPane        	= new JScrollPane();
        textPane          	= new JTextPane();
        
        buttonPanel       	= new JPanel();
        applyButton    		= new JButton("Apply");

        defaultStyle		= null;
        actorInputStyle		= null;
        systemResponseStyle = null;
        
        // Create the layout.
        //
        buildLayout();
        
        // This runs last because loadFromModel applies the styles that buildLayout creates.
        setModelElement(selectedElement);
	}

    final void applyActorInputStyle() {
        applyStyleAtCaret(actorInputStyle);
    }

    final void applySystemResponseStyle() {
        applyStyleAtCaret(systemResponseStyle);
    }
	
    public void refreshView() {
    	
    }

	public void clearSelection() {
    }

	/**
	 * Reloading from the model drops any edits that updateView has not saved.
	 */
	public void detach() {
        loadFromModel();
    }

	/**
	 * Writes the document back into the model element.
	 */
	public void updateView() {
		updateModelElement();
	}

	public void attach() {
		
	}

    public ContainerElement2 getModelElement() {
		return modelElement;
    }
	
    /**
     * Reset the model element for this scenario editor and reload
     * the document from it.
     *
     * @param selectedElement the selected model element.
     */
    public void setModelElement(ContainerElement2 selectedElement) {
        
        // A null element leaves the document empty.
        modelElement = selectedElement;
        loadFromModel();
    }

    /**
     * Sets the attributes for the current selection.
     */
    private void applyStyleAtCaret(Style style) {
        // Get textPane current caret position.
        //
        int lCaretPos = textPane.getCaretPosition();

        // Apply style
        //
        document.setLogicalStyle(lCaretPos, style);
    }

	private void buildLayout() {
        
        Container pane = this;
        
		//
		// Set the layout of textPanel
		//
		pane.setLayout(new BorderLayout());

		radioPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		
        radioGroup.add(actorInputRadio);
        radioGroup.add(systemResponseRadio);
        
        radioPanel.add(actorInputRadio);
        radioPanel.add(systemResponseRadio);

        // Set buttons' properties
        //
        actorInputRadio.setFocusable(false);
        systemResponseRadio.setFocusable(false);
        
        // Set the scroll panel's properties
        //
        Container viewport = scrollPane.getViewport();

        // Set the pane's properties
        // Set Style
        defaultStyle  = styleContext.getStyle(StyleContext.DEFAULT_STYLE);
        
        // Actor input lines are left-aligned and system responses right-aligned.
        // updateModelElement and selectStyleAt recognize lines by these style names.
        actorInputStyle  = styleContext.addStyle(EventTextEditorPanel.ACTOR_INPUT_STYLE, defaultStyle);        
        StyleConstants.setAlignment(actorInputStyle, StyleConstants.ALIGN_LEFT);        
		
        Style style2  = styleContext.addStyle(EventTextEditorPanel.SYSTEM_RESPONSE_STYLE, defaultStyle);
        StyleConstants.setAlignment(style2, StyleConstants.ALIGN_RIGHT);
        systemResponseStyle = style2;

        textPane.setDocument(document);
        
        // Add listeners
        //
		actorInputRadio.addActionListener(new DispatchActionListener(this));
		systemResponseRadio.addActionListener(new TargetActionListener5(this));
        // Caret moves are reported to this panel through CaretForwarder.
        textPane.addCaretListener(new CaretForwarder(this));

        // Add the textPane to the view port
        //
        viewport.add(textPane);

        // Set the buttonPanel's properties here        
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(applyButton);
        applyButton.addActionListener(new ActionDelegateListener6(this));

        // Add sub-panels to textPanel
        //
        pane.add(radioPanel, BorderLayout.NORTH);

        pane.add(scrollPane, BorderLayout.CENTER);
        pane.add(buttonPanel, BorderLayout.SOUTH);

	}

    /**
     * Load document from model
     */
    private void loadFromModel() {
        Log.logLine("[#] Loading to document...");
        // Any exception ends loading at the point where it occurs; the partial document is then
        // not saved back to the model.
        loadFailed = false;
        try {
            // Delete all content
            //
            document.remove(0, document.getLength());
            
            // If model element exists, insert from model
            //
            if (modelElement != null) {
                // A newline goes before every child except the first, so child i becomes paragraph
                // i.
                int childCount = modelElement.childrenCount();
                                
                for (int i = 0; i < childCount; i++) {
                    Log.logLine("[#] loading meta model element...");
                    OperationImpl metaModelElement
	                        = (OperationImpl) modelElement.getChildAt(i);

                    // insert a new child
                    //	
	                String value = metaModelElement.getStringProperty("value");
	                int eventType = metaModelElement.getIntProperty("eventType");
	
	                // Push the value string to document
	                //
	                if (i != 0) {
	                	document.insertString(document.getLength(), "\n", null);
	                }
	   	        			                
	                // Only eventType 1 and 2 add text. Any other type leaves an empty paragraph,
	                // except as the first child.
	                if (eventType == 1) {
		                // The style is set at the end offset before inserting, so the new
		                // paragraph carries it.
		                document.setLogicalStyle(document.getLength(),
		                                         actorInputStyle);
		                document.insertString(document.getLength(), value, null);

	                } else if (eventType == 2) {
		                document.setLogicalStyle(document.getLength(),
		                                         systemResponseStyle);
		                document.insertString(document.getLength(), value, null);
	                }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            loadFailed = true;
        }
    }

    /**
     * Save document to model
     */
    final void updateModelElement() {
        Log.logLine("[#] Update meta model element...");
        if (loadFailed) {
            Log.logLine("[#] Document was not fully loaded; model left unchanged.");
            return;
        }
        try {
            // Replaces all children. The old ones are removed last to first, then one
            // FlowOfEventItem is added per paragraph.
            if (modelElement != null) {
            	// First delete all elements
            	//
            	ModelElement5[] children = modelElement.toChildrenArray();
            
            	if (children != null) {
	                for (int i = children.length - 1; i >= 0; --i) {
	                	modelElement.removeChild(children[i]);
	                }
	            }
            	
            	// and then update/save to meta model
            	//
	            Element lDefaultRootElement = document.getDefaultRootElement();
	            
                // The root's child elements are the paragraphs. An empty document still has one,
                // so a single item with an empty value is saved.
                int lElementCount = lDefaultRootElement.getElementCount();
                
	            Log.logLine("[#] lElementCount: " + lElementCount);
	            
                for (int i = 0; i < lElementCount; i++) {
                	Log.logLine("[#] adding new meta model element...");
                    Element leaf = lDefaultRootElement.getElement(i);
                    int start = leaf.getStartOffset();
                    int end = leaf.getEndOffset();
                    String content = document.getText(start, end - start);
                    // Every paragraph ends in a newline, the last one in the document's implied
                    // one. Cutting at it strips that newline: "Hi\n" at offsets 0 to 3 gives "Hi".
                    int eolIndex = content.lastIndexOf("\n");
                    
                    content = content.substring(0, eolIndex);
                    
	                Style style = document.
                        getLogicalStyle(start);
	                String styleName = style.getName();

	                // Create an event item with the content in this line.
	            	//
	            	ModelElement5 metaModelElement 
	                	= ModelRepository3.getInstance().
	                	getElementByType("FlowOfEventItem"); //$NON-NLS-1$

	            	// sequenceNumber is 1-based, so paragraph 0 becomes item 1.
	            	metaModelElement.setIntProperty("sequenceNumber", (i+1));
	            	metaModelElement.setStringProperty("value", content); //$NON-NLS-1$
	            	
		            // A paragraph in neither named style is saved with no eventType property.
		            if (ACTOR_INPUT_STYLE.equals(styleName)) {
		            	metaModelElement.setIntProperty("eventType", 1);
		            } else if (SYSTEM_RESPONSE_STYLE.equals(styleName)) {
		            	metaModelElement.setIntProperty("eventType", 2);
		            }
		            
		            modelElement.addChild(metaModelElement);
		            
                }
            }
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }
	
	/**
     * Highlight the correct style in the radio group, based on
     * what style is associated with the text at the given location.
     */
    final void selectStyleAt(int location) {
        // Radio selection follows the paragraph's style. Text in the default style leaves both
        // radios unchanged.
        Style logicalStyle = document.
            getLogicalStyle(location);
        String styleName = logicalStyle.getName();
        
        if (styleName.equals(ACTOR_INPUT_STYLE)) {
            actorInputRadio.setSelected(true);
        } else if (styleName.equals(SYSTEM_RESPONSE_STYLE)) {
            systemResponseRadio.setSelected(true);
        }
    }

    /**
     * These names are the style keys in styleContext and are compared on save and on select.
     * Renaming one changes which lines are recognized.
     */
    public static String ACTOR_INPUT_STYLE = "actor_input";
    public static String SYSTEM_RESPONSE_STYLE = "system_response";
    
	private DefaultStyledDocument 	document;
	private StyleContext 			styleContext;
    
    /*  Hold the text editor */
    private JScrollPane     scrollPane;
    private JTextComponent  textPane;
    private JPanel          buttonPanel;
    private JButton	        applyButton;

    /**
     * Created at declaration, so these already exist when the constructor calls buildLayout.
     */
    private JPanel 			radioPanel = new JPanel();
    private JRadioButton 	actorInputRadio;
    private JRadioButton 	systemResponseRadio;
    private ButtonGroup 	radioGroup = new ButtonGroup();

    private Style 			defaultStyle;
    private Style 			actorInputStyle;
    private Style 			systemResponseStyle;

    private ContainerElement2 modelElement = null;
    private boolean loadFailed = false;
} // EventTextEditorPanel
