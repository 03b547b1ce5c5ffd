/*
 * Checks what the program shows before any game is played, and the settings dialog that starts
 * one, all through Program: the window title, menus and icon, the help text against
 * system/help.txt, the About dialog, leaving the program in a child JVM, and the choices a game is
 * started with and kept for the next one.
 */
package selvono.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JScrollPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import selvono.gui.LogoPanel;
import selvono.gui.SettingGUI;
import selvono.gui.Settings;

/**
 * The start, how to play, about, exit and the new game settings.
 */
public class ProgramTest {

	private Program program;

	@Before
	public void start() {
		program = Program.start();
	}

	@After
	public void close() {
		program.close();
	}

	@Test
	public void startsToTheLogoCardWithMenusAndIcon() {
		assertEquals("Four In A Row", program.mainGUI.getTitle());
		assertEquals("Game", program.mainGUI.getJMenuBar().getMenu(0).getText());
		assertEquals("Help", program.mainGUI.getJMenuBar().getMenu(1).getText());
		assertFalse(program.mainGUI.getIconImages().isEmpty());
		// The component before the board in their parent is the logo panel, shown while no game
		// runs.
		Component logo = program.boardPanel.getParent().getComponent(0);
		assertTrue(logo instanceof LogoPanel && logo.isVisible());
		assertFalse(program.boardPanel.isVisible());
	}

	@Test
	public void howToPlayShowsTheHelpFile() throws Exception {
		program.menu("How to play");
		JDialog help = program.dialog("Help - How to play the game");
		JTextArea text = (JTextArea) ((JScrollPane) help.getContentPane().getComponent(0)).getViewport().getView();
		// Each line of the file, read relative to the working directory, must appear followed by a
		// newline, so the text area ends with one too.
		String expected = String.join("\n", Files.readAllLines(Paths.get("system/help.txt"))) + "\n";
		assertEquals(expected, text.getText());
	}

	@Test
	public void aboutShowsVersionAndDevelopers() {
		program.menu("About");
		JDialog about = program.dialog("About Four In A Row");
		// The About dialog is modal and lists the version line and one line for each developer.
		assertTrue(about.isModal());
		List<String> lines = new ArrayList<>();
		for (Component label : about.getContentPane().getComponents()) {
			lines.add(((JLabel) label).getText());
		}
		assertTrue(lines.contains("Four In A Row v 1.2"));
		assertTrue(lines.contains("Anna Berg, anna.berg@mail.example"));
		assertTrue(lines.contains("Erik Lind, erik.lind@mail.example"));
	}

	@Test
	public void exitAndTheCloseButtonEndTheProgram() throws Exception {
		for (String way : new String[] {"menu", "close"}) {
			// Each way runs in a child JVM with the same java and class path, because exiting
			// would end the test JVM; Program.main starts a copy there and leaves it by the menu
			// or by the close button.
			Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
					System.getProperty("java.class.path"), Program.class.getName(), way).inheritIO().start();
			try {
				// The child must end within 60 seconds with exit code 0, and it is killed in the
				// finally block if it hangs.
				assertTrue(way, child.waitFor(60, TimeUnit.SECONDS));
				assertEquals(way, 0, child.exitValue());
			} finally {
				child.destroyForcibly();
			}
		}
	}

	@Test
	public void settingsRefuseAnEmptyNameAndKeepEveryChoice() {
		SettingGUI settingGUI = program.settings();
		Program.choose(settingGUI, "jRadioButtonPlayerAvsComputer");
		Program.type(settingGUI, "jTextFieldPlayerA", "");
		// An empty player A name is refused with a warning, and the settings dialog stays open.
		Program.startGame(settingGUI);
		JDialog warning = program.dialog("Confirmation problem");
		assertEquals("Please type in a player name!", Program.message(warning));
		Program.answer(warning, JOptionPane.OK_OPTION);
		assertTrue(settingGUI.isShowing());

		Program.type(settingGUI, "jTextFieldPlayerA", "Ann");
		Program.choose(settingGUI, "jRadioButtonB");
		Program.chooseAIType(settingGUI, 2);
		Program.type(settingGUI, "jTextFieldPort", "4321");
		Program.startGame(settingGUI);
		// The Quit item is enabled once the game has started, which shows that the settings were
		// accepted.
		Program.waitUntil(() -> program.menuItem("Quit game").isEnabled(), Program.TIMEOUT);
		Settings settings = settingGUI.getSettings();
		assertEquals("Ann", settings.getPlayerAName());
		// Against the computer, player B is named Computer without being typed; game type 1 is
		// player against computer, and starter 2 is player B.
		assertEquals("Computer", settings.getPlayerBName());
		assertEquals(1, settings.getGameType());
		assertEquals(2, settings.getWhichPlayerStarts());
		assertEquals(2, settings.getAIType());
		// The IP is localhost, and the server flag is set although no network is used.
		assertEquals("localhost", settings.getIP());
		assertEquals("4321", settings.getPort());
		assertTrue(settings.getIsServer());
		assertFalse(settings.getIsUsingNetwork());
		assertTrue(settings.getOkToPlay());

		program.menu("Quit game");
		// A new settings dialog opened after quitting shows every earlier choice.
		SettingGUI again = program.settings();
		assertEquals("Ann", ((JTextField) Program.field(again, "jTextFieldPlayerA")).getText());
		assertEquals("4321", ((JTextField) Program.field(again, "jTextFieldPort")).getText());
		assertTrue(((JRadioButton) Program.field(again, "jRadioButtonPlayerAvsComputer")).isSelected());
		assertTrue(((JRadioButton) Program.field(again, "jRadioButtonB")).isSelected());
		assertEquals(2, ((JComboBox<?>) Program.field(again, "jComboBoxAIType")).getSelectedIndex());
	}
}
