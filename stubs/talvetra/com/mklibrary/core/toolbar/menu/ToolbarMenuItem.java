// Stand-in for the web container library's ToolbarMenuItem (outside package, not served): one entry
// of a page's toolbar menu list.
package talvetra.com.mklibrary.core.toolbar.menu;

public class ToolbarMenuItem {
    public String text;
    public String bridge;

    /** One button of the page's setUIMenu call: its text and the callback it runs. */
    public static ToolbarMenuItem fromJson(org.json.JSONObject json) {
        ToolbarMenuItem item = new ToolbarMenuItem();
        item.text = json.optString("text", json.optString("title"));
        item.bridge = json.optString("callback", json.optString("action"));
        return item;
    }
}
