package selvono.general;

/**
 * Main class for the four in a row game, loads the controller.
 */
public class Main {

	private static Controller controller;

	public static void main(String[] args) {
		// The constructor runs the command loop, so main stays here until exit.
		controller = new Controller();
	}

}
