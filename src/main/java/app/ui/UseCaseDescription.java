/*
 * A tool panel placeholder for a use case. It stores the use case through setUseCase and
 * getUseCase. The clearSelection, attach, detach, refreshView and updateView methods do nothing.
 * Only the one-argument constructor sets the tooltip text.
 */
package app.ui;

public class UseCaseDescription extends AbstractToolPanel{
	
	private ContainerElement2 useCase = null;

	private void initTooltip(){
		setToolTipText("Here should be use case description.");
	}

	/**
	 * Method clearSelection.
	 */
	public void clearSelection() {
	}
	
	/**
	 * The argument is not stored, so call setUseCase to set the field.
	 */
	public UseCaseDescription(ContainerElement2 anUseCase) {
		initTooltip();
	}

	/**
	 * Method detach.
	 */
	public void detach() 
	{
			
	}

	/**
	 * Method refreshView.
	 */
	public void refreshView() {

	}

	/**
	 * Constructor for UseCaseDescription.
	 */
	public UseCaseDescription() 
	{
	}
	
	public void setUseCase(ContainerElement2 useCase){
		this.useCase = useCase;
	}
	/**
	 * Method attach.
	 */
	public void attach() {

	}
	
	/**
	 * Method updateView.
	 */
	public void updateView() {

	}
	/** 
	 * @return the useCase
	 */
	public ContainerElement2 getUseCase() {
		return useCase;
	}

}
