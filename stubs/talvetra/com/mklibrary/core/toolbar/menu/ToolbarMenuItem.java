// Stand-in for the web container library's ToolbarMenuItem (outside package, not served): one entry
// of a page's toolbar menu list.
package talvetra.com.mklibrary.core.toolbar.menu;

public class ToolbarMenuItem {
    public String text;
    public String bridge;
}
