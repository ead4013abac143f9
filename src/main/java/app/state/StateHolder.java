package app.state;

public class StateHolder {

    public Page page;

    /**
     * Starts false; the constructor leaves it unset.
     */
    public boolean selected;

    public StateHolder(Page page) {
        this.page = page;
    }

    public Page getPage() {
        return page;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
