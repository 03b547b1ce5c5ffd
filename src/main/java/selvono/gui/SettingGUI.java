/*
 * Shows a modal dialog in which the user picks player names, who moves first, one of five game
 * modes, an AI level and network options, and copies those choices to and from a Settings object.
 * The constructor builds absolutely positioned widgets in jbInit, then either loads an existing
 * Settings into them or writes the widget defaults into a fresh one. Item listeners on the mode
 * and server/client buttons enable, disable and prefill related fields as the selection changes.
 * The start button validates names and connection fields, saves the widgets back into that same
 * Settings, marks it ok to play and disposes the dialog, so the caller reads the result from the
 * object it passed in or from getSettings.
 */
package selvono.gui;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

public class SettingGUI extends JDialog {

	/**
	 * The one Settings instance the dialog reads and writes; the constructor replaces it with the
	 * caller's object when one is given, so every save changes that object in place.
	 */
	private Settings settingObj = new Settings();
	private JPanel jPanelGamePanel = new JPanel();
	private TitledBorder titledBorder1;
	private JButton jButtonStartGame = new JButton();
	private JPanel jPanelName = new JPanel();
	private JPanel jPanelGameType = new JPanel();
	private JLabel jLabelPlayerA = new JLabel();
	private JLabel jLabelPlayerB = new JLabel();
	private JLabel jLabelWhoStarts = new JLabel();
	private JRadioButton jRadioButtonA = new JRadioButton();
	private JRadioButton jRadioButtonB = new JRadioButton();
	private JRadioButton jRadioButtonRandom = new JRadioButton();
	private JLabel jLabelGameType = new JLabel();
	private JRadioButton jRadioButtonPlayerAvsB = new JRadioButton();
	private JRadioButton jRadioButtonPlayerAvsRemote = new JRadioButton();
	private JRadioButton jRadioButtonCompAvsCompB = new JRadioButton();
	private JRadioButton jRadioButtonComputerAvsRemote = new JRadioButton();
	private JRadioButton jRadioButtonPlayerAvsComputer = new JRadioButton();
	private JPanel jPanelNetwork = new JPanel();
	private JLabel jLabelIPAddress = new JLabel();
	private JLabel jLabelPort = new JLabel();
	private JTextField jTextFieldPlayerA = new JTextField();
	private JTextField jTextFieldPlayerB = new JTextField();
	private JTextField jTextFieldIPAddress = new JTextField();
	private JTextField jTextFieldPort = new JTextField();
	private ButtonGroup buttonGroupWhoStarts = new ButtonGroup();
	private JRadioButton jRadioButtonStartServer = new JRadioButton();
	private JRadioButton jRadioButtonConnectAsClient = new JRadioButton();
	private ButtonGroup buttonGroupNetwork = new ButtonGroup();
	private ButtonGroup buttonGroupGameType = new ButtonGroup();
	/**
	 * Item indices 0, 1 and 2 are the AI type codes that saveSettings stores and
	 * initiateSavedSettings restores.
	 */
	private JComboBox jComboBoxAIType = new JComboBox();
	private JLabel jLabelAIType = new JLabel();

	/**
	 * Builds no widgets and keeps the fresh Settings; only the two-argument constructor calls
	 * jbInit.
	 */
	public SettingGUI() { }
	
	public SettingGUI(JFrame frame, Settings setObj) {
		super(frame);
		// A failure while building widgets is only printed, so construction goes on with whatever
		// was built.
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// With no Settings supplied, the defaults chosen in jbInit are written into the field's
		// fresh Settings, so getSettings returns values that match what the dialog shows.
		if(setObj == null)
			saveSettings();
		else{
			settingObj = setObj;
			initiateSavedSettings();
		}
		// Modality is set after the widgets are filled, so a later setVisible(true) blocks the
		// caller until the dialog is disposed.
		setModal(true);
	}

