/*
 * Stops the inner diagram view held by the DiagramView3 whenever an action event arrives.
 */
package app.ui;

class StopActionListener2 implements java.awt.event.ActionListener{
	public void actionPerformed(java.awt.event.ActionEvent actionEvent){
		diagramView.diagramView.stop();
	}
    private final DiagramView3 diagramView;
    StopActionListener2(DiagramView3 diagramView){
        this.diagramView = diagramView;
    }
}
