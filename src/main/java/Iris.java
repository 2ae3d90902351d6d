/*
 * Runs as an applet, or standalone through main, showing an image with a connect popup, a login
 * panel and a connection-failed panel, and talking to a servlet through ServerRqst. init builds
 * the components, then myInit derives the servlet URL from the codebase, resets the request state,
 * centres the panels and builds the connect menu. start launches two threads on the same run
 * method: a heartbeat that sends CLNT_CHECKIN every 58 seconds while logged in, and a one-shot
 * thread that auto-connects after one second if that is configured. Connecting sends
 * SITE_PRELOGIN, which either shows the login panel or logs in anonymously. A successful
 * SITE_LOGIN stores the client ID and enables icons, menus and check-ins, and Logout reverses all
 * of this. The lStartServerCheckin flag is shared by the heartbeat thread and the mouse handlers.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class Iris extends Applet implements Runnable
{
	private static final long serialVersionUID = 0;

	/**
	 * Becomes true only after a successful SITE_LOGIN; myInit, stop and Logout set it back to
	 * false. It gates the heartbeat check-in, clicks on icons other than connect, and cursor
	 * changes.
	 */
	boolean lStartServerCheckin = false;  // allow/disallow heartbeat
	/**
	 * Milliseconds between heartbeat iterations (58 seconds).
	 */
	protected final int HEART_BEAT_TIME = 58000;
	boolean isStandalone = false;
	String localHostAddr;
	/**
	 * True when the codebase has an empty host, as with a file: codebase; the panel hiding and
	 * centring in myInit are then skipped.
	 */
	boolean lJBuilderMode = false;

	/**
	 * run tells the two threads apart by comparing identity with these fields; setting
	 * heartBeatThread to null or to a new thread ends the old heartbeat loop at its next check.
	 */
	Thread heartBeatThread = null;
	Thread delayedStartThread = null;

	Frame parentFrame = null;        //Your Frame goes here
	CustServDiag custServDiag = null;    //your Customize ServerChooser Dialog goes here

	//Get a parameter value
	public String getParameter(String key, String def)
	{
		// Standalone runs read system properties; applets read the page parameter, and both fall
		// back to def.
		return isStandalone ? System.getProperty(key, def) :
			(getParameter(key) != null ? getParameter(key) : def);
	}

	public Iris()
	{
	}
    //Initialize the applet
	public void init()
	{
		try
		{
			if (!isStandalone && this.getCodeBase().getHost().equals(""))
			{
				lJBuilderMode = true;
			}
			// myInit below runs even if jbInit throws.
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		myInit();
	}
	//Component initialization
	private void jbInit() throws Exception
	{
		setLayout(borderLayout2);
		irisImage.setLayout(null);
		connectFailedPan.setBounds(new Rectangle(122, 74, 273, 81));
		connectFailedPan.setBackground(Color.red);
		connectFailedPan.setBorder(BorderFactory.createRaisedBevelBorder());
		connectFailedPan.setLayout(gridLayout1);
		jLabel1.setFont(new java.awt.Font("SansSerif", 1, 20));
		jLabel1.setForeground(Color.white);
		jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1.setText("IRIS Not Running On");
		loginPan.setBorder(BorderFactory.createRaisedBevelBorder());
		loginPan.setBounds(new Rectangle(128, 238, 302, 148));
		loginPan.setLayout(flowLayout1);
		jLabel2.setMaximumSize(new Dimension(140, 40));
		jLabel2.setMinimumSize(new Dimension(100, 40));
		jLabel2.setPreferredSize(new Dimension(70, 30));
		jLabel2.setText("Username:");
		jLabel3.setMaximumSize(new Dimension(300, 30));
		jLabel3.setMinimumSize(new Dimension(300, 30));
		jLabel3.setPreferredSize(new Dimension(70, 30));
		jLabel3.setText("Password:");
		jLabel4.setPreferredSize(new Dimension(300, 30));
		jLabel4.setText("Enter Username and Password");
		userTxtF.setPreferredSize(new Dimension(190, 30));
		passwordPassF.setPreferredSize(new Dimension(190, 30));
		loginOkPB.setPreferredSize(new Dimension(280, 30));
		loginOkPB.setText("Submit");
		flowLayout1.setAlignment(FlowLayout.LEFT);
		flowLayout1.setHgap(10);
		connectHostnameLab.setFont(new java.awt.Font("SansSerif", 1, 20));
		connectHostnameLab.setForeground(Color.white);
		connectHostnameLab.setHorizontalAlignment(SwingConstants.CENTER);
		connectHostnameLab.setText("Current Host");
		gridLayout1.setRows(2);
		loginPan.add(jLabel4, null);
		loginPan.add(jLabel2, null);
		loginPan.add(userTxtF, null);
		loginPan.add(jLabel3, null);
		loginPan.add(passwordPassF, null);
		loginPan.add(loginOkPB, null);
		irisImage.add(connectFailedPan, null);
		connectFailedPan.add(jLabel1, null);
		connectFailedPan.add(connectHostnameLab, null);
		irisImage.add(loginPan, null);
		this.add(irisImage, BorderLayout.CENTER);

		// Create the objects and assign the actionListeners
		for (int i = 0; i < NUM_CONNECT_LIST + 2; i++)
		{
			// 16 host slots plus Disconnect and Customize Server; every item shares one adapter
			// that routes to connectMI_actionPerformed.
			connectMI[i] = new JMenuItem();
			connectMI[i].setFont(new java.awt.Font("SansSerif", 1, 20));
			connectMI[i].addActionListener(new Iris_connectMI_actionAdapter(this));
		}

		irisImage.addMouseListener(new Iris_irisImage_mouseAdapter(this));
		irisImage.addMouseMotionListener(new Iris_irisImage_mouseMotionAdapter(this));
		userTxtF.addActionListener(new Iris_userTxtF_actionAdapter(this));
		passwordPassF.addActionListener(new Iris_passwordPassF_actionAdapter(this));
		loginOkPB.addActionListener(new Iris_loginOkPB_actionAdapter(this));
	}
	//Called when this applet is loaded into the browser.
	private void myInit()
	{
		String localHostname = "";
		try
		{
			java.net.InetAddress localAddrAndName = java.net.InetAddress.getLocalHost();
			localHostAddr = localAddrAndName.getHostAddress();
			localHostname = localAddrAndName.getHostName();
		}
		catch (UnknownHostException e)
		{
			System.err.println("Host not found: " + e);
		}

		if (!isStandalone)
		{
			URL codeBase = getCodeBase();
			String cbHost = codeBase.getHost();
			int cbPort = codeBase.getPort();
			String servletURL;
			if (cbHost.equals("") || cbHost.equals("home"))
				servletURL = "http://" + localHostname + "/irisservlets/WebLookWinServlet";
			// The servlet is reached as the codebase is: same scheme (an https codebase keeps the
			// login from going out in clear text) and same port, if the codebase names one.
			else if (cbPort == -1)
				servletURL = codeBase.getProtocol() + "://" + cbHost + "/irisservlets/WebLookWinServlet";
			else
				servletURL = codeBase.getProtocol() + "://" + cbHost + ":" + cbPort +  "/irisservlets/WebLookWinServlet";
			servRqst.setServletURLStr(servletURL);
		}

		// In standalone mode no servlet URL is set here, since the codebase branch above is
		// skipped.
		servRqst.setIris(this);
		// Initialize RqstNet
		servRqst.setConnectHostname("None");
		servRqst.setClientID("0"); // 0: server assign new ID
							  // >0: server uses this ID
		parentFrame = findParentFrame();

		if (!lJBuilderMode)
		{
			// Initially hide panels
			loginPan.setVisible(false);
			connectFailedPan.setVisible(false);

			// Center loginPan
			int posX = this.getWidth() / 2 - loginPan.getWidth() / 2;
			// Example: in the 500x500 standalone frame, the 302x148 loginPan lands at (250-151,
			// 250-74) = (99, 176).
			int posY = this.getHeight() / 2 - loginPan.getHeight() / 2;
			loginPan.setLocation(posX, posY);

			// Center connectFailedPan
			posX = this.getWidth() / 2 - connectFailedPan.getWidth() / 2;
			posY = this.getHeight() / 2 - connectFailedPan.getHeight() / 2;
			connectFailedPan.setLocation(posX, posY);
		}

		// Every init starts disconnected: no check-ins, desensitised icons and an unconnected
		// image.
		lStartServerCheckin = false;
		irisIcons.setAllIconsDesens();
		irisImage.setConnected(false);
		irisImage.repaint();

		// Allocate customize dialog
		custServDiag = new CustServDiag(this, NUM_CONNECT_LIST);

		// Build the connect popup menu
		updateConnectList();
	}
	//Start the applet
	public void start()
	{
		System.out.println("START ");
		heartBeatThread = null;
		// Both threads run this object's run method, which branches on which thread it is. Calling
		// start again replaces the heartbeat reference, so the previous heartbeat loop exits after
		// its current sleep.
		heartBeatThread = new Thread(this);
		heartBeatThread.start();
		delayedStartThread = new Thread(this);
		delayedStartThread.start();
	}
    //Stop the applet
	public void stop()
	{
      // Nulling the thread fields makes the heartbeat loop's condition fail once its sleep (up to
      // 58 s) finishes.
      lStartServerCheckin = false;
      heartBeatThread = null;
      delayedStartThread = null;
      irisMenus.stop();
	}
	//Destroy the applet
	public void destroy()
	{
	}
	public void run()
	{
		System.out.println("RUN");
		try
		{

			if (Thread.currentThread() == heartBeatThread)
			{
				// The check-in is skipped while logged out, but the loop keeps sleeping and
				// logging until the thread is replaced.
				while (Thread.currentThread() == heartBeatThread)
				{
					if (lStartServerCheckin)
					{
						// The boolean result only decides whether the check-in line is printed.
						if (servRqst.rqstStringLogoutOnError("CLNT_CHECKIN", null) == true)
							System.out.println("Check In Thread");
					}
					System.out.println("Heart Beat Thread");
					Thread.sleep(HEART_BEAT_TIME);
				}
			}
			else if (Thread.currentThread() == delayedStartThread)
			{
				// One-second pause before an optional auto-connect to the configured host.
				Thread.sleep(1000);

				// Connect automatically if CustServDiag is set to auto connect to a server
				if (custServDiag.isAutoConnect())
				{
					String serverNameToConnect = custServDiag.getAutoConnectHostname();
					servRqst.setConnectHostname(serverNameToConnect);
					this.attemptConnectCheckPassProtect(); // at applet start time check to see
											   // if server requires username,password
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	public void attemptConnectCheckPassProtect()
	{
		String theString = "";
		// On success the reply is parsed. On a connection failure, or any other failure, the
		// failed panel shows the host and the host resets to "None"; the two failure branches
		// differ only in the console line.
		if (servRqst.rqstString("SITE_PRELOGIN", null) == true)
		{
			connectFailedPan.setVisible(false);
			theString = servRqst.getRqstString();
			if (theString != null)
			{
				if (theString.startsWith("LoginRequired="))
				{
					// Example: "LoginRequired=1" yields "1" and shows the login panel;
					// "LoginRequired=0", or any value other than "1", leads to an anonymous login.
					String theNumber = theString.substring(theString.indexOf('=')+1);
					if (theNumber.equals("1")) // loginRequired=1
					{
						loginPan.setVisible(true);
					}
					else
					{
						// Login not required but send an anonymous username, password to the server
						attemptLogin("anonymous", "anonymous");
					}
				}
				else
					System.out.println ("Expected LoginRequired= : " + theString);
			}
			else
				System.out.println ("String is null. Expected: LoginRequired=");
		}
		else if (servRqst.getConnectFailed())
		{
			connectHostnameLab.setText(servRqst.getConnectHostname());
			connectFailedPan.setVisible(true);
			servRqst.setConnectHostname("None"); // not connected: picking the host again retries
			System.out.println ("CONNECTION FAILED");
		}
		else
		{
			connectHostnameLab.setText(servRqst.getConnectHostname());
			connectFailedPan.setVisible(true);
			servRqst.setConnectHostname("None");
		}
	}
	public void attemptLogin(String username, String password)
	{
		String theString = "";
		String theClientID = "";
		// Example: "Host=<local address>,Username=anonymous,Password=anonymous"; fields are joined
		// with commas.
		String postString = "Host=" + localHostAddr + "," + "Username=" + username + "," + "Password=" + password;
		if (servRqst.rqstString("SITE_LOGIN", postString) == true)
		{
			theString = servRqst.getRqstString();
			if (theString != null)
			{
				if (theString.startsWith("Client="))
				{
					// Example: "Client=42" stores "42" as the client ID sent with later requests,
					// replacing the "0" that asked the server for a new ID.
					theClientID = theString.substring(theString.indexOf('=') + 1);
					servRqst.setClientID(theClientID);
					// From here the heartbeat thread starts sending CLNT_CHECKIN.
					lStartServerCheckin = true;
					// Everything is okay, we are logged in
					loginPan.setVisible(false);
					irisIcons.setAllIconsOK();
					irisImage.setConnected(true);
					irisImage.repaint();

					irisMenus.start();
				}
				else
					System.out.println ("Expected Client= : " + theString);
			}
			else
				System.out.println ("String is null. Expected: Client=");
		}
		// possible that the only login is a username,password request and the server goes
		// down let's cleanup our applet state
		else if (servRqst.getConnectFailed())
		{
			// A lost connection gets a full Logout, which resets the host to "None" and hides the
			// menus.
			this.Logout();
		}
		else
		{
			// Any other failure keeps the login panel open; the reply text only picks which
			// console message is printed.
			theString = servRqst.getRqstString();
			if (theString != null)
			{
				if (theString.startsWith("Client Table Full"))
				{
					System.out.println("IRIS Web Server Temporarily Unavailable");

				}
				else
				{
					// Displays only when Login Incorrect
					System.out.println("Login Incorrect, please check your user name and password");
				}
			}
			else
			{
				// Displays only when Login Incorrect
				System.out.println("Login Incorrect, please check your user name and password");
			}
		}
	}
	public void Logout()
	{
		// The client ID is left as it was. Resetting the host to "None" means picking any host in
		// the connect menu, even the previous one, counts as a new connection.
		lStartServerCheckin = false;
		// Not logged in so stop timers and hide menus
		irisMenus.stop();
		userTxtF.setText("");
		passwordPassF.setText("");
		loginPan.setVisible(false);

		servRqst.setConnectHostname("None");

		irisIcons.setAllIconsDesens();
		irisImage.setConnected(false);
		irisImage.repaint();
	}
	public Frame findParentFrame()
	{
		Component cParent = getParent();
		// Precondition: a Frame must exist among the applet's ancestors, because the loop stops
		// only on a Frame.
		while (!(cParent instanceof Frame))
			cParent = cParent.getParent();
		return (Frame) cParent;
	}
	//Get Applet information
	public String getAppletInfo()
	{
		return "Applet Information";
	}
	//Get parameter info
	public String[][] getParameterInfo()
	{
		// Null tells the applet host that no parameter descriptions are available.
		return null;
	}
	public void updateConnectList()
	{
	   // Remove all menus from connectPopupMenu
	   connectPopupMenu.removeAll();

	   for (int i = 0; i < NUM_CONNECT_LIST; i ++)
	   {
		   // An empty hostname marks an unused slot and is skipped. Item i always stays paired
		   // with slot i, and its action command is the hostname even when the alias is shown.
		   String hn = custServDiag.getHostname(i);
		   String al = custServDiag.getAlias(i);
		   if (hn.equals(""))
			   continue;
		   else
		   {
			   if (custServDiag.useAlias())
				   connectMI[i].setText(al);
			   else
				   connectMI[i].setText(hn);
			   connectMI[i].setActionCommand(hn);
			   connectPopupMenu.add(connectMI[i]);
		   }
	   }
	   // Add the Disconnect and Customize Server menu items
	   connectMI[NUM_CONNECT_LIST].setText("Disconnect");
	   connectMI[NUM_CONNECT_LIST + 1].setText("Customize Server...");
       connectPopupMenu.addSeparator();
	   connectPopupMenu.add(connectMI[NUM_CONNECT_LIST]);
	   connectPopupMenu.addSeparator();
	   connectPopupMenu.add(connectMI[NUM_CONNECT_LIST + 1]);
	}
	public static void main(String[] args)
	{
		// isStandalone must be set before init so getParameter uses system properties and myInit
		// skips the codebase.
		Iris           applet     = new Iris();
		applet.isStandalone = true;
		Frame          frame      = new Frame();
		frame.setTitle("Applet Frame");
		frame.add(applet, BorderLayout.CENTER);
		// Sized and laid out before init, as a browser sizes an applet, so myInit centres the panels
		frame.setSize(500, 500);
		frame.doLayout();
		applet.init();
		applet.start();
		// Example: on a 1920x1080 screen, the 500x500 frame is placed at (710, 290).
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        frame.setLocation((screenSize.width - frame.getSize().width) / 2,
                          (screenSize.height - frame.getSize ().height) / 2);
		frame.setVisible(true);
	}

//Variables declaration
	BorderLayout borderLayout2 = new BorderLayout();
	ServerRqst servRqst      = new ServerRqst();
	/**
	 * These helpers receive this applet during field initialisation, before init runs.
	 */
	IrisIcons irisIcons      = new IrisIcons(this);
	IrisMenus irisMenus      = new IrisMenus(this);
	IrisImage irisImage      = new IrisImage(this);

	JPanel connectFailedPan = new JPanel();
	JLabel jLabel1 = new JLabel();
	JPanel loginPan = new JPanel();
	JLabel jLabel2 = new JLabel();
	JLabel jLabel3 = new JLabel();
	JLabel jLabel4 = new JLabel();
	JTextField userTxtF = new JTextField();
	JPasswordField passwordPassF = new JPasswordField();
	JButton loginOkPB = new JButton();
	FlowLayout flowLayout1 = new FlowLayout();

	/**
	 * Number of host slots in the connect menu and CustServDiag; connectMI adds two fixed items
	 * after them.
	 */
	protected final int NUM_CONNECT_LIST = 16;

	JPopupMenu connectPopupMenu = new JPopupMenu();
	// two extra menu items for "Disconnect" and "Customize Server..."
	JMenuItem[] connectMI = new JMenuItem[NUM_CONNECT_LIST + 2];

	JLabel connectHostnameLab = new JLabel();
	GridLayout gridLayout1 = new GridLayout();
//----------------------------------------------------------------------------------
	//Connect Menu items 
	
	public void connectMI_actionPerformed(ActionEvent e)
	{
		// Host items carry their hostname as the command, and the two fixed items carry their
		// text.
		String ac = e.getActionCommand();
		System.out.println("AC " + ac);

		if (ac.equals("Disconnect"))
		{
			this.Logout();
		}
		else if (ac.equals("Customize Server..."))
		{
			// Get our location
			int x = (int)this.getLocationOnScreen().getX();
			// The dialog opens at the applet's top-left screen corner at 300x350.
			int y = (int)this.getLocationOnScreen().getY();

			// Set our location
			custServDiag.setLocation(x,y);
			// Set our default size
			custServDiag.setSize(300, 350);
			custServDiag.setVisible(true);

		}
		else
		{
			// Choosing the host already connected does nothing; choosing another host logs out
			// first, then connects to it.
			if (!servRqst.getConnectHostname().equals(ac))
			{
				this.Logout();
				servRqst.setConnectHostname(ac);
				this.attemptConnectCheckPassProtect();
			}
		}
	}

	public void userTxtF_actionPerformed(ActionEvent e)
	{
		passwordPassF.requestFocus();
	}

	/**
	 * Pressing Enter in the password field submits like the button, then moves focus back to the
	 * username field.
	 */
	public void passwordPassF_actionPerformed(ActionEvent e)
	{
		loginOkPB_actionPerformed(null);
		userTxtF.requestFocus();
	}

	public void loginOkPB_actionPerformed(ActionEvent e)
	{
		// The password's character array is turned into a String for the login post.
		this.attemptLogin(userTxtF.getText(), new String(passwordPassF.getPassword()));
	}

	public void irisImage_mousePressed(MouseEvent e)
	{
		int x = e.getX();
		int y = e.getY();
		System.out.println("MousePressed X=" + e.getX() + " Y= " + e.getY());

		// A hidden strip along the left edge (x 1-19) has four 20-pixel bands: y 1-19 shows the
		// border, 21-39 hides it, 41-59 selects small icons, 61-79 selects large. Example: a click
		// at (5, 45) selects small icons. Clicks exactly on 0, 20, 40 or 60 match no band and fall
		// through to the icon checks.
		if (x > 0  && x < 20 && y > 0  && y < 20)
		{
			irisImage.showBorder(true);
			irisImage.repaint();
		}
		else if (x > 0  && x < 20 && y > 20  && y < 40)
		{
			irisImage.showBorder(false);
			irisImage.repaint();
		}
		else if (x > 0  && x < 20 && y > 40  && y < 60)
		{
			irisIcons.setSmallIcons();
			irisImage.repaint();
		}
		else if (x > 0  && x < 20 && y > 60  && y < 80)
		{
			irisIcons.setLargeIcons();
			irisImage.repaint();
		}
		else if (irisIcons.checkValidForIconType(x, y, IrisIcons.CONNECT))
		{
			// The popup appears 25 pixels below the connect icon's position.
			int posXIol = irisIcons.getX(IrisIcons.CONNECT);
			int posYIol = irisIcons.getY(IrisIcons.CONNECT);

			connectPopupMenu.show(irisImage, posXIol, posYIol + 25);
		}
		else if (lStartServerCheckin)
		{
			// Icons other than connect respond only while logged in.
			if (irisIcons.checkValidForIconType(x, y, IrisIcons.WEB_LOOK_WIN))
			{
			 	try
				{
					AppletContext context = this.getAppletContext();
					String HelpURL;
					String CBString = this.getCodeBase().toString();
					HelpURL = CBString+"wlw.html";
					context.showDocument(new URL(HelpURL), "My wlw");
				}
				catch (MalformedURLException u)
				{
				}
			}
			else // Elsewhere on the image
				irisMenus.setVisible(x, y);
		}
	}

	void irisImage_mouseMoved(MouseEvent e)
	{
		if (lStartServerCheckin)
		{
			int x = e.getX();
			int y = e.getY();

			// checkValid returns -1 off every icon; the hand cursor marks an icon. While logged
			// out, the cursor is left as it is.
			if (irisIcons.checkValid(x,y) != -1)
			{
				setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			}
			else
			{
				setCursor(Cursor.getDefaultCursor());
			}
		}
	}

}//end class Iris
