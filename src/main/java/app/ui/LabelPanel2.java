package app.ui;

import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JLabel;

public class LabelPanel2 extends SelectablePanel
{

    private JLabel label;

    private void initLayout()
    {
        setLayout(new FlowLayout(FlowLayout.LEFT));
        Font font = new Font("Arial", Font.BOLD, 12);
        label.setFont(font);
        add(label);
    }
    
    public String getTitle()
    {
        return label.getText();
    }

    public LabelPanel2(String title)
    {
        super(title, title);
        label = new JLabel();
        label = new JLabel(title);
        initLayout();
    }

    public boolean isSelectable()
    {
        return false;
    }

    public String getName()
    {
        return label.getText();
    }
}
