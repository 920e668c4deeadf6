/*
 * Holds one player's name and money as strings and formats them as a fixed-width score line.
 */
package com.evnenix.gardenOfWeeden;

/***
 * A class for holding a player's name and the player's money
 *
 */
public class PlayerScoreData {

	private String playerName = null;
	private String playerMoney = null;
	
	public PlayerScoreData() {
		
	}
	
	public String getPlayerName() {
		return playerName;
	}
	
	public void setPlayerName(String name) {
		this.playerName = name;
	}
	
	public String getPlayerMoney() {
		return playerMoney;
	}
	
	public void setPlayerMoney(String money) {
		this.playerMoney = money;
	}
	
	/**
	 * Name Ann with money 40 gives ". Ann" padded to 20 characters, then 40 and a newline; the
	 * name must be set first.
	 */
	@Override
	public String toString() {
		
		String printLine = String.format(". %-20s", playerName);
		int j = 24 - playerName.length();
		printLine += playerMoney + "\n";
		return printLine; 
		
	}
}
