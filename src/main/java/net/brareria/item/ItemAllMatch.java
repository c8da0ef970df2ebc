/*
 * Holds one scheduled match as nine plain string properties: id, ground, date, time, the two
 * teams, a flag value for each team and a result. Each getter returns its field unchanged and each
 * setter stores its argument with no check, so null, empty or malformed values pass through and a
 * field stays null until it is set. There is no constructor logic, so callers fill the object
 * field by field and read it back in any order.
 */
package net.brareria.item;

public class ItemAllMatch {
	/**
	 * The id is a String here, unlike the int ids in ItemAllPlayer and ItemAllResult, so no
	 * numeric parsing or range rule applies to it.
	 */
	private String CategoryId;
	private String CategoryGround;
	private String CategoryDate;
	private String CategoryTime;
	private String CategoryTeam1;
	private String CategoryFlag1;
	private String CategoryFlag2;
	private String CategoryTeam2;
	private String CategoryResult;
    public String getCategoryId() {
        return CategoryId;
    }
    public void setCategoryId(String categoryId) {
    	CategoryId = categoryId;
    }
    public String getCategoryGround() {
        return CategoryGround;
    }
    public void setCategoryGround(String categoryGround) {
    	CategoryGround = categoryGround;
    }
    public String getCategoryDate() {
        return CategoryDate;
    }
    public void setCategoryDate(String categoryDate) {
    	CategoryDate = categoryDate;
    }
    public String getCategoryTime() {
        return CategoryTime;
    }
    public void setCategoryTime(String categoryTime) {
    	CategoryTime = categoryTime;
    }
    public String getCategoryTeam1() {
        return CategoryTeam1;
    }
    public void setCategoryTeam1(String categoryTeam1) {
    	CategoryTeam1 = categoryTeam1;
    }
    public String getCategoryFlag1() {
        return CategoryFlag1;
    }
    public void setCategoryFlag1(String categoryFlag1) {
    	CategoryFlag1 = categoryFlag1;
    }
    public String getCategoryFlag2() {
        return CategoryFlag2;
    }
    public void setCategoryFlag2(String categoryFlag2) {
    	CategoryFlag2 = categoryFlag2;
    }
    public String getCategoryTeam2() {
        return CategoryTeam2;
    }
    public void setCategoryTeam2(String categoryTeam2) {
    	CategoryTeam2 = categoryTeam2;
    }
    public String getCategoryResult() {
        return CategoryResult;
    }
    public void setCategoryResult(String categoryResult) {
    	CategoryResult = categoryResult;
    }
}
