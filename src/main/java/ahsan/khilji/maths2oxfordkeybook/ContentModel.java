/*
 * Immutable pair of a drawable resource id and a title; ContentAdapter reads one per row to set
 * its icon and text.
 */
package ahsan.khilji.maths2oxfordkeybook;

public class ContentModel {

    private int imageResource;
    private String title;

    public ContentModel(int imageResource, String title) {
        this.imageResource = imageResource;
        this.title = title;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getTitle() {
        return title;
    }
}
