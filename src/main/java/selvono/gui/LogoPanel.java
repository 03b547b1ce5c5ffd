package selvono.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The first card of the MainGUI, shown when no game is played.
 */
public class LogoPanel extends JPanel
{
    private JLabel jLabelLogo = new JLabel("Four In A Row", SwingConstants.CENTER);

    public LogoPanel()
    {
        super(new BorderLayout());
        setBackground(new Color(50, 80, 178));
        jLabelLogo.setFont(new Font("Dialog", Font.BOLD, 40));
        jLabelLogo.setForeground(Color.white);
        add(jLabelLogo, BorderLayout.CENTER);
    }
}
