/*
 * Lays out a decorated internal frame, then fits its title bar component into the north pane to
 * the right of the title text.
 */
package app.ui;

import javax.swing.plaf.basic.BasicInternalFrameUI;

class FrameLayoutTask implements Runnable {

    /** The internal frame to update layout for. */
    private final DecoratedInternalFrame frame;

    FrameLayoutTask(DecoratedInternalFrame frame) {
        this.frame = frame;
    }

    public void run() {
        frame.doLayout();

        // Starts 3 pixels past the title text: for example, offset 10 and width 50 give x1 = 65.
        int x1 = 2 + frame.getTitleLeftOffset() + frame.getTitleWidth() + 3;
        int y1 = 2;

        int w = frame.getWidth() - x1 - 80;
        int h = ((BasicInternalFrameUI) frame.getUI()).getNorthPane()
                .getHeight() - 4;
        frame.titleBar.setBounds(x1, y1, w, h);

        frame.titleBar.repaint();
    }
}
