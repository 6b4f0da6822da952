package ahsan.khilji.maths2oxfordkeybook;

/**
 * Icon resource id and title for one chapter row in ContentAdapter.
 */
public class ContentModel {

    private int imageResourc;
    private String title;

    public ContentModel(int imageResourc, String title) {
        this.imageResourc = imageResourc;
        this.title = title;
    }

    public int getImageResourc() {
        return imageResourc;
    }

    public String getTitle() {
        return title;
    }
}
