/*
 * Starts a standalone demo window. It registers four image descriptors and two shape
 * implementations loaded by class name with ModuleRegistry, then places a ContainerView over a new
 * ElementModel inside a padded DiagramSizing panel. A red panel holding one button is paired with
 * it through LayeredDiagramFrame.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.border.EmptyBorder;

public class UmlDemo {

	/**
	 * These hold the loaded shape classes; the ternaries in main load each one only while its
	 * field is still null.
	 */
	static Class testItemShapeClass;
	static Class crossItemShapeClass;

	public static void main(String[] args) {
		ModuleRegistry descriptorManager = ModuleRegistry.getInstance();
		// The ImageIcon is built from the same file as the descriptors and then discarded.
		new ImageIcon("D:/whitehole/graphics/VPUMLUpdate32.gif");
		descriptorManager.registerDescriptor("aaa", "aaa", "D:/whitehole/graphics/VPUMLUpdate32.gif");
		descriptorManager.registerDescriptor("bbb", "bbb", "D:/whitehole/graphics/VPUMLUpdate32.gif");
		descriptorManager.registerDescriptor("ccc", "ccc", "D:/whitehole/graphics/VPUMLUpdate32.gif");
		descriptorManager.registerDescriptor("ddd", "ddd", "D:/whitehole/graphics/VPUMLUpdate32.gif");
		descriptorManager.registerImplementation("TestItem",testItemShapeClass == null ? testItemShapeClass = loadClass("v.C08780") : testItemShapeClass);
		descriptorManager.registerImplementation("CrossItem",crossItemShapeClass == null ? crossItemShapeClass = loadClass("v.C07239") : crossItemShapeClass);
		ElementModel diagramData = new ElementModel();
		ContainerView diagramView = new ContainerView(diagramData);
		DiagramSizing content = new DiagramSizing();
		content.setBorder(new EmptyBorder(10, 10, 10, 10));
		content.setLayout(new BorderLayout());
		content.add( diagramView, BorderLayout.CENTER);
		DefaultSizeProvider panel = new DefaultSizeProvider();
	
		panel.add(new JButton("Button"));
		panel.setOpaque(true);
		panel.setBackground(Color.red);

		// The cast below requires create to return a JFrame subtype; otherwise main fails with
		// ClassCastException.
		DockingSettings d = LayeredDiagramFrame.create(content, panel);

		JFrame frame = (JFrame) d;
		
		// EXIT_ON_CLOSE ends the whole JVM when this window closes.
		frame.setDefaultCloseOperation(frame.EXIT_ON_CLOSE);
		
		frame.setBounds(0,0,600,400);
		d.refresh();
		
	}
	
	
	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so a
	 * missing shape class stops main at startup.
	 */
	static Class loadClass(String str) {
		try {
			return Class.forName(str);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
}
