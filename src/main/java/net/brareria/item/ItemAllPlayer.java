/*
 * Holds one player as an int id plus country, name and role strings, and each accessor reads or
 * writes its field directly with no check.
 */
package net.brareria.item;

public class ItemAllPlayer {
	/**
	 * The int id defaults to 0 before setCategoryId is called, so an unset player reads as id 0
	 * rather than null.
	 */
	private int CategoryId;
	private String CategoryCountry;
	private String CategoryName;
	private String CategoryRole;
    public int getCategoryId() {
        return CategoryId;
    }
    public void setCategoryId(int categoryId) {
    	CategoryId = categoryId;
    }
    public String getCategoryCountry() {
        return CategoryCountry;
    }
    public void setCategoryCountry(String categoryCountry) {
    	CategoryCountry = categoryCountry;
    }
    public String getCategoryName() {
        return CategoryName;
    }
    public void setCategoryName(String categoryName) {
    	CategoryName = categoryName;
    }
    public String getCategoryRole() {
        return CategoryRole;
    }
    public void setCategoryRole(String categoryRole) {
    	CategoryRole = categoryRole;
    }
}
