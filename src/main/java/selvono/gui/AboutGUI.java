package selvono.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class AboutGUI extends JDialog
{
    private String developerOne = "developer one";
    private String developerTwo = "developer two";
    private JLabel jLabelFourInRow = new JLabel();
    private JLabel jLabelDevelopedBy = new JLabel();
    private JLabel jLabelDeveloperOne = new JLabel();
    private JLabel jLabelDeveloperTwo = new JLabel();
    private JLabel jLabelCopyright = new JLabel();
    private String version = "Four In A Row";

    /**
     * Skips jbInit, so this dialog gets no labels, title, size or modality from this class.
     */
    public AboutGUI()
    {
        super();
    }


    /**
     * The strings must be stored before jbInit, because jbInit copies them into the labels only
     * once; changing the fields later does not update the visible text. An exception during layout
     * is printed, and the dialog is left partly built.
     */
    public AboutGUI(JFrame parent, String developerOne,
                    String developerTwo, String version)
    {
        super(parent);
        this.developerOne = developerOne;
        this.developerTwo = developerTwo;
        this.version = version;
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
     * With a null layout, no layout manager sizes the labels, so each one needs its own setBounds
     * call or it stays zero-sized and invisible. The rows stack down the dialog at y = 6, 26, 46,
     * 66 and 87, each about 277 pixels wide with centered text.
     */
    private void jbInit() throws Exception
    {
        this.getContentPane().setLayout(null);
        this.getContentPane().add(jLabelFourInRow);
        this.getContentPane().add(jLabelDevelopedBy);
        this.getContentPane().add(jLabelDeveloperOne);
        this.getContentPane().add(jLabelDeveloperTwo);
        this.getContentPane().add(jLabelCopyright);

        // Only the title row uses bold 12-point type; every other label uses plain 10-point Arial,
        // and all five share the same dark blue foreground.
        jLabelFourInRow.setText(version);
        jLabelFourInRow.setBounds(new Rectangle(4, 6, 277, 25));
        jLabelFourInRow.setFont(new Font("Arial", Font.BOLD, 12));
        jLabelFourInRow.setToolTipText("");
        jLabelFourInRow.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelFourInRow.setForeground(new Color(0, 0, 51));
        jLabelDevelopedBy.setForeground(new Color(0, 0, 51));
        jLabelDeveloperOne.setForeground(new Color(0, 0, 51));
        jLabelDeveloperTwo.setForeground(new Color(0, 0, 51));
        jLabelCopyright.setForeground(new Color(0, 0, 51));
        jLabelDevelopedBy.setText("Developed by:");
        jLabelDevelopedBy.setBounds(new Rectangle(4, 26, 275, 23));
        jLabelDevelopedBy.setToolTipText("");
        jLabelDevelopedBy.setFont(new Font("Arial", Font.PLAIN, 10));
        jLabelDevelopedBy.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelDeveloperOne.setText(developerOne);
        jLabelDeveloperOne.setBounds(new Rectangle(3, 46, 279, 21));
        jLabelDeveloperOne.setToolTipText("");
        jLabelDeveloperOne.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelDeveloperOne.setFont(new Font("Arial", Font.PLAIN, 10));
        jLabelDeveloperTwo.setText(developerTwo);
        jLabelDeveloperTwo.setBounds(new Rectangle(4, 66, 276, 21));
        jLabelDeveloperTwo.setToolTipText("");
        jLabelDeveloperTwo.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelDeveloperTwo.setFont(new Font("Arial", Font.PLAIN, 10));
        jLabelCopyright.setFont(new Font("Arial", Font.PLAIN, 10));
        jLabelCopyright.setText("\u00a9 2002 All rights reserverd");
        jLabelCopyright.setBounds(new Rectangle(3, 87, 278, 16));
        jLabelCopyright.setHorizontalAlignment(SwingConstants.CENTER);
        // A 289x139 window holds the 87 + 16 = 103 pixel stack of labels plus the title bar. Being
        // modal, setVisible(true) blocks the caller until the dialog closes. Resizing is turned
        // off because the fixed label positions would not adapt.
        this.setBounds(new Rectangle(0, 0, 289, 139));
        this.setTitle("About Four In A Row");
        this.setModal(true);
        this.setResizable(false);
    }
}
