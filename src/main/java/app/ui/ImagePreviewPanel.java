package app.ui;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;

/**
 * shows an image in a label
 **/
public class ImagePreviewPanel 
extends DelegatingPanel2  
{
	/**
	 * establishes on attached event
	 */
	@Override
	public void onAttached()
	{
		super.onAttached();
		// Packs after attaching so the panel fits the image label.
		pack();
	};

    /**
     * places the image label and sets the title
     */
    private void  layoutPreview(ImageIcon icon)
    {
		// previewLabel is set by its field initializer before the constructor body runs, so it is
		// never null here.
		previewLabel.setIcon(icon);
		previewLabel.addMouseListener(new CursorFeedbackListener(this));
		setLayout( new BorderLayout() );
		add(previewLabel,BorderLayout.CENTER);
		setTitle(LanguageManager.getInstance().translate("Preview"));
		// The panel is marked checked as soon as it is laid out.
		setChecked(true);
    }

	/**
	 * label holding the image
	 **/
	private javax.swing.JLabel previewLabel= new javax.swing.JLabel();
	
	/**
	 * Constructor for the ImagePreviewPanel object 
	 *
	 * @param icon image to show 
	 **/
	public ImagePreviewPanel(ImageIcon icon)
	{
		layoutPreview(icon);
	}

	
}
