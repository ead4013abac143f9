/*
 * Pairs a LayoutPage, given at construction, with a selected flag that starts false and can be
 * toggled.
 */
package app.state;

import app.ui.base.LayoutPage;

public class StateHolder {

    public LayoutPage page;

    public boolean selected;

    public StateHolder(LayoutPage page) {
        this.page = page;
    }

    public LayoutPage getPage() {
        return page;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
