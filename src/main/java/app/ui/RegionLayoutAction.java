package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RegionLayoutAction implements ActionListener {
	private final ShapeDemoFrame2 owner;

	RegionLayoutAction(ShapeDemoFrame2 owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent ae) {
		// The canvas is cleared and rebuilt from regionList on every action.
		owner.canvas.removeAll();
		ShapeStore store = new ShapeStore();
		int offset = owner.size;
		for (int i = 0; i < owner.regionList.size(); i++) {
			BinaryResource region = (BinaryResource) owner.regionList.elementAt(i);
			store.addEntry(region);
			try {
				SnapshotTreePanel shape = store.findById(region.getName());
				System.out.println("get region = "+shape.getRegions());
				// offset serves as both x and y and grows by 200 per shape, so shapes step
				// diagonally. For size 10: (10,10), then (210,210). Each action starts again
				// from owner.size.
				shape.setBounds(offset, offset, 100, 200);
				offset += 200;
				owner.canvas.add(shape);
			} catch (SvgGraphicException e) {
				e.printStackTrace();
			}
		}
		owner.canvas.doLayout();
		owner.canvas.repaint();
	}
}
