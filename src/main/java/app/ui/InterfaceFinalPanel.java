/*
 * Edits the interface and final flags of a class through two check boxes, each shown beside a
 * read-only description. The flags live in a detail model held by the element's javaDetail
 * attribute; the constructor reads it if it exists, refreshView copies its flags into the boxes,
 * and apply writes the boxes back, creating the detail model only when some flag needs to be set.
 * interfaceBox and finalBox are assigned together with detailModel and stay null while it is null.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextPane;

public class InterfaceFinalPanel extends ModelContainer {

    private JCheckBox interfaceCheck;
    private JCheckBox finalCheck;
    private JTextPane interfaceDescription;
    private BooleanOption2 interfaceBox;
    private BooleanOption2 finalBox;
    /**
     * The element's javaDetail attribute, which holds the detail model and receives a newly
     * created one in apply.
     */
    private final RequiredFlagRenderer javaDetail;
    private static final String interfaceText=
                    "An interface declaration introduces a new reference type"+
                    " whose members are classes, interfaces,"+
                    " constants and abstract methods."+
                    " This type has no implementation,"+
                    " but otherwise unrelated classes can implement it"+
                    " by providing implementations for its abstract methods.";
    private static final String finalText=
                    "A class can be declared final if its definition is complete"+
                    " and no subclasses are desired or required.";
    private JTextPane finalDescription;
    private ModelElement5 detailModel;

    private Component createFinalDescription()
    {
        finalDescription=new JTextPane();
        finalDescription.setText(finalText);
        // Disabled and transparent, the pane shows the text as a fixed description on the panel's
        // own background rather than as an editable field.
        finalDescription.setEnabled(false);
        finalDescription.setOpaque(false);
        return finalDescription;
    }

    private Component createInterfaceDescription()
    {
        interfaceDescription=new JTextPane();
        interfaceDescription.setText(interfaceText);
        interfaceDescription.setOpaque(false);
        interfaceDescription.setEnabled(false);
        interfaceDescription.setForeground(Color.black);
        return interfaceDescription;
    }

    public void apply()
    {
        // Without a detail model, a change means some box is checked; with one, it means some box
        // differs from its stored flag.
        boolean changed=false;
        if(detailModel==null){
            changed=finalCheck.isSelected()||interfaceCheck.isSelected();
        }
        else{
            boolean iValue=interfaceBox.isFlag();
            boolean fValue=finalBox.isFlag();
            changed=(iValue!=interfaceCheck.isSelected())||
                    (fValue!=finalCheck.isSelected());
        }
        if(changed){
            // Example: with no detail model and only final checked, a JavaClassCodeDetail model is
            // created, bound to javaDetail, and its flags set to interface false and final true;
            // with both boxes unchecked nothing is created.
            if(detailModel==null){
                detailModel=DiagramLoader3.create("JavaClassCodeDetail",true);
                javaDetail.setElement(detailModel);
                interfaceBox=(BooleanOption2)detailModel.getAttribute("javaInterface");
                finalBox=(BooleanOption2)detailModel.getAttribute("javaFinal");
            }
            // Both flags are written even when only one changed, so the model matches the boxes
            // after any change.
            interfaceBox.setFlag(interfaceCheck.isSelected());
            finalBox.setFlag(finalCheck.isSelected());
        }
    }


    public void refreshView()
    {
        // With no detail model both boxes show unchecked, matching apply, which needs no model
        // while both are unchecked.
        if(detailModel==null){
            interfaceCheck.setSelected(false);
            finalCheck.setSelected(false);
        }
        else{
        	boolean intf=interfaceBox.isFlag();
            interfaceCheck.setSelected(intf);
            boolean finl=finalBox.isFlag();
            finalCheck.setSelected(finl);
        }
    }

    private void buildLayout()
    {
        setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
        add(createFinalPanel());
        add(createDescriptionPanel());
    }

    private Component createDescriptionPanel() {
    	JPanel descriptionPanel=new JPanel();
        descriptionPanel.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createEtchedBorder(), 
                BorderFactory.createEmptyBorder(0, 10, 0, 0)));
        // The width cap is large while the height cap keeps the vertical BoxLayout from stretching
        // this panel beyond 100 pixels.
        descriptionPanel.setMaximumSize(new Dimension(2000, 100));
        descriptionPanel.setLayout(new BorderLayout());
 
        descriptionPanel.add(BorderLayout.WEST, createInterfacePanel());
        descriptionPanel.add(BorderLayout.CENTER, createInterfaceDescription());
        return descriptionPanel;
    }

    public InterfaceFinalPanel(CompositeElement2 mc,DataTypeRepository rep,
            ModelElement5 me,
            ClassSet ff)
    {
        super(mc, rep, me, ff);
        // The cast requires the javaDetail attribute to be a RequiredFlagRenderer; its selected
        // element may be null when no detail exists yet.
        javaDetail=(RequiredFlagRenderer)me.getAttribute("javaDetail");
        detailModel=javaDetail.getSelectedElement();
        if(detailModel!=null){
            interfaceBox=(BooleanOption2)detailModel.getAttribute("javaInterface");
            finalBox=(BooleanOption2)detailModel.getAttribute("javaFinal");
        }
        // Layout must be built first because refreshView writes into the check boxes that
        // buildLayout creates.
        buildLayout();
        refreshView();
    }

    private Component createFinalPanel() {
    	JPanel finalPanel=new JPanel();
        finalPanel.setMaximumSize(new Dimension(2000, 55));
        finalPanel.setLayout(new BorderLayout());
        finalPanel.add(BorderLayout.WEST, createFinalCheckBoxPanel());
        finalPanel.add(BorderLayout.CENTER, createFinalDescription());
        finalPanel.setBorder(BorderFactory.createCompoundBorder(
        		BorderFactory.createEtchedBorder(), 
        		BorderFactory.createEmptyBorder(0, 10, 0, 0)));
        return finalPanel;
    }

    private Component createFinalCheckBoxPanel() {
        
        JPanel p=new JPanel();
        // A preferred width of 90 lines this column up with the interface check box column, whose
        // panel uses the same size.
        p.setPreferredSize(new Dimension(90, 10));
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
        
        finalCheck=new JCheckBox("final");
        finalCheck.setAlignmentX(JCheckBox.TOP_ALIGNMENT);
        finalCheck.setAlignmentY(JCheckBox.TOP_ALIGNMENT);
        finalCheck.setMnemonic('f');
        
        p.add(finalCheck);
        
        return p;
    }

    private Component createInterfacePanel() {
        JPanel label=new JPanel();
        label.setPreferredSize(new Dimension(90, 10));
        label.setLayout(new BoxLayout(label, BoxLayout.X_AXIS));
        
        interfaceCheck=new JCheckBox("interface");
        interfaceCheck.setAlignmentX(JCheckBox.TOP_ALIGNMENT);
        interfaceCheck.setAlignmentY(JCheckBox.TOP_ALIGNMENT);
        interfaceCheck.setMnemonic('i');
        
        label.add(interfaceCheck);
        
        return label;
    }

}
