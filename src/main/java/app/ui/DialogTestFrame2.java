/*
 * Opens a standalone window with one Open Dialog button. The constructor prepares an empty
 * composite model and a UseCase element named Use Case1. The button's listener receives the frame,
 * so it can reach these fields.
 */
package app.ui;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;

public class DialogTestFrame2 extends JFrame {
    CompositeElement2 model;
    ModelElement5 useCase;
    Project2 project = new Project2();
    DataTypeRepository projectContext = new DataTypeRepository(project);
    /**
     * Entry point. Closing the window exits the JVM.
     */
    public static void main(String[] args) {
        DialogTestFrame2 frame = new DialogTestFrame2();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setBounds(200, 200, 200, 200);
        frame.show();
    }
    public DialogTestFrame2() {
        model = new CompositeElement2();
        useCase = ModelRepository3.getInstance().getElementByType("UseCase");
        useCase.setName("Use Case1");
        AbstractButton button = new JButton("Open Dialog");
        button.addActionListener(new NewItemActionListener2(this));
        getContentPane().add(button);
    }

    
}
