package net.brareria.item;

/**
 * A team's id, name and flag image file name, all strings that stay null until set.
 */
public class ItemAllTeam {
	private String CategoryId;
	private String CategoryName;
	private String CategoryImage;
    public String getCategoryId() {
        return CategoryId;
    }
    public void setCategoryId(String categoryId) {
    	CategoryId = categoryId;
    }
    public String getCategoryName() {
        return CategoryName;
    }
    public void setCategoryName(String categoryName) {
    	CategoryName = categoryName;
    }
    public String getCategoryImage() {
        return CategoryImage;
    }
    public void setCategoryImage(String categoryImage) {
    	CategoryImage = categoryImage;
    }
}
