/*
 * Test frame with four buttons for starting a socket server and sending an image, XML data or a
 * size to it. Each button and the server get their own listener object holding this frame, which
 * lets them reach the shared server, image and graphics fields.
 */
package app.ui;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JFrame;

public class ServerFrame extends JFrame{
    JButton startServerButton = new JButton("start server");
    JButton sendImageButton = new JButton("send image");
    JButton sendXmlButton = new JButton("send xml data");
    JButton sendSizeButton = new JButton("send size");
    ConfigSocketServer server = new ConfigSocketServer();
    /**
     * A 300x300 off-screen image and its graphics context are created with the frame for the send
     * actions to draw into.
     */
    BufferedImage image = new BufferedImage(300,300,BufferedImage.TYPE_3BYTE_BGR);
    Graphics graphics = image.createGraphics();
    /**
     * Keeps a Component-typed reference to this frame so the listener classes can use it as a
     * parent.
     */
    Component frame = this;

    public static void main(String[] args) {
        ServerFrame sf = new ServerFrame();
        sf.setBounds(100,100,300,300);
        sf.show();
    }
    public ServerFrame() {
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(startServerButton);
        getContentPane().add(sendImageButton);
        getContentPane().add(sendXmlButton);
        getContentPane().add(sendSizeButton);

        server.addListener(new ConnectionMessageListener(this));
        sendSizeButton.addActionListener(new OpenWindowListener(this));
        sendXmlButton.addActionListener(new OpenUmlFileAction(this));
        startServerButton.addActionListener(new PortDialogListener(this));
        sendImageButton.addActionListener(new ExportImageAction(this));
    }
}
