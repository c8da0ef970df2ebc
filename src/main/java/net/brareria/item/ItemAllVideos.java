/*
 * Holds an id and a name, both strings, through plain getters and setters with no validation;
 * ItemScore has the same shape.
 */
package net.brareria.item;

public class ItemAllVideos {
	private String CategoryId;
	private String CategoryName;
    public String getCategoryId() {
        return CategoryId;
    }
    public void setCategoryId(String categoryid) {
    	CategoryId = categoryid;
    }
    public String getCategoryName() {
        return CategoryName;
    }
    public void setCategoryName(String categoryname) {
    	CategoryName = categoryname;
    }
}
