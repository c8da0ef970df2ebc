/*
 * Holds one match result: an int id plus the two team names, the winner, a MatchResultMom value
 * and a date, all strings. Getters and setters copy values in and out with no check. The fields
 * are declared after the first accessor pair, which Java allows, so the order has no effect.
 */
package net.brareria.item;

public class ItemAllMatchResult {

	public int getMatchResultId() {
        return MatchResultId;
    }
    public void setMatchResultId(int matchresultId) {
    	MatchResultId = matchresultId;
    }
	/**
	 * As a primitive int, the id reads 0 until setMatchResultId is called, so an unset id cannot
	 * be told apart from a real id of 0.
	 */
	private int MatchResultId;
	private String MatchResultTeam1;
	private String MatchResultTeam2; 
	private String MatchResultWinner;
	private String MatchResultMom;
	private String MatchResultDate;
	
	public String getMatchResultTeam1() {
        return MatchResultTeam1;
    }
    public void setMatchResultTeam1(String matchresultTeam1) {
        MatchResultTeam1 = matchresultTeam1;
    }
    public String getMatchResultTeam2() {
        return MatchResultTeam2;
    }
    public void setMatchResultTeam2(String matchresultTeam2) {
        MatchResultTeam2 = matchresultTeam2;
    }
    public String getMatchResultWinner() {
        return MatchResultWinner;
    }
    public void setMatchResultWinner(String matchresultWinner) {
        MatchResultWinner = matchresultWinner;
    }
    public String getMatchResultMom() {
        return MatchResultMom;
    }
    public void setMatchResultMom(String matchresultMom) {
        MatchResultMom = matchresultMom;
    }
    public String getMatchResultDate() {
        return MatchResultDate;
    }
    public void setMatchResultDate(String matchresultDate) {
        MatchResultDate = matchresultDate;
    }
}
