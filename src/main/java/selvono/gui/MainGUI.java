/*
 * Builds the main game window: a message label on top, a card panel in the center that switches
 * between a logo and the game board, and a status bar at the bottom. Menu items and the window's
 * close box do not act themselves. Each one posts an integer command through setNewCommand, and
 * another thread blocked in waitForCommand picks it up; the command field, guarded by this
 * object's monitor, is the handoff. That thread then drives the window back through the public
 * methods that set labels, enable or disable menu items, and choose which card is shown.
 */
package selvono.gui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

public class MainGUI extends JFrame
{
    /**
     * Command codes handed out by waitForCommand. All are nonzero, because 0 in the command field
     * means nothing is pending.
     */
    public static final int STARTNEW = 1;
    public static final int RESTART = 2;
    public static final int QUIT = 3;
    public static final int EXIT = 4;
    public static final int ABOUT = 5;
    public static final int HOW_TO_PLAY = 6;

    /**
     * A one-slot mailbox written on the Swing event thread and read by the thread in
     * waitForCommand; it is touched only inside synchronized methods.
     */
    private int command;
    private int numberOfColumn;
    private int numberOfRow;
    private JMenuBar jMenuGameBar = new JMenuBar();
    private JMenu jMenuGame = new JMenu();
    private JMenuItem jMenuStartGame = new JMenuItem();
    private JMenuItem jMenuRestartGame = new JMenuItem();
    private JMenuItem jMenuQuitGame = new JMenuItem();
    private JMenuItem jMenuExit = new JMenuItem();
    private JMenu jMenuHelp = new JMenu();
    private JMenuItem jMenuHowToPlay = new JMenuItem();
    private JMenuItem jMenuAbout = new JMenuItem();
    
    private BorderLayout borderLayout1 = new BorderLayout();
    private JLabel jLabelMessage = new JLabel();
    private JPanel jPanelBackground = new JPanel();
    private JLabel jLabelStatusBar = new JLabel();
    private CardLayout cardLayoutBackground = new CardLayout();
    private BoardPanel boardPanel;
    private LogoPanel logoPanel;

    /**
     * The icon is resolved from the classpath through the system class loader when the frame is
     * constructed.
     */
    private ImageIcon gameIcon = new ImageIcon(ClassLoader.getSystemResource("selvono/graphics/gameicon.gif"));