	private void jbInit() throws Exception {

		titledBorder1 = new TitledBorder("");
		// With a null layout every widget is placed by its setBounds rectangle; resizing anything
		// means editing these rectangles and the dialog size together.
		getContentPane().setLayout(null);
		jPanelGamePanel.setBorder(BorderFactory.createEtchedBorder());
		jPanelGamePanel.setBounds(new Rectangle(9, 8, 425, 213));
		jPanelGamePanel.setLayout(null);
		jButtonStartGame.setText("Start the game");
		jButtonStartGame.setBounds(new Rectangle(9, 327, 425, 36));
		jPanelName.setBorder(BorderFactory.createEtchedBorder());
		jPanelName.setBounds(new Rectangle(11, 10, 194, 167));
		jPanelName.setLayout(null);
		jPanelGameType.setBorder(BorderFactory.createEtchedBorder());
		jPanelGameType.setBounds(new Rectangle(213, 10, 203, 167));
		jPanelGameType.setLayout(null);
		jLabelPlayerA.setToolTipText("");
		jLabelPlayerA.setHorizontalAlignment(SwingConstants.LEFT);
		jLabelPlayerA.setText("Player A name:");
		jLabelPlayerA.setBounds(new Rectangle(7, 9, 129, 17));
		jLabelPlayerB.setText("Player B name:");
		jLabelPlayerB.setBounds(new Rectangle(7, 61, 97, 29));
		jLabelWhoStarts.setText("Who Starts?");
		jLabelWhoStarts.setBounds(new Rectangle(7, 117, 141, 25));
		jRadioButtonA.setSelected(true);
		jRadioButtonA.setText("A");
		jRadioButtonA.setBounds(new Rectangle(7, 144, 43, 15));
		jRadioButtonB.setText("B");
		jRadioButtonB.setBounds(new Rectangle(57, 144, 42, 15));
		jRadioButtonRandom.setText("Random");
		jRadioButtonRandom.setBounds(new Rectangle(104, 144, 84, 15));
		jLabelGameType.setText("Game Type:");
		jLabelGameType.setBounds(new Rectangle(7, 9, 66, 17));
		// These defaults are set before the listeners are attached further down, so they fire no
		// handler; the matching enabled states come from the explicit setEnabled calls instead.
		jRadioButtonPlayerAvsB.setSelected(true);
		jRadioButtonPlayerAvsB.setText("Player A vs Player B");
		jRadioButtonPlayerAvsB.setBounds(new Rectangle(7, 27, 132, 25));

		jComboBoxAIType.insertItemAt("normal (offensive) ", 0);
		jComboBoxAIType.insertItemAt("advanced (defensive) ", 1);
		jComboBoxAIType.insertItemAt("expert (defensive)", 2);

		// Disabled by default because the default mode has no computer player; the computer-mode
		// handlers enable it.
		jComboBoxAIType.setEnabled(false);
		jComboBoxAIType.setSelectedIndex(0);

		jButtonStartGame.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(ActionEvent e) {
				jButtonStartGame_actionPerformed(e);
			}
		});

		// The handlers ignore e.getStateChange(), so each one runs when its button is deselected
		// as well as when it is selected; within a ButtonGroup the old button's deselection event
		// comes first, so the newly selected button's handler has the last word.
		jRadioButtonPlayerAvsB.addItemListener(new java.awt.event.ItemListener() {

			public void itemStateChanged(ItemEvent e) {
				jRadioButtonPlayerAvsB_itemStateChanged(e);
			}
		});
		jRadioButtonPlayerAvsRemote.addItemListener(new java.awt.event.ItemListener() {

			public void itemStateChanged(ItemEvent e) {
				jRadioButtonPlayerAvsRemote_itemStateChanged(e);
			}
		});
		jRadioButtonCompAvsCompB.addItemListener(new java.awt.event.ItemListener() {

			public void itemStateChanged(ItemEvent e) {
				jRadioButtonCompAvsCompB_itemStateChanged(e);
			}
		});
		jRadioButtonComputerAvsRemote.addItemListener(new java.awt.event.ItemListener() {

			public void itemStateChanged(ItemEvent e) {
				jRadioButtonComputerAvsRemote_itemStateChanged(e);
			}
		});
		jRadioButtonPlayerAvsComputer.addItemListener(new java.awt.event.ItemListener() {

			public void itemStateChanged(ItemEvent e) {
				jRadioButtonPlayerAvsComputer_itemStateChanged(e);
			}
		});
		jRadioButtonStartServer.addItemListener(new java.awt.event.ItemListener() {

			public void itemStateChanged(ItemEvent e) {
				jRadioButtonStartServer_itemStateChanged(e);
			}
		});
		// The network buttons start disabled with Start server selected, which fits the default
		// local mode.
		jRadioButtonConnectAsClient.setEnabled(false);
		jRadioButtonConnectAsClient.setText("Connect as client");
		jRadioButtonConnectAsClient.setBounds(new Rectangle(297, 52, 120, 25));
		jRadioButtonConnectAsClient.addItemListener(new java.awt.event.ItemListener() {

			public void itemStateChanged(ItemEvent e) {
				jRadioButtonConnectAsClient_itemStateChanged(e);
			}
		});
		jRadioButtonPlayerAvsComputer.setText("Player A vs Computer");
		jRadioButtonPlayerAvsComputer.setBounds(new Rectangle(7, 54, 142, 25));
		jRadioButtonComputerAvsRemote.setText("Computer A vs Remote Player");
		jRadioButtonComputerAvsRemote.setBounds(new Rectangle(7, 140, 189, 25));
		jRadioButtonCompAvsCompB.setText("Computer A vs Computer B");
		jRadioButtonCompAvsCompB.setBounds(new Rectangle(7, 82, 174, 25));
		jRadioButtonPlayerAvsRemote.setText("Player A vs Remote Player");
		jRadioButtonPlayerAvsRemote.setBounds(new Rectangle(7, 112, 168, 25));
		jPanelNetwork.setBorder(BorderFactory.createEtchedBorder());
		jPanelNetwork.setBounds(new Rectangle(9, 228, 425, 91));
		jPanelNetwork.setLayout(null);
		jLabelIPAddress.setHorizontalAlignment(SwingConstants.LEFT);
		jLabelIPAddress.setText("IP address:");
		jLabelIPAddress.setBounds(new Rectangle(13, 17, 107, 17));
		jLabelPort.setToolTipText("");
		jLabelPort.setHorizontalAlignment(SwingConstants.LEFT);
		jLabelPort.setText("Port:");
		jLabelPort.setBounds(new Rectangle(208, 19, 57, 17));
		jTextFieldPlayerA.setText("A");
		jTextFieldPlayerA.setBounds(new Rectangle(7, 30, 156, 28));
		jTextFieldPlayerB.setText("B");
		jTextFieldPlayerB.setBounds(new Rectangle(7, 87, 156, 27));
		jTextFieldIPAddress.setEnabled(false);
		jTextFieldIPAddress.setText("localhost");
		jTextFieldIPAddress.setBounds(new Rectangle(13, 41, 173, 27));
		jTextFieldPort.setEnabled(false);
		jTextFieldPort.setText("12345");
		jTextFieldPort.setBounds(new Rectangle(208, 41, 75, 27));
		jRadioButtonStartServer.setEnabled(false);
		jRadioButtonStartServer.setSelected(true);
		jRadioButtonStartServer.setText("Start server");
		jRadioButtonStartServer.setBounds(new Rectangle(297, 27, 87, 25));
		// Closing the window this way disposes the dialog without setting okToPlay, which only the
		// start button sets.
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		this.setResizable(false);
		this.setTitle("Settings for game");
		this.setSize(new Dimension(450, 400));
		titledBorder1.setBorder(null);
		jComboBoxAIType.setBounds(new Rectangle(242, 182, 150, 25));
		jLabelAIType.setText("Choose AI type offensive/defensive:");
		jLabelAIType.setBounds(new Rectangle(11, 185, 210, 21));
		jLabelAIType.setHorizontalAlignment(SwingConstants.RIGHT);
		getContentPane().add(jPanelGamePanel, null);
		jPanelGamePanel.add(jPanelName, null);
		jPanelName.add(jLabelPlayerA, null);
		jPanelGamePanel.add(jPanelGameType, null);
		jPanelName.add(jLabelPlayerB, null);
		jPanelName.add(jLabelWhoStarts, null);
		jPanelName.add(jRadioButtonA, null);
		jPanelName.add(jRadioButtonB, null);
		jPanelName.add(jRadioButtonRandom, null);
		jPanelGameType.add(jLabelGameType, null);
		jPanelGameType.add(jRadioButtonPlayerAvsB, null);
		jPanelGameType.add(jRadioButtonPlayerAvsRemote, null);
		jPanelGameType.add(jRadioButtonCompAvsCompB, null);
		jPanelGameType.add(jRadioButtonComputerAvsRemote, null);
		jPanelGameType.add(jRadioButtonPlayerAvsComputer, null);
		jPanelGamePanel.add(jLabelAIType, null);
		jPanelGamePanel.add(jComboBoxAIType, null);
		getContentPane().add(jPanelNetwork, null);
		getContentPane().add(jButtonStartGame, null);
		jPanelNetwork.add(jLabelPort, null);
		jPanelNetwork.add(jLabelIPAddress, null);
		jPanelName.add(jTextFieldPlayerA, null);
		jPanelName.add(jTextFieldPlayerB, null);
		jPanelNetwork.add(jTextFieldPort, null);
		jPanelNetwork.add(jTextFieldIPAddress, null);
		jPanelNetwork.add(jRadioButtonStartServer, null);
		jPanelNetwork.add(jRadioButtonConnectAsClient, null);
		// The groups make each set of radio buttons mutually exclusive; saveSettings relies on
		// exactly one game type button being selected when it falls through to its final else.
		buttonGroupWhoStarts.add(jRadioButtonA);
		buttonGroupWhoStarts.add(jRadioButtonB);
		buttonGroupWhoStarts.add(jRadioButtonRandom);
		buttonGroupNetwork.add(jRadioButtonStartServer);
		buttonGroupNetwork.add(jRadioButtonConnectAsClient);
		buttonGroupGameType.add(jRadioButtonPlayerAvsB);
		buttonGroupGameType.add(jRadioButtonPlayerAvsComputer);
		buttonGroupGameType.add(jRadioButtonCompAvsCompB);
		buttonGroupGameType.add(jRadioButtonPlayerAvsRemote);
		buttonGroupGameType.add(jRadioButtonComputerAvsRemote);
	}

	/**
	 * Returns the object the dialog edits itself, the same reference the constructor received.
	 */
	public Settings getSettings() {
		return settingObj;
	}
	

	public void setSettingObj(Settings settingObj) {
		this.settingObj = settingObj;
	}

	/**
	 * Copies the stored Settings into the widgets. Selecting a radio button here fires its
	 * listener, so the game type switch can overwrite the names just loaded: code 2 resets them to
	 * ComputerA and ComputerB, and code 1 sets player B to Computer. A button that is already
	 * selected fires nothing, so code 0 on a new dialog leaves the enabled states as jbInit made
	 * them.
	 */
	public void initiateSavedSettings() {

		if (settingObj != null) {
			jTextFieldPlayerA.setText(settingObj.getPlayerAName());
			jTextFieldPlayerB.setText(settingObj.getPlayerBName());
			jTextFieldIPAddress.setText(settingObj.getIP());
			jTextFieldPort.setText(settingObj.getPort());
			// 0= Random, 1=A, 2=B
			switch (settingObj.getWhichPlayerStarts()){
				// A code outside 0 to 2 matches no case and leaves the previous selection in
				// place.
				case 0:
					jRadioButtonRandom.setSelected(true);
					break;
				case 1:
					jRadioButtonA.setSelected(true);
					break;
				case 2:
					jRadioButtonB.setSelected(true);
					break;
			}
			// 0=player vs player, 1=player vs computer, 2=computer vs
			// computer,3=computer vs remote player,4=player vs remote player
			switch (settingObj.getGameType()){
				// A code outside 0 to 4 likewise selects nothing, keeping Player A vs Player B
				// from jbInit.
				case 0:
					jRadioButtonPlayerAvsB.setSelected(true);
					break;
				case 1:
					jRadioButtonPlayerAvsComputer.setSelected(true);
					break;
				case 2:
					jRadioButtonCompAvsCompB.setSelected(true);
					break;
				case 3:
					jRadioButtonComputerAvsRemote.setSelected(true);
					break;
				case 4:
					jRadioButtonPlayerAvsRemote.setSelected(true);
					break;
			}

			// Any code other than 0 or 1, negatives included, selects the third entry; for example
			// 7 shows expert.
			if (settingObj.getAIType() == 0)
				jComboBoxAIType.setSelectedIndex(0);
			else if (settingObj.getAIType() == 1)
				jComboBoxAIType.setSelectedIndex(1);
			else
				jComboBoxAIType.setSelectedIndex(2);

			// Applied after the game type because every game type handler selects Start server;
			// done earlier, a saved client choice would be reset.
			if (settingObj.getIsServer())
				jRadioButtonStartServer.setSelected(true);
			else
				jRadioButtonConnectAsClient.setSelected(true);
		}

	}

	/**
	 * Name checks depend on the mode: both names for Player A vs Player B, only A for the remote
	 * and computer opponents, none for the two modes led by Computer A. A failed check has already
	 * shown its warning and simply returns, leaving the dialog open.
	 */
	final void jButtonStartGame_actionPerformed(ActionEvent e) {
		if (jRadioButtonPlayerAvsB.isSelected()) {
			if (isTextFieldEmpty(jTextFieldPlayerA) || isTextFieldEmpty(jTextFieldPlayerB))
				return;
		} else if (jRadioButtonPlayerAvsRemote.isSelected() || jRadioButtonPlayerAvsComputer.isSelected()) {
			if (isTextFieldEmpty(jTextFieldPlayerA))
				return;
		}
		// Connection fields are validated only in the two remote modes.
		if (jRadioButtonComputerAvsRemote.isSelected() || jRadioButtonPlayerAvsRemote.isSelected()) {
			if (!isConnectionFieldOk())
				return;
		}

		// Settings are saved before okToPlay is set and the dialog disposed, so a caller released
		// by the disposal sees complete values.
		saveSettings();
		settingObj.setOkToPlay(true);
		dispose();

	}

	/**
	 * Reads every field whether enabled or not, so local modes still store the IP and port text.
	 * isUsingNetwork becomes true only for the two remote codes 3 and 4.
	 */
	public void saveSettings() {
		settingObj.setPlayerAName(jTextFieldPlayerA.getText());
		settingObj.setPlayerBName(jTextFieldPlayerB.getText());
		settingObj.setIP(jTextFieldIPAddress.getText());
		settingObj.setPort(jTextFieldPort.getText());

		// 0=player vs player, 1=player vs computer, 2=computer vs
		// computer,3=computer vs remote player,4=player vs remote player
		if (jRadioButtonPlayerAvsB.isSelected()) {
			settingObj.setGameType(0);
			settingObj.setIsUsingNetwork(false);
		} else if (jRadioButtonPlayerAvsComputer.isSelected()) {
			settingObj.setGameType(1);
			settingObj.setIsUsingNetwork(false);
		} else if (jRadioButtonCompAvsCompB.isSelected()) {
			settingObj.setGameType(2);
			settingObj.setIsUsingNetwork(false);
		} else if (jRadioButtonPlayerAvsRemote.isSelected()) {
			settingObj.setGameType(4);
			settingObj.setIsUsingNetwork(true);
		} else {
			settingObj.setGameType(3);
			settingObj.setIsUsingNetwork(true);
		}

		// 0= Random, 1=A, 2=B
		if (jRadioButtonA.isSelected())
			settingObj.setWhichPlayerStarts(1);
		else if (jRadioButtonB.isSelected())
			settingObj.setWhichPlayerStarts(2);
		else
			settingObj.setWhichPlayerStarts(0);

		if (jComboBoxAIType.getSelectedIndex() == 0)
			settingObj.setAIType(0);
		else if (jComboBoxAIType.getSelectedIndex() == 1)
			settingObj.setAIType(1);
		else
			settingObj.setAIType(2);

		// Stores the server/client choice even in local modes, where the handlers keep Start
		// server selected, so it is then always true.
		if (jRadioButtonStartServer.isSelected())
			settingObj.setIsServer(true);
		else
			settingObj.setIsServer(false);
	}

	/**
	 * Only an exactly empty string counts as empty; a name made of spaces passes. The warning is
	 * shown here, so callers just return on true.
	 */
	public boolean isTextFieldEmpty(JTextField jTextField) {
		if (jTextField.getText().equals("")) {
			JOptionPane.showMessageDialog(this, "Please type in a player name!", "Confirmation problem", JOptionPane.WARNING_MESSAGE);
			return true;
		}
		return false;
	}

	/**
	 * Server mode needs only a valid port; client mode also needs a non-empty IP, with no format
	 * check, so "abc" passes.
	 */
	private boolean isConnectionFieldOk() {
		if (jRadioButtonStartServer.isSelected()) {
			if (!portNumberConfirmation())
				return false;

		} else {// in client mode
			if (jTextFieldIPAddress.getText().equals("")) {
				JOptionPane.showMessageDialog(this, "Please verify the IP address!", "Confirmation problem", JOptionPane.WARNING_MESSAGE);
				return false;
			}
			if (!portNumberConfirmation())
				return false;

		}
		return true;
	}

	/**
	 * Accepts only a port from 1 to 65535 in decimal digits. For example, "12a45", "-1" and
	 * "99999" fail.
	 */
	private boolean portNumberConfirmation() {
		String fieldTxt = jTextFieldPort.getText();
		if (fieldTxt.equals("")) {
			JOptionPane.showMessageDialog(this, "Please verify your Port number!", "Confirmation problem", JOptionPane.WARNING_MESSAGE);
			return false;
		} else {
			// value must have only digits
			for (int i = 0; i < fieldTxt.length(); i++)
				if (!Character.isDigit(fieldTxt.charAt(i))) {
					JOptionPane.showMessageDialog(this, "Please verify your Port number!", "Confirmation problem", JOptionPane.WARNING_MESSAGE);
					return false;
				}
			// and be a port number from 1 to 65535
			if (fieldTxt.length() > 5 || Integer.parseInt(fieldTxt) < 1 || Integer.parseInt(fieldTxt) > 65535) {
				JOptionPane.showMessageDialog(this, "Please verify your Port number!", "Confirmation problem", JOptionPane.WARNING_MESSAGE);
				return false;
			}
		}
		return true;
	}

	/**
	 * Reselecting Start server also fires its handler, which re-enables the starter buttons that a
	 * client choice had disabled; the AI list is off since no computer plays.
	 */
	final void jRadioButtonPlayerAvsB_itemStateChanged(ItemEvent e) {
		jTextFieldPlayerA.setEnabled(true);
		jTextFieldPlayerB.setEnabled(true);
		jTextFieldIPAddress.setEnabled(false);
		jTextFieldPort.setEnabled(false);
		jRadioButtonStartServer.setEnabled(false);
		jRadioButtonConnectAsClient.setEnabled(false);
		jRadioButtonStartServer.setSelected(true);
		jComboBoxAIType.setEnabled(false);
	}

	/**
	 * Player B becomes the fixed text Remote Player and is locked. The IP field stays disabled
	 * until Connect as client is chosen, and the starter buttons are re-enabled here because
	 * client mode had disabled them.
	 */
	final void jRadioButtonPlayerAvsRemote_itemStateChanged(ItemEvent e) {
		jTextFieldPlayerA.setEnabled(true);
		jTextFieldPlayerB.setEnabled(false);
		jTextFieldIPAddress.setEnabled(false);
		jTextFieldPort.setEnabled(true);
		jRadioButtonStartServer.setEnabled(true);
		jRadioButtonConnectAsClient.setEnabled(true);
		jRadioButtonA.setEnabled(true);
		jRadioButtonB.setEnabled(true);
		jRadioButtonRandom.setEnabled(true);
		jRadioButtonStartServer.setSelected(true);
		jTextFieldPlayerB.setText("Remote Player");
		jComboBoxAIType.setEnabled(false);
	}

	/**
	 * Player B's name is fixed to Computer and locked, and the AI list is enabled for the computer
	 * opponent.
	 */
	final void jRadioButtonPlayerAvsComputer_itemStateChanged(ItemEvent e) {
		jTextFieldPlayerA.setEnabled(true);
		jTextFieldPlayerB.setEnabled(false);
		jTextFieldIPAddress.setEnabled(false);
		jTextFieldPort.setEnabled(false);
		jRadioButtonStartServer.setEnabled(false);
		jRadioButtonConnectAsClient.setEnabled(false);
		jRadioButtonStartServer.setSelected(true);
		jTextFieldPlayerB.setText("Computer");
		jComboBoxAIType.setEnabled(true);
	}

	/**
	 * Both names are filled in and locked, which is why the start button checks no names in this
	 * mode.
	 */
	final void jRadioButtonCompAvsCompB_itemStateChanged(ItemEvent e) {
		jTextFieldPlayerA.setEnabled(false);
		jTextFieldPlayerB.setEnabled(false);
		jTextFieldIPAddress.setEnabled(false);
		jTextFieldPort.setEnabled(false);
		jRadioButtonStartServer.setEnabled(false);
		jRadioButtonConnectAsClient.setEnabled(false);
		jRadioButtonStartServer.setSelected(true);
		jTextFieldPlayerA.setText("ComputerA");
		jTextFieldPlayerB.setText("ComputerB");
		jComboBoxAIType.setEnabled(true);
	}

	/**
	 * Both names are prefilled and locked, the port and server/client choice become editable, and
	 * the AI list is enabled for the local computer side.
	 */
	final void jRadioButtonComputerAvsRemote_itemStateChanged(ItemEvent e) {
		jTextFieldPlayerA.setEnabled(false);
		jTextFieldPlayerB.setEnabled(false);
		jTextFieldIPAddress.setEnabled(false);
		jTextFieldPort.setEnabled(true);
		jRadioButtonStartServer.setEnabled(true);
		jRadioButtonConnectAsClient.setEnabled(true);
		jRadioButtonStartServer.setSelected(true);
		jTextFieldPlayerA.setText("Computer");
		jTextFieldPlayerB.setText("Remote Player");
		jComboBoxAIType.setEnabled(true);
	}

	/**
	 * In server mode no IP is needed and any player may be chosen to start.
	 */
	final void jRadioButtonStartServer_itemStateChanged(ItemEvent e) {
		jTextFieldIPAddress.setEnabled(false);
		jRadioButtonA.setEnabled(true);
		jRadioButtonB.setEnabled(true);
		jRadioButtonRandom.setEnabled(true);
	}

	/**
	 * Client mode forces player B to start by disabling A and Random and selecting B, and leaves
	 * the IP field enabled for entry. When the user switches back, this handler runs on
	 * deselection before the server handler re-enables all three, so B stays selected.
	 */
	final void jRadioButtonConnectAsClient_itemStateChanged(ItemEvent e) {
		jTextFieldIPAddress.setEnabled(false);
		jRadioButtonA.setEnabled(false);
		jRadioButtonB.setEnabled(true);
		jRadioButtonB.setSelected(true);
		jRadioButtonRandom.setEnabled(false);
		jTextFieldIPAddress.setEnabled(true);
	}
}
