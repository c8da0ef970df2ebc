package net.brareria.item;

/**
 * A ground's id, name and country. The id is an int, read as a number from the feed.
 */
public class ItemAllGround {
	private int CategoryId;
	private String CategoryName;
	private String CategoryCountry;
    public void setCategoryId(int categoryId) {
    	CategoryId = categoryId;
    }
    public String getCategoryName() {
        return CategoryName;
    }
    public void setCategoryName(String categoryName) {
    	CategoryName = categoryName;
    }
    public String getCategoryCountry() {
        return CategoryCountry;
    }
    public void setCategoryCountry(String categoryCountry) {
    	CategoryCountry = categoryCountry;
    }
}
