// Stand-in for the web container library's ToolbarMenuData (outside package, not served): the
// toolbar menu a page asks for: hidden, one button (title + bridge callback) or a list.
package talvetra.com.mklibrary.core.toolbar;

import talvetra.com.mklibrary.core.toolbar.menu.ToolbarMenuItem;

import java.util.ArrayList;

public class ToolbarMenuData {
    public boolean hidden;
    public String title;
    public String bridge;
    public ArrayList<ToolbarMenuItem> menuList;

    public boolean isHidden() { return hidden; }
    public String getTitle() { return title; }
    public String getBridge() { return bridge; }
    public ArrayList<ToolbarMenuItem> getMenuList() { return menuList; }

    public void setEmpty(boolean empty) { hidden = empty; }
    public void setTitle(String title, String bridge) { this.title = title; this.bridge = bridge; }
    public void addItem(ToolbarMenuItem item) {
        if (menuList == null) {
            menuList = new ArrayList<>();
        }
        menuList.add(item);
    }
}
