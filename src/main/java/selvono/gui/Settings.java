package selvono.gui;

/**
 * The choices made in the SettingGUI for a game, read by the Controller.
 */
public class Settings {

	private String playerAName, playerBName, IP, port;

	// 0= Random, 1=A, 2=B
	private int whichPlayerStarts;

	// 0=player vs player, 1=player vs computer, 2=computer vs
	// computer,3=computer vs remote player,4=player vs remote player
	private int gameType;

	// 0=normal (offensive), 1=advanced (defensive), 2=expert (defensive)
	private int AIType;

	private boolean isServer, isUsingNetwork, okToPlay;

	public String getPlayerAName() {
		return playerAName;
	}

	public void setPlayerAName(String playerAName) {
		this.playerAName = playerAName;
	}

	public String getPlayerBName() {
		return playerBName;
	}

	public void setPlayerBName(String playerBName) {
		this.playerBName = playerBName;
	}

	public String getIP() {
		return IP;
	}

	public void setIP(String IP) {
		this.IP = IP;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public int getWhichPlayerStarts() {
		return whichPlayerStarts;
	}

	public void setWhichPlayerStarts(int whichPlayerStarts) {
		this.whichPlayerStarts = whichPlayerStarts;
	}

	public int getGameType() {
		return gameType;
	}

	public void setGameType(int gameType) {
		this.gameType = gameType;
	}

	public int getAIType() {
		return AIType;
	}

	public void setAIType(int AIType) {
		this.AIType = AIType;
	}

	public boolean getIsServer() {
		return isServer;
	}

	public void setIsServer(boolean isServer) {
		this.isServer = isServer;
	}

	public boolean getIsUsingNetwork() {
		return isUsingNetwork;
	}

	public void setIsUsingNetwork(boolean isUsingNetwork) {
		this.isUsingNetwork = isUsingNetwork;
	}

	public boolean getOkToPlay() {
		return okToPlay;
	}

	public void setOkToPlay(boolean okToPlay) {
		this.okToPlay = okToPlay;
	}
}
