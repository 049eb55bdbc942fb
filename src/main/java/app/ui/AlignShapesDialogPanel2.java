package app.ui;

import java.awt.BorderLayout;

public class AlignShapesDialogPanel2 extends DelegatingPanel2
{

    private AlignmentPanel shapePanel;    
    private ButtonPanel helpPanel;
    private static final String HELP_FILE = "Chapter6\\Using_the_Align_Shapes_Dialog_Box.htm";

    final void onCancel()
    {
        setSpacing(2);
        isSelectedState();
    }

    public AlignShapesDialogPanel2(AlignmentSettings settings)
    {
        shapePanel = new AlignmentPanel();
        helpPanel = new ButtonPanel();
        initComponents();
        shapePanel.bindModel(settings);
    }

    public void onAttached()
    {
        super.onAttached();
        pack();
    }

    final void onOk()
    {
        shapePanel.applyToModel();
        setSpacing(0);
        isSelectedState();
    }

    private void initComponents()
    {
        helpPanel.setResetVisible(false);
        helpPanel.setApplyVisible(false);
        helpPanel.addOkListener(new ResetAction(this));
        helpPanel.addCancelListener(new DelegatingActionListener41(this));
        helpPanel.setTitle(HELP_FILE);
        setDefaultButton(helpPanel.getOkButton());
        setCancelButton(helpPanel.getCancelButton());
        setLayout(new BorderLayout());
        add(shapePanel, "Center");
        add(helpPanel, "South");
        setChecked(true);
        setTitle(LanguageManager.getInstance().translate("Align Shapes Dialog"));
    }
    
}
