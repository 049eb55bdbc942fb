package app.ui;

//marker interface
public interface EmptyMarker5 {

}