    /**
     * Both panels are created before jbInit because jbInit adds them as cards. jbInit also makes
     * the frame visible, so the window is on screen by the time the constructor returns.
     */
    public MainGUI(int numberOfRow, int numberOfColumn)
    {
        super();
        this.numberOfRow = numberOfRow;
        this.numberOfColumn = numberOfColumn;
        logoPanel = new LogoPanel();
        boardPanel = new BoardPanel(numberOfRow, numberOfColumn);
        try
        {
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
    }

    /**
     * Returns the same board instance that is installed as the board card.
     */
    public BoardPanel getBoardPanel()
    {
        return boardPanel;
    }

    private void jbInit() throws Exception
    {
        jLabelMessage.setForeground(Color.black);
        // With DO_NOTHING_ON_CLOSE, the close box neither hides nor disposes the frame; the window
        // listener below turns it into an EXIT command instead.
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setJMenuBar(jMenuGameBar);
        this.setTitle("Four In A Row");
        this.addWindowListener(new java.awt.event.WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                this_windowClosing(e);
            }
        });
        this.getContentPane().setLayout(borderLayout1);
        jMenuGame.setText("Game");
        jMenuStartGame.setText("Start new game");
        jMenuStartGame.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jMenuStartGame_actionPerformed(e);
            }
        });
        jMenuRestartGame.setText("Restart game");
        jMenuRestartGame.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jMenuRestartGame_actionPerformed(e);
            }
        });
        jMenuQuitGame.setText("Quit game");
        jMenuQuitGame.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jMenuQuitGame_actionPerformed(e);
            }
        });
        jMenuExit.setText("Exit");
        jMenuExit.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jMenuExit_actionPerformed(e);
            }
        });
        jMenuAbout.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jMenuAbout_actionPerformed(e);
            }
        });
        jMenuHowToPlay.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jMenuHowToPlay_actionPerformed(e);
            }
        });
        jMenuHelp.setText("Help");
        jMenuHowToPlay.setText("How to play");
        jMenuAbout.setText("About");
        jLabelMessage.setBackground(Color.red);
        jLabelMessage.setFont(new Font("Dialog", Font.BOLD, 16));
        jLabelMessage.setToolTipText("");
        jLabelMessage.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelMessage.setBackground(Color.black);
        jLabelMessage.setText("Four In A Row");
        jMenuGameBar.setAlignmentY((float)0.5);
        jPanelBackground.setLayout(cardLayoutBackground);
        jPanelBackground.setBackground(new Color(50, 80, 178));
        jLabelStatusBar.setBorder(BorderFactory.createLoweredBevelBorder());
        jLabelStatusBar.setHorizontalAlignment(SwingConstants.CENTER);
        // A single space, rather than an empty string, keeps a line of text in the status label so
        // the south strip keeps its height.
        jLabelStatusBar.setText(" ");
        // The 25-pixel gaps leave a blue margin around whichever card is shown.
        cardLayoutBackground.setHgap(25);
        cardLayoutBackground.setVgap(25);
        jMenuGameBar.add(jMenuGame);
        jMenuGameBar.add(jMenuHelp);
        jMenuGame.add(jMenuStartGame);
        jMenuGame.add(jMenuRestartGame);
        // Restart and Quit start disabled and Start starts enabled; outside code changes them only
        // through the enable and disable methods below.
        jMenuRestartGame.setEnabled(false);
        jMenuGame.add(jMenuQuitGame);
        jMenuQuitGame.setEnabled(false);
        jMenuGame.add(jMenuExit);
        jMenuHelp.add(jMenuHowToPlay);
        jMenuHelp.add(jMenuAbout);
        this.getContentPane().add(jLabelMessage, BorderLayout.NORTH);
        this.getContentPane().add(jPanelBackground, BorderLayout.CENTER);
        this.getContentPane().add(jLabelStatusBar, BorderLayout.SOUTH);
        // These card names must match the strings passed to cardLayoutBackground.show in
        // showGUIBoard and showSelvoNoText. The logo is the first card, so it shows first.
        jPanelBackground.add(logoPanel, "logoPanel");
        jPanelBackground.add(boardPanel, "jPanelBoard");
        
        // Center the window on the screen
        Rectangle r = new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
        // For a 1920x1080 screen: x = 960 - 325 = 635 and y = 540 - 285 = 255, giving a 650x550
        // window. The 325 offset is half the width, while 285 puts the window 10 pixels above true
        // center. On screens narrower than 650 or shorter than 570, the position goes negative.
        this.setBounds((int)(r.getWidth()/2) - 325, (int)(r.getHeight()/2) - 285, 650, 550);
        this.setIconImage(gameIcon.getImage());
        this.setVisible(true);
    }

    /**
     * Switches the center card to the board; the name must match the one used when the board was
     * added.
     */
    public void showGUIBoard()
    {
        cardLayoutBackground.show(jPanelBackground,"jPanelBoard");
    }


    public void showSelvoNoText()
    {
        cardLayoutBackground.show(jPanelBackground,"logoPanel");
    }


    /**
     * For example, drawWinner("Red") sets the top label to "Red is the winner!".
     */
    public void drawWinner(String s)
    {
        setMessageLabel(s + " is the winner!");
    }

    // Blocks the caller until a menu command is posted via setNewCommand. A command posted while
    // no thread waits is kept until the next call; 0 means none is pending.
    public synchronized int waitForCommand() throws InterruptedException
    {
        // The loop re-checks after every wakeup, so a spurious wakeup goes back to waiting. Taking
        // the value and resetting the field to 0 means each posted command is returned exactly
        // once. If the thread is interrupted, the exception propagates and any pending command
        // stays in place.
        while (command == 0)
            wait();
        int newCommand = command;
        command = 0;
        return newCommand;
    }

    /**
     * Overwrites any command not yet taken, so two posts before the waiting thread runs leave only
     * the second. notify wakes a single waiting thread.
     */
    public synchronized void setNewCommand(int i)
    {
        command = i;
        notify();
    }

    /**
     * These handlers run on the event thread and only map a menu item to its command code, so the
     * menu never blocks on game logic.
     */
    final void jMenuStartGame_actionPerformed(ActionEvent e)
    {
        setNewCommand(STARTNEW);
    }

    final void jMenuRestartGame_actionPerformed(ActionEvent e)
    {
        setNewCommand(RESTART);
    }

    final void jMenuQuitGame_actionPerformed(ActionEvent e)
    {
        setNewCommand(QUIT);
    }

    final void jMenuExit_actionPerformed(ActionEvent e)
    {
        setNewCommand(EXIT);
    }

    final void jMenuAbout_actionPerformed(ActionEvent e)
    {
        setNewCommand(ABOUT);
    }

    final void jMenuHowToPlay_actionPerformed(ActionEvent e)
    {
        setNewCommand(HOW_TO_PLAY);
    }

    /**
     * Closing the window is reported as the same EXIT command as the Exit menu item.
     */
    final void this_windowClosing(WindowEvent e)
    {
        setNewCommand(EXIT);
    }

    public void setStatusBarText(String s)
    {
        jLabelStatusBar.setText(s);
    }
    public void setMessageLabel(String s)
    {
        jLabelMessage.setText(s);
    }

    /**
     * These toggles let the controlling thread match menu availability to the game's state, for
     * example enabling Restart and Quit once a game is running.
     */
    public void disableJMenuRestartGame()
    {
        jMenuRestartGame.setEnabled(false);
    }

    public void enableJMenuRestartGame()
    {
        jMenuRestartGame.setEnabled(true);
    }

    public void disableJMenuQuitGame()
    {
        jMenuQuitGame.setEnabled(false);
    }

    public void enableJMenuQuitGame()
    {
        jMenuQuitGame.setEnabled(true);
    }

    public void disableJMenuStartGame()
    {
        jMenuStartGame.setEnabled(false);
    }

    public void enableJMenuStartGame()
    {
        jMenuStartGame.setEnabled(true);
    }

}
