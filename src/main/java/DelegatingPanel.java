/*
 * Each setter either forwards straight to the WorkspaceLayout delegate when one is set, or stores
 * the value in a local field and raises a matching dirty flag when it differs from the stored
 * value. Getters read from the delegate when it is present and otherwise return the stored field,
 * or, for width and height, the panel's own Swing size. setDelegate is the handoff point: when a
 * new non-null delegate arrives, it replays only the dirty values onto it, so settings made before
 * attachment reach the delegate. Once attached, the local fields stop changing, and commit acts
 * only on the delegate.
 */
import java.awt.Dimension;

import javax.swing.AbstractButton;
import javax.swing.JPanel;

/**
 * Panel that forwards its settings to a delegate, or keeps them
 * until a delegate is set.
 */
@SuppressWarnings("all")
public class DelegatingPanel 
    extends JPanel
    implements Configurable, DefaultKeys {
    /**
     * Null until setDelegate is called; while it is null, every setter buffers its value locally.
     */
    private WorkspaceLayout delegate;
    /** Modified flag */
    private boolean dirtyFlag = false;
    /** Wrapped flag */
    private boolean flag = false;
    /** Wrapped size */
    private Dimension preferredSize;
    /** Modified size */
    private boolean dirtySize;
    /** Wrapped text */
    private String text;
    /** Modified text */
    private boolean dirtyText;

    /**
     * Starts at 1, so an untouched panel reports 1 from getMode.
     */
    private int mode = 1;
    /** Modified mode */
    private boolean dirtyMode;
    /** Wrapped secondaryButton */
    private AbstractButton secondaryButton;
    /** Modified secondaryButton */
    private boolean dirtySecondaryButton;
    /** Wrapped defaultButton */
    private AbstractButton defaultButton;
    /** Modified defaultButton */
    private boolean dirtyDefaultButton = false;
    /** Wrapped spacing */
    private int spacing = 2;
    /** Modified spacing */
    private boolean dirtySpacing = false;
    /** Wrapped closeOperation */
    private int closeOperation = 2;
    /** Modified closeOperation */
    private boolean dirtyCloseOperation = false;

    /**
     * With a delegate this reads getMainButton, although setDefaultButton forwards through
     * addToolButton.
     */
    public AbstractButton getDefaultButton() {
        AbstractButton result = null;
        if (delegate != null) {
            result = delegate.getMainButton();
        }
        else {
            result = defaultButton;
        }
        return result;
    }

    /**
     * With a delegate the text goes straight to setTitle2 and no dirty flag is raised. Without
     * one, the comparison is by reference, so an equal but distinct String still marks the text
     * dirty.
     */
    public void setText(String value) {
        if (delegate != null) {
            delegate.setTitle2(value);
        }
        else
        {
        	
        	if (value != text) 
            {
                text = value;
                dirtyText = true;
            }
        }
    }

    /**
     * Reports the delegate's visible flag, otherwise the value buffered through setFlag.
     */
    public boolean isChecked() {
        boolean result = false;
        if (delegate != null) {
            result = delegate.isVisibleFlag();
        }
        else {
            result = flag;
        }
        return result;
    }

    public WorkspaceLayout getDelegate() {
        return delegate;
    }

    public void refresh() {
        
    }

    /**
     * Does nothing until a delegate exists; buffered values reach the delegate through
     * setDelegate, not here.
     */
    public void commit() {
        if (delegate != null) {
            delegate.reset();    
        }
    }

    public DelegatingPanel() {
       
    }

    /**
     * Both this default and the field start at 2, so an untouched panel reports 2.
     */
    public int getCloseOperation() {
        int result = 2;
        if (delegate != null) {
            result = delegate.getDefaultCloseOperation();
        }
        else {
            result = closeOperation;
        }
        return result;
    }

    public void setCloseOperation(int value) {
        if (delegate != null) {
            delegate.setDefaultCloseOperation(value);
        }
        else {
        	
        	// Only a real change raises the dirty flag, so writing the default 2 again leaves
        	// nothing to replay.
        	if (value != closeOperation) {
                closeOperation = value;
                dirtyCloseOperation = true;
            }
        }
    }

    /**
     * With a delegate the value goes to setWidthValue; getMode reads it back through getPaneCount.
     */
    public void setMode(int mode) {
        if (delegate != null) {
            delegate.setWidthValue(mode);
        }
        else {
        	
        	if (mode != this.mode) 
            {
                this.mode = mode;
                dirtyMode = true;
            }
        }
    }

    public String getText() {
        String result = null;
        if (delegate != null) {
            result = delegate.getTitle3();
        }
        else {
            result = text;
        }
        return result;
    }

    public void setSecondaryButton(AbstractButton button) {
        if (delegate != null) {
            delegate.setToolButton(button);
        }
        else {
        	
        	if (button != secondaryButton) 
            {
                secondaryButton = button;
                dirtySecondaryButton = true;
            }
        }
    }

  public void setFlag(boolean flag) {
        if (delegate != null) {
            delegate.setVisibleFlag(flag);
        }
        else {
        	
        	if (flag != this.flag) 
            {
                this.flag = flag;
                dirtyFlag = true;
            }
        }
    }

    /**
     * With a delegate the value goes to setPaneCount; getSpacing reads it back through
     * getWidthValue.
     */
    public void setSpacing(int spacing) {
        if (delegate != null) {
            delegate.setPaneCount(spacing);
        }
        else {
            
            if (spacing != this.spacing) 
            {
                this.spacing = spacing;
                dirtySpacing = true;
            }
        }
    }

    /**
     * Always false without a delegate; otherwise it mirrors the delegate's locked state.
     */
    public boolean isReady() {
        boolean result = false;
        if (delegate != null) {
            result = delegate.isLocked();
        }
        return result;
    }

    public void checkReady() {

    	isReady();
    }

    /**
     * In buffered mode only the latest button is kept, and it is replayed once through
     * addToolButton.
     */
    public void setDefaultButton(AbstractButton button) {
        if (delegate != null) {
            delegate.addToolButton(button);
        }
        else {
            
            if (button != defaultButton) 
            {
                defaultButton = button;
                dirtyDefaultButton = true;
            }
        }
    }

   

    /**
     * Sets the delegate and passes it all settings modified so far.
     */
    final void setDelegate(WorkspaceLayout value) {
        
    	// Passing the current delegate again does nothing, so values are not replayed twice.
    	if (value != delegate) 
        {
        	delegate = value;
        	// Passing null detaches the delegate but clears neither the dirty flags nor the
        	// buffered values, so a later non-null delegate still receives them.
        	if (delegate != null)
            {
            	
            	if (dirtySecondaryButton)
                {
                	delegate.setToolButton(secondaryButton);
                }
            	if (dirtyCloseOperation) 
                {
                	delegate.setDefaultCloseOperation(closeOperation);
                }
            	if (dirtyFlag) 
                {
                	delegate.setVisibleFlag(flag);
                }
            	// A size is replayed only when it is non-null, so setPanelSize(null) can raise
            	// dirtySize yet push nothing.
            	if ((dirtySize) && (preferredSize != null)) 
                {
                	delegate.setSize2(preferredSize);
                }
            	if (dirtyText) 
                {
                	delegate.setTitle2(text);
                }
            	if (dirtyDefaultButton) 
                {
                	delegate.addToolButton(defaultButton);
                }
            	if (dirtySpacing) 
                {
                	delegate.setPaneCount(spacing);
                }
            	if (dirtyMode) 
                {
                	delegate.setWidthValue(mode);
                }
            	
            }
        	
        }
    }

    public AbstractButton getSecondaryButton() {
        AbstractButton result = null;
        if (delegate != null) {
            result = delegate.getToolButton();
        }
        else {
            result = secondaryButton;
        }
        return result;
    }

    public void reset() {
    }

    protected final int getBaseValue() {

    	return 0;
    }

    /**
     * With a delegate this returns its getMode; without one it falls back to the component's
     * current Swing height, not to the buffered preferredSize.
     */
    public int getPanelHeight() {
        int result = 0;
        if (delegate != null) {
            result = delegate.getMode();
        }
        else {
            result = getHeight();
        }
        return result;
    }

    public Dimension getPanelSize() {
        Dimension result = null;
        if (delegate != null) {
            result = delegate.getSize2();
        }
        else {
            result = preferredSize;
        }
        return result;
    }

  /**
   * With a delegate this returns getHeightValue; otherwise it returns the component's current
   * Swing width.
   */
  public int getPanelWidth() {
        int result = 0;
        if (delegate != null) {
            result = delegate.getHeightValue();
        }
        else {
            result = getWidth();
        }
        return result;
    }

    /**
     * Builds a new Dimension on every call, so in buffered mode each call counts as a change,
     * because setPanelSize compares by reference.
     */
    public void setPanelSizeXY(int x, int y) 
    {
        setPanelSize(new Dimension(x, y));
    }

    public void setPanelSize(Dimension value) {
        if (delegate != null) {
            delegate.setSize2(value);
        }
        else {
            
            // Reference comparison: passing the same Dimension instance again, even after mutating
            // it, raises no dirty flag.
            if (value != preferredSize) 
            {
                preferredSize = value;
                dirtySize = true;
            }
        }
    }

    /**
     * Without a delegate this returns the buffered spacing, which starts at 2.
     */
    public int getSpacing() {
        int result = 0;
        if (delegate != null) {
            result = delegate.getWidthValue();
        }
        else {
            result = spacing;
        }
        return result;
    }

    /**
     * Reads the delegate's getPaneCount, otherwise the buffered mode.
     */
    public int getMode() {
        int result = 1;
        if (delegate != null) {
            result = delegate.getPaneCount();
        }
        else {
            result = mode;
        }
        return result;
    }

}
