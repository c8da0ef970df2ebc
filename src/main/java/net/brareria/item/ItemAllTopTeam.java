/*
 * Pairs a team name with an image value, both strings stored and returned as is; nothing here
 * checks or resolves the image value.
 */
package net.brareria.item;

public class ItemAllTopTeam {
	private String TopTeam;
	private String TopTeamImage;
	public String getTopTeam() {
        return TopTeam;
    }
    public void setTopTeam(String topTeam) {
        TopTeam = topTeam;
    }
    public String getTopTeamImage() {
        return TopTeamImage;
    }
    public void setTopTeamImage(String topTeamImage) {
        TopTeamImage = topTeamImage;
    }
}
