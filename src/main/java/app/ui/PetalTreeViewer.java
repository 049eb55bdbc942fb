/*
 * Parses a Petal file and shows its parsed structure as a tree in a window. With no arguments the
 * parser reads standard input, otherwise it is created from the first argument. The tree sits in a
 * scroll pane with a preferred size of 400 by 500 inside a border-layout content pane, and the
 * frame gets a close listener before being packed and shown.
 */
package app.ui;

import cb.parser.PetalParser;
import cb.petal.PetalFile;
import cb.util.PetalTree;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class PetalTreeViewer
{
    public static void showPetalTree(String args[]) throws Exception
    {
        PetalParser parser;
        if(args.length == 0)
            parser = PetalParser.createParser(System.in);
        else
            parser = PetalParser.createParser(args[0]);
        PetalFile pf = parser.parse();
        PetalTree tree = new PetalTree(pf);
        JFrame frame = new JFrame();
        JPanel contentPane = new JPanel();
        contentPane.setLayout(new BorderLayout());
        frame.setContentPane(contentPane);
        JScrollPane pane = new JScrollPane();
        pane.setPreferredSize(new Dimension(400, 500));
        pane.setViewportView(tree);
        contentPane.add(pane, "Center");
        frame.addWindowListener(new ExitOnCloseListener(frame));
        frame.pack();
        frame.setVisible(true);
    }

    public PetalTreeViewer()
    {
    }
}
