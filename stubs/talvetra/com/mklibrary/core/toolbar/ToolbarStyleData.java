// Stand-in for the web container library's ToolbarStyleData (outside package, not served): the
// toolbar style a page asks for (ui mode and rgba colour strings).
package talvetra.com.mklibrary.core.toolbar;

public class ToolbarStyleData {
    public int uiMode = -1;
    public String bgColor;
    public String titleColor;
    public String iconColor;
    public String menuTextColor;

    public int getUiMode() { return uiMode; }
    public String getBgColor() { return bgColor; }
    public String getTitleColor() { return titleColor; }
    public String getIconColor() { return iconColor; }
    public String getMenuTextColor() { return menuTextColor; }

    // The page's setUI call: nav mode and colours, the menu button's and the back button's colour.
    public void setNavMode(int mode) { uiMode = mode; }
    public void setNavColor(String color) { titleColor = color; }
    public void setNavBackground(String color) { bgColor = color; }
    public void setUiBtnColor(String color) { menuTextColor = color; }
    public void setBackBtnColor(String color) { iconColor = color; }
}
