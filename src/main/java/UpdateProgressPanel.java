/*
 * Vertical side panel that lists five update steps, each a bullet and a bold label, and shows
 * progress by enabling the steps reached so far. The constructor builds the five rows, stacks them
 * below blank spacer labels and enables only the first. setStep then enables the steps from index
 * 0 up to the given one.
 */
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class UpdateProgressPanel extends JPanel
{

	private JLabel[] stepLabels;
	private JPanel[] stepPanels;
	private BulletLabel[] stepButtons;
	private JPanel spacerPanel, headerPanel;
	private JLabel titleLabel, subtitleLabel, footerLabel, statusLabel;

	public UpdateProgressPanel()
	{
		setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ) );
		setPreferredSize( new Dimension( 160, 335 ) );

		stepLabels = new JLabel[ 5 ];
		stepPanels = new JPanel[ 5 ];
		stepButtons = new BulletLabel[ 5 ];

		spacerPanel = new JPanel();
		headerPanel = new JPanel();

		spacerPanel.setOpaque( false );
		headerPanel.setOpaque( false );

		headerPanel.setBorder( new EmptyBorder( 65, 20, 10, 5 ) );

		for ( int i = 0; i < 5; i++ )
		{
			stepLabels[ i ] = new JLabel( "" );
			stepLabels[ i ].setFont( new Font( "Arial", Font.BOLD, 12 ) );

			stepPanels[ i ] = new JPanel();
			stepPanels[ i ].setOpaque( false );
			stepPanels[ i ].setLayout( new FlowLayout( FlowLayout.LEFT, 2, 2 ) );
			stepPanels[ i ].setBorder( new EmptyBorder( 10, 0, 5, 0 ) );
			stepButtons[ i ] = new BulletLabel( this );
			stepPanels[ i ].add( stepButtons[ i ] );
			stepPanels[ i ].add( stepLabels[ i ] );
			// Left alignment lets the vertical BoxLayout place the rows flush with the panel's
			// left edge.
			stepPanels[ i ].setAlignmentX( ( float ) 0.0 );
		} // for

		stepLabels[ 0 ].setText( "Introduction" );
		stepLabels[ 1 ].setText( "Update Information" );
		stepLabels[ 2 ].setText( "Update Summary" );
		stepLabels[ 3 ].setText( "Updating ..." );
		stepLabels[ 4 ].setText( "Update Complete" );

		// Nine single-space labels stack above the steps as vertical padding. The single space
		// gives each label a text line's height, which an empty label would not have.
		add( new JLabel( " " ) );
		add( new JLabel( " " ) );
		add( new JLabel( " " ) );
		add( new JLabel( " " ) );
		add( new JLabel( " " ) );
		add( new JLabel( " " ) );
		add( new JLabel( " " ) );
		add( new JLabel( " " ) );
		add( new JLabel( " " ) );
		for ( int i = 0; i < 5; i++)
		{
			add( stepPanels[ i ] );
			stepLabels[ i ].setEnabled( false );
			stepButtons[ i ].setEnabled( false );
		}

		stepLabels[ 0 ].setEnabled( true );
		stepButtons[ 0 ].setEnabled( true );

	} // UpdateProgressPanel

	public void setStep( int inStep )
	{
		for ( int i = 0; i < 4; i++ )
		{
			stepLabels[ i ].setEnabled( false );
			stepButtons[ i ].setEnabled( false );
		}

		// Enables indices 0 through inStep; for example, setStep(2) enables Introduction, Update
		// Information and Update Summary. inStep must be below 5 or the array index is out of
		// range, and a negative value enables nothing.
		for ( int i = 0; i <= inStep; i++ )
		{
			stepLabels[ i ].setEnabled( true );
			stepButtons[ i ].setEnabled( true );
		}
	}
}
