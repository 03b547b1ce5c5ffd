/*
 * Shows a resizable help dialog whose only content is a read-only, word-wrapping text area inside
 * a scroll pane; callers supply the text through setHelpText.
 */
package selvono.gui;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;

public class HelpGUI extends JDialog
{
    private JTextArea jTextAreaHelp = new JTextArea();

    public HelpGUI(JFrame parent)
    {
        super(parent);
        jbInit();
    }

    private void jbInit()
    {
        this.setTitle("Help - How to play the game");
        this.setResizable(true);
        this.setSize(new Dimension(501, 475));
        // The scroll pane wraps the text area, and line wrapping uses whole words, so long help
        // text scrolls vertically instead of running off sideways.
        this.getContentPane().add(new JScrollPane(jTextAreaHelp));
        
        jTextAreaHelp.setFont(new Font("Arial", Font.PLAIN, 12));
        jTextAreaHelp.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        jTextAreaHelp.setEditable(false);
        jTextAreaHelp.setLineWrap(true);
        jTextAreaHelp.setWrapStyleWord(true);
    }


    /**
     * Replaces the whole help text; it does not append.
     */
    public void setHelpText(String s)
    {
        jTextAreaHelp.setText(s);
    }
}
