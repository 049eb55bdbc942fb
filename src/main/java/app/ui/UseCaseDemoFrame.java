/*
 * Demo frame that fills a fresh project's repository with four use cases, attaches one description
 * item to the last of them, logs the resulting state, and offers two buttons wired to
 * NewDialogAction and OpenDialogActionListener.
 */
package app.ui;

import java.awt.Container;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JFrame;

public class UseCaseDemoFrame extends JFrame {
/**
 * Field initializers run before the constructor, so the repository already exists and is bound to
 * this project when the first addElement happens.
 */
Project2 modelRoot = new Project2();
DataTypeRepository controller = new DataTypeRepository(modelRoot);
/**
 * Reused for each new element; after construction it holds Use Case1.
 */
ModelElement5 model;
CompositeElement2 view;

  public static void main(String args[]) {
    UseCaseDemoFrame f = new UseCaseDemoFrame();
    f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

    f.setSize(400, 400);
    f.show();
     }

  public UseCaseDemoFrame() {
    view = new CompositeElement2();
    model = ModelRepository3.getInstance().getElementByType("UseCase");
    model.setName("Use Case2");
    controller.addElement(model);

    model = ModelRepository3.getInstance().getElementByType("UseCase");
    model.setName("Use Case3");
    controller.addElement(model);

    model = ModelRepository3.getInstance().getElementByType("UseCase");
    model.setName("Use Case4");
    controller.addElement(model);

    model = ModelRepository3.getInstance().getElementByType("UseCase");
    model.setName("Use Case1");
    // The description item goes into the meta model of the use case's UseCaseDescription attribute
    // before the use case itself is added.
    FilteredChildrenNode parent = ((FilteredChildrenNode) model.getAttribute("UseCaseDescription"));
    ModelElement5 description = ModelRepository3.getInstance().getElementByType("UseCaseDescriptionItem");
    description.setName("Item1");
    parent.getMetaModel().add(description);
    controller.addElement(model);

    Log.logLine("a: "+java.util.Arrays.asList(parent.getMetaModel().toArray()));
    NamedElementNode value = (NamedElementNode) description.getAttribute("value");
    // The label is logged before and after setName, so the two log lines show whether renaming
    // changes it.
    Log.logLine("hello: "+value.getLabel());
    value.setName("hello");
    Log.logLine("hello: "+value.getLabel());
    view.setName("abcd");
    view.setDescription("abcd");

    Container a = getContentPane();
    a.setLayout(new FlowLayout());
    JButton b = new JButton("Use Case Description");
    b.addActionListener(new NewDialogAction(this));
    a.add(b);
    JButton c = new JButton("Use Case Schedule");
    c.addActionListener(new OpenDialogActionListener(this));
    a.add(c);
  }
}
