/*
 * Holds one home-menu cell's icon resource id, title and tip; only the tip has a setter, so it
 * alone is meant to change after construction.
 */
package app.junk.model;

public class HomeMenuItem {
    public int iconRes;
    public String title;
    public String tip;

    public HomeMenuItem(int iconRes, String title, String tip) {
        this.iconRes = iconRes;
        this.title = title;
        this.tip = tip;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
