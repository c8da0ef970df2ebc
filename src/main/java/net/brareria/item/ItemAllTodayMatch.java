/*
 * Holds one match for a day's listing: id, ground, date, time, the two teams and a flag value for
 * each, all strings. It has the same fields as ItemAllMatch except that it has no result field.
 * Accessors copy values in and out with no validation, so any field left unset reads as null.
 */
package net.brareria.item;

public class ItemAllTodayMatch {
	private String TodayId;
	private String TodayGround;
	private String TodayDate;
	private String TodayTime;
	private String TodayTeam1;
	/**
	 * Each flag is tied to its team only by the number in its name; nothing in code links a flag
	 * to a team.
	 */
	private String TodayFlag1;
	private String TodayFlag2;
	private String TodayTeam2;
    public String getTodayId() {
        return TodayId;
    }
    public void setTodayId(String todayId) {
    	TodayId = todayId;
    }
    public String getTodayGround() {
        return TodayGround;
    }
    public void setTodayGround(String todayGround) {
    	TodayGround = todayGround;
    }
    public String getTodayDate() {
        return TodayDate;
    }
    public void setTodayDate(String todayDate) {
    	TodayDate = todayDate;
    }
    public String getTodayTime() {
        return TodayTime;
    }
    public void setTodayTime(String todayTime) {
    	TodayTime = todayTime;
    }
    public String getTodayTeam1() {
        return TodayTeam1;
    }
    public void setTodayTeam1(String todayTeam1) {
    	TodayTeam1 = todayTeam1;
    }
    public String getTodayFlag1() {
        return TodayFlag1;
    }
    public void setTodayFlag1(String todayFlag1) {
    	TodayFlag1 = todayFlag1;
    }
    public String getTodayFlag2() {
        return TodayFlag2;
    }
    public void setTodayFlag2(String todayFlag2) {
    	TodayFlag2 = todayFlag2;
    }
    public String getTodayTeam2() {
        return TodayTeam2;
    }
    public void setTodayTeam2(String todayTeam2) {
    	TodayTeam2 = todayTeam2;
    }
}
