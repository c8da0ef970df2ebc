/*
 * Pairs a bowler name with a team name; setters store both strings as given and getters return
 * them unchanged.
 */
package net.brareria.item;

public class ItemAllTopBowler {
	private String TopBowler;
	private String TopBowlerTeam;
	public String getTopBowler() {
        return TopBowler;
    }
    public void setTopBowler(String topBowler) {
        TopBowler = topBowler;
    }
    public String getTopBowlerTeam() {
        return TopBowlerTeam;
    }
    public void setTopBowlerTeam(String topBowlerTeam) {
        TopBowlerTeam = topBowlerTeam;
    }
}
