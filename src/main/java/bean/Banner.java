package bean;

// One home-page banner: its picture, caption, and what a tap does (type) with which link (value).
public class Banner {
    /**
     * Every field starts as null and stays null unless the parser sets it.
     */
    public String imageUrl;
    public String title;
    public String type;
    public String value;
}
