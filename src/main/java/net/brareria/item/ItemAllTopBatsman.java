/*
 * Holds one batsman name and a team name as plain strings, set and read through unchecked
 * accessors, so either field is null until it is set.
 */
package net.brareria.item;

public class ItemAllTopBatsman {
	private String TopBatsman;
	private String TopBatsmanTeam;
	public String getTopBatsman() {
        return TopBatsman;
    }
    public void setTopBatsman(String topBatsman) {
        TopBatsman = topBatsman;
    }
    public String getTopBatsmanTeam() {
        return TopBatsmanTeam;
    }
    public void setTopBatsmanTeam(String topBatsmanTeam) {
        TopBatsmanTeam = topBatsmanTeam;
    }
}
