package selvono.general;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.lang.management.LockInfo;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import selvono.gui.BoardPanel;
import selvono.gui.MainGUI;
import selvono.gui.SettingGUI;

/**
 * One copy of the program, started as Main starts it, used the way a person uses it: menu items,
 * clicks on the board and answers to its dialogs. Its main method starts a copy in a child JVM
 * and leaves it by "menu" (Game > Exit) or "close" (the window's close button).
 */
class Program {

	static final long TIMEOUT = 30000;

	final MainGUI mainGUI;
	final BoardPanel boardPanel;
	private final Thread commandThread;

	private Program(MainGUI mainGUI, Thread commandThread) {
		this.mainGUI = mainGUI;
		this.boardPanel = mainGUI.getBoardPanel();
		this.commandThread = commandThread;
	}

	public static void main(String[] args) {
		Program program = start();
		if (args[0].equals("menu")) {
			program.menu("Exit");
		} else {
			waitUntil(() -> waitsOn(program.mainGUI), TIMEOUT);
			onEdt(() -> program.mainGUI.dispatchEvent(new WindowEvent(program.mainGUI, WindowEvent.WINDOW_CLOSING)));
		}
	}

	static Program start() {
		List<Window> before = Arrays.asList(Window.getWindows());
		Thread thread = new Thread(() -> Main.main(new String[0]), "Command Thread");
		// The game threads inherit this, so none of them keeps the test JVM alive
		thread.setDaemon(true);
		thread.start();
		MainGUI[] found = new MainGUI[1];
		waitUntil(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof MainGUI && window.isShowing() && !before.contains(window)) {
					found[0] = (MainGUI) window;
				}
			}
			return found[0] != null;
		}, TIMEOUT);
		return new Program(found[0], thread);
	}

	void close() {
		commandThread.interrupt();
		onEdt(() -> {
			for (Window window : mainGUI.getOwnedWindows()) {
				window.dispose();
			}
			mainGUI.dispose();
		});
	}

	/** Clicks a menu item once it is enabled and the program waits for a command. */
	void menu(String text) {
		JMenuItem item = menuItem(text);
		waitUntil(() -> item.isEnabled() && waitsOn(mainGUI), TIMEOUT);
		onEdt(item::doClick);
	}

	JMenuItem menuItem(String text) {
		for (int i = 0; i < mainGUI.getJMenuBar().getMenuCount(); i++) {
			JMenu menu = mainGUI.getJMenuBar().getMenu(i);
			for (int j = 0; j < menu.getItemCount(); j++) {
				if (menu.getItem(j).getText().equals(text)) {
					return menu.getItem(j);
				}
			}
		}
		throw new AssertionError("no menu item " + text);
	}

	/** Posts a command the way the menu items do, also one whose item is disabled. */
	void command(int command) {
		waitUntil(() -> waitsOn(mainGUI), TIMEOUT);
		mainGUI.setNewCommand(command);
	}

	/** Clicks the top cell of a column once the game waits for a move from this board. */
	void click(int column) {
		waitUntil(this::waitsForMove, TIMEOUT);
		JLabel cell = (JLabel) boardPanel.getComponent(column);
		onEdt(() -> cell.dispatchEvent(new MouseEvent(cell, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
				0, 5, 5, 1, false, MouseEvent.BUTTON1)));
	}

	boolean waitsForMove() {
		return waitsOn(boardPanel);
	}

	Color cell(int row, int column) {
		return boardPanel.getComponent(row * 7 + column).getBackground();
	}

	int chips() {
		int chips = 0;
		for (int i = 0; i < boardPanel.getComponentCount(); i++) {
			if (!boardPanel.getComponent(i).getBackground().equals(Color.white)) {
				chips++;
			}
		}
		return chips;
	}

	/** Waits for a showing dialog of this program with one of the titles. */
	JDialog dialog(String... titles) {
		JDialog[] found = new JDialog[1];
		waitUntil(() -> (found[0] = find(mainGUI, Arrays.asList(titles))) != null, 120000);
		return found[0];
	}

	boolean showsDialog(String title) {
		return find(mainGUI, Arrays.asList(title)) != null;
	}

	// The warnings of the settings dialog are owned by it, the rest by the main window
	private static JDialog find(Window owner, List<String> titles) {
		for (Window window : owner.getOwnedWindows()) {
			if (window instanceof JDialog && window.isShowing() && titles.contains(((JDialog) window).getTitle())) {
				return (JDialog) window;
			}
			JDialog owned = find(window, titles);
			if (owned != null) {
				return owned;
			}
		}
		return null;
	}

	static String message(JDialog dialog) {
		return String.valueOf(pane(dialog).getMessage());
	}

	/** Answers a JOptionPane dialog, which closes it. */
	static void answer(JDialog dialog, int option) {
		onEdt(() -> pane(dialog).setValue(option));
	}

	private static JOptionPane pane(JDialog dialog) {
		return (JOptionPane) dialog.getContentPane().getComponent(0);
	}

	SettingGUI settings() {
		menu("Start new game");
		return (SettingGUI) dialog("Settings for game");
	}

	static void type(SettingGUI settingGUI, String textField, String text) {
		onEdt(() -> ((JTextField) field(settingGUI, textField)).setText(text));
	}

	static void choose(SettingGUI settingGUI, String button) {
		onEdt(() -> ((AbstractButton) field(settingGUI, button)).doClick());
	}

	static void chooseAIType(SettingGUI settingGUI, int index) {
		onEdt(() -> ((JComboBox<?>) field(settingGUI, "jComboBoxAIType")).setSelectedIndex(index));
	}

	/** Presses "Start the game"; a warning it shows stays open until answered. */
	static void startGame(SettingGUI settingGUI) {
		SwingUtilities.invokeLater(((AbstractButton) field(settingGUI, "jButtonStartGame"))::doClick);
	}

	static Object field(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** True while a thread waits in Object.wait on this object's monitor. */
	static boolean waitsOn(Object monitor) {
		for (ThreadInfo info : ManagementFactory.getThreadMXBean().dumpAllThreads(false, false)) {
			LockInfo lock = info.getLockInfo();
			if (info.getThreadState() == Thread.State.WAITING && lock != null
					&& lock.getIdentityHashCode() == System.identityHashCode(monitor)
					&& lock.getClassName().equals(monitor.getClass().getName())) {
				return true;
			}
		}
		return false;
	}

	static boolean threadIn(String className, String method) {
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
			for (StackTraceElement frame : stack) {
				if (frame.getClassName().equals(className) && frame.getMethodName().equals(method)) {
					return true;
				}
			}
		}
		return false;
	}

	static void waitUntil(BooleanSupplier condition, long timeout) {
		long end = System.currentTimeMillis() + timeout;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	static void onEdt(Runnable runnable) {
		try {
			SwingUtilities.invokeAndWait(runnable);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}
}
