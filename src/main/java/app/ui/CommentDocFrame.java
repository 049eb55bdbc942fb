/*
 * A standalone Swing window with two monospaced text areas side by side, one for documentation and
 * one for comment text. Below each area is a button whose listener receives this frame, so it can
 * reach both package-visible areas. The constructor makes the window visible itself, main only
 * constructs it, and closing the window exits the JVM.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;

public class CommentDocFrame extends JFrame {

  JTextArea documentationArea;

  private JButton toDocButton;

  JTextArea commentArea;

  private JButton toCommentButton;

  public CommentDocFrame() {
    super();

    setBounds(100, 100, 600, 400);
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

    documentationArea = new JTextArea();
    documentationArea.setFont(new Font("Courier New", Font.PLAIN, 12));
    commentArea = new JTextArea();
    commentArea.setFont(new Font("Courier New", Font.PLAIN, 12));

    toDocButton = new JButton("To Documentation");
    toDocButton.addActionListener(new TextTransformListener(this));

    toCommentButton = new JButton("To Comment Block");
    toCommentButton.addActionListener(new TextConvertListener(this));

    Container docPanel = new JPanel(new BorderLayout(0, 0));
    docPanel.add(new JScrollPane(documentationArea), BorderLayout.CENTER);
    docPanel.add(toDocButton, BorderLayout.SOUTH);

    Container commentPanel = new JPanel(new BorderLayout(0, 0));
    commentPanel.add(new JScrollPane(commentArea), BorderLayout.CENTER);
    commentPanel.add(toCommentButton, BorderLayout.SOUTH);

    // Continuous layout is on, and the divider starts at 300 pixels, half of the 600-pixel frame
    // width set above.
    JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, docPanel, commentPanel);
    splitPane.setDividerSize(3);
    splitPane.setDividerLocation(300);

    this.getContentPane().add(splitPane, BorderLayout.CENTER);

    this.setVisible(true);
  }

  public static void main(String[] args) {
    new CommentDocFrame();
  }
}
