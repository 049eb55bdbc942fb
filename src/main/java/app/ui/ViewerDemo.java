/*
 * Standalone demo that registers four descriptors sharing one icon plus two implementation classes
 * loaded by name, then shows a ContainerView over a new ElementModel in a padded panel inside a
 * docking frame of 600 by 400 that exits the program when closed.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.border.EmptyBorder;

public class ViewerDemo {

	static Class testItemClass;
	static Class crossItemClass;
	public static void main(String[] args) {
		ModuleRegistry desktop2 = ModuleRegistry.getInstance();
		new ImageIcon("D:/whitehole/graphics/VPUMLUpdate32.gif");
		desktop2.registerDescriptor("aaa", "aaa", "D:/whitehole/graphics/VPUMLUpdate32.gif");
		desktop2.registerDescriptor("bbb", "bbb", "D:/whitehole/graphics/VPUMLUpdate32.gif");
		desktop2.registerDescriptor("ccc", "ccc", "D:/whitehole/graphics/VPUMLUpdate32.gif");
		desktop2.registerDescriptor("ddd", "ddd", "D:/whitehole/graphics/VPUMLUpdate32.gif");
		// Each class is resolved once and cached in a static field; a missing class raises
		// NoClassDefFoundError out of main.
		desktop2.registerImplementation("TestItem", testItemClass == null ? (testItemClass = lookupClass("v.C08780"))
				: testItemClass);
		desktop2.registerImplementation("CrossItem", crossItemClass == null ? (crossItemClass = lookupClass("v.C07239"))
				: crossItemClass);
		ElementModel model = new ElementModel();
		ContainerView grid = new ContainerView(model);
		DefaultDiagramSize desktop1 = new DefaultDiagramSize();
		desktop1.setBorder(new EmptyBorder(10, 10, 10, 10));
		desktop1.setLayout(new BorderLayout());
		desktop1.add(grid, BorderLayout.CENTER);
		ThumbnailSizes path = new ThumbnailSizes();
		JButton btn = new JButton("Button");
		path.add(btn);
		path.setOpaque(true);
		path.setBackground(Color.red);
		// The frame returned by create must be a JFrame, or the casts below throw.
		DockingSettings frame = DockableFrame2.create(desktop1);
		((JFrame) frame).setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		((JFrame) frame).setBounds(0, 0, 600, 400);
		frame.refresh();
	}
	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
	 * same message.
	 */
	static Class lookupClass(String className) {
		Class result = null;
		try {
			result = Class.forName(className);
		} catch (ClassNotFoundException cnf) {
			throw new NoClassDefFoundError(cnf.getMessage());
		}
		return result;
	}
}
