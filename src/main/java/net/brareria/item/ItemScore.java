/*
 * Holds an id and a name as strings with unchecked accessors, with the same two fields and methods
 * as ItemAllVideos.
 */
package net.brareria.item;

public class ItemScore {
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
