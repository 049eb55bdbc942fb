package app.ui;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class KeywordGeneratorFrame
    extends JFrame
{

    JTextArea outputArea;
    private JButton generateButton;

    public KeywordGeneratorFrame()
    {
        super("Keyword Generator");
        setBounds(100, 100, 400, 300);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        outputArea = new JTextArea();
        generateButton = new JButton("Generate keyword...");
        getContentPane().add(new JScrollPane(outputArea), "Center");
        getContentPane().add(generateButton, "South");
        generateButton.addActionListener(new UpdateTextListener(this));
        outputArea.setEditable(false);
        outputArea.setLineWrap(true);
        outputArea.setWrapStyleWord(true);
    }

    public static void main(String s[])
    {
        new KeywordGeneratorFrame().setVisible(true);
    }
}
