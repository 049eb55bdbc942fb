package app.ui;

public interface ControlInterface extends ElementTree
{
}
