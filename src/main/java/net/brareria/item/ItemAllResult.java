/*
 * Holds one result row: an int id, two team names, a winner, a ResultMom value and a date, each
 * exposed through a getter and setter that pass values through unchanged. Nulls and empty strings
 * are stored as given, and ItemAllMatchResult has the same shape.
 */
package net.brareria.item;

public class ItemAllResult {
	public int getResultId() {
        return ResultId;
    }
    public void setResultId(int resultId) {
    	ResultId = resultId;
    }
	/**
	 * Being a primitive int, ResultId starts at 0 and can never hold null.
	 */
	private int ResultId;
	private String ResultTeam1;
	private String ResultTeam2; 
	private String ResultWinner;
	private String ResultMom;
	private String ResultDate;
	public String getResultTeam1() {
        return ResultTeam1;
    }
    public void setResultTeam1(String resultTeam1) {
        ResultTeam1 = resultTeam1;
    }
    public String getResultTeam2() {
        return ResultTeam2;
    }
    public void setResultTeam2(String resultTeam2) {
        ResultTeam2 = resultTeam2;
    }
    public String getResultWinner() {
        return ResultWinner;
    }
    public void setResultWinner(String resultWinner) {
        ResultWinner = resultWinner;
    }
    public String getResultMom() {
        return ResultMom;
    }
    public void setResultMom(String resultMom) {
        ResultMom = resultMom;
    }
    public String getResultDate() {
        return ResultDate;
    }
    public void setResultDate(String resultDate) {
        ResultDate = resultDate;
    }
}
