// Stand-in for the web container library's PluginListener (outside package, not served): the web
// screen's side of the page's UI calls (title, toolbar style and menu, navigation bar, close, back).
package talvetra.com.mklibrary.core.ui;

import org.json.JSONObject;

import talvetra.com.mklibrary.core.toolbar.ToolbarMenuData;
import talvetra.com.mklibrary.core.toolbar.ToolbarStyleData;

public interface PluginListener {
    void onSetUi(ToolbarStyleData style);

    void onSetMenu(ToolbarMenuData menu);

    void onSetTitle(String title);

    void setNavBarVisible(boolean visible);

    void onClose(JSONObject data);

    void onClosePopup();

    void onGoBack();

    void onOpenNewPage();
}
