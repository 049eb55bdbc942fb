/*
 * Modal preview dialog with a toolbar of page navigation and zoom buttons. The constructor sets
 * page 0 and zoom 100, fixes the window bounds, then builds the components. initComponents gives
 * each button its own listener object, created with this dialog, and places the toolbar to the
 * north and southPanel to the south. showPdf does nothing for a null stream. Otherwise it
 * registers a DialogCloseListener3 and shows the dialog, and because the dialog is modal that call
 * blocks until the dialog closes. main opens a dialog with no parent frame and no document on a
 * file stream, logging any failure.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class PdfPreviewDialog
	extends JDialog
{
	JPanel mainPanel = new JPanel();
	private JButton fitButton;
	private JButton zoomInButton;
	private JPanel southPanel;
	private JButton handButton;
	private JButton pageWidthButton;
	private JButton zoomOutButton;
	private JButton widthButton;
	private JButton actualButton;
	private JButton previousButton;
	private JButton pageButton;
	private JPanel toolbarPanel = new JPanel();
	private int currentPage;
	private double zoom;
	private JButton firstButton;
	private JButton nextButton;
	private JButton closeButton;
	private ReportGenerator2 document;
	PreviewDialog2 controller;


	public void initComponents()
	{
		// The content pane gets mainPanel, and every other component goes into mainPanel.
		mainPanel.setLayout(new BorderLayout());
		getContentPane().add(mainPanel);

		// The two zoom buttons share one label, and so do the next and previous buttons; only
		// their listeners tell them apart.
		firstButton = new JButton(PreviewResources.firstPage);
		zoomInButton = new JButton(PreviewResources.zoom);
		zoomOutButton = new JButton(PreviewResources.zoom);
		nextButton = new JButton(PreviewResources.navigate);
		previousButton = new JButton(PreviewResources.navigate);
		handButton = new JButton("Hand");
		pageButton = new JButton(ReportResources.page);
		pageWidthButton = new JButton(ReportResources.pageWidth);
		actualButton = new JButton("Actual");
		fitButton = new JButton("Fit");
		widthButton = new JButton("Width");
		closeButton = new JButton("Close");

		// Each listener is created with this dialog, which is the only way each button's action
		// can reach the dialog's state.
		firstButton.addActionListener(new NoOpActionListener(this));
		zoomInButton.addActionListener(new ForwardingActionListener44(this));
		zoomOutButton.addActionListener(new ModelCleanUpListener(this));
		nextButton.addActionListener(new ExecuteActionListener15(this));
		previousButton.addActionListener(new RefreshActionListener7(this));
		handButton.addActionListener(new NoOpActionListener8(this));
		pageButton.addActionListener(new RefreshAction9(this));
		pageWidthButton.addActionListener(new PageWidthActionListener(this));
		actualButton.addActionListener(new EmptyActionListener2(this));
		fitButton.addActionListener(new ItemActionListener(this));
		widthButton.addActionListener(new NoOpActionListener3(this));
		closeButton.addActionListener(new ActionDispatcher2(this));

		toolbarPanel.add(firstButton);
		toolbarPanel.add(zoomInButton);
		toolbarPanel.add(zoomOutButton);
		toolbarPanel.add(nextButton);
		toolbarPanel.add(previousButton);
		toolbarPanel.add(pageButton);
		toolbarPanel.add(pageWidthButton);
		toolbarPanel.add(actualButton);
		toolbarPanel.add(fitButton);
		toolbarPanel.add(widthButton);
		toolbarPanel.add(closeButton);
		mainPanel.add(toolbarPanel, BorderLayout.NORTH);
		// southPanel must already exist here, because Container.add throws NullPointerException
		// for a null component; the constructor creates it before calling initComponents.
		mainPanel.add(southPanel, BorderLayout.SOUTH);
	}

	public void onOpen()
	{
	}

	public static void main(String args[])
	{
		// Both the parent frame and the document are null, so the dialog has no owner window.
		PdfPreviewDialog pdfPreviewDialog = new PdfPreviewDialog(null, null);
		try
		{
			pdfPreviewDialog.showPdf(new FileInputStream("F:/output/test/report2.pdf"));
		}
		catch (Exception e)
		{
			Log.logStackTraceDebug(e);
		}
	}

	public void showPdf(InputStream data)
	{
		if (data != null)
		{
			// The listener is added only when there is a stream to show.
			addWindowListener(new DialogCloseListener3(this));
			try
			{
				// On a modal dialog, show blocks until the dialog is closed, and any exception is
				// logged rather than thrown.
				show();
			}
			catch (Exception e)
			{
				Log.logStackTraceDebug(e);
			}
		}
	}

	public PdfPreviewDialog(Frame parent,
							ReportGenerator2 document)
	{
		super(parent, "Pdf Previewer", true);
		// Created before initComponents, which adds it to mainPanel.
		southPanel = new JPanel();
		currentPage = 0;
		this.zoom = 100D;
		// Places the window at x 400, y 0 with a size of 700 by 700 pixels.
		setBounds(400, 0, 700, 700);
		initComponents();
	}
}
