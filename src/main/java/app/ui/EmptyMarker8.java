/*
 * An empty package-private class with no fields and no behaviour.
 */
package app.ui;

class EmptyMarker8{
	
	EmptyMarker8(){
		
	}
}
