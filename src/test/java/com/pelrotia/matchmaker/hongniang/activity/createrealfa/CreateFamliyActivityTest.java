/*
 * Covers both modes of the family form. In edit mode, a family is created through the API and
 * passed as the familyResponse extra; the form must show its name, the edited name is confirmed
 * and then read back from the server. In create mode, the area line starts empty, a tap opens a
 * picker window, and confirming the picker unchanged must show 未填写·暂不透露.
 */
package com.pelrotia.matchmaker.hongniang.activity.createrealfa;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.FamilyCreate;
import com.pelrotia.matchmaker.bean.FamilyReponse;
import com.pelrotia.matchmaker.bean.FamilyProfileBean;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Editing a family's profile: the form shows the family's name, and the name typed in reaches the server; creating one, the area tapped and picked shows on the form. */
@RunWith(RobolectricTestRunner.class)
public class CreateFamliyActivityTest {

    @Test
    public void anEditedNameIsSaved() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.signIn("13700000401");
        Map<String, Object> create = new HashMap<>();
        create.put("name", "Hikers");
        // handleResult unwraps the server's response and blockingFirst waits for it, so familyId
        // is known before the activity opens.
        String familyId = api.createFamily(create).compose(ResponseTransformer.<FamilyCreate>handleResult()).blockingFirst().familyId;
        // Only familyId comes from the server; the other fields are set by hand to match what was
        // created.
        FamilyReponse family = new FamilyReponse();
        family.familyId = familyId;
        family.name = "Hikers";
        family.declaration = "Up the hills on Sundays";
        family.avatar = "g1";

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateFamliyActivity.class).putExtra("familyResponse", family);
        CreateFamliyActivity activity = Robolectric.buildActivity(CreateFamliyActivity.class, intent).setup().get();
        EditText name = activity.findViewById(R.id.tv_family_name);
        assertEquals("Hikers", name.getText().toString());
        TextView button = activity.getBinding().boldTitle;
        assertEquals("确认修改", button.getText().toString());

        name.setText("Hill walkers");
        button.performClick();
        // Finishing is taken as the sign that the save returned.
        await(activity::isFinishing);
        // Reading the profile back from the server proves the new name reached it, not just the
        // form.
        assertEquals("Hill walkers", api.familyProfile(familyId).compose(ResponseTransformer.<FamilyProfileBean>handleResult()).blockingFirst().name);
    }

    @Test
    public void anAreaTappedAndPickedShows() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13700000402");
        CreateFamliyActivity activity = Robolectric.buildActivity(CreateFamliyActivity.class).setup().get();
        TextView area = activity.getBinding().subtitle;
        assertEquals("", area.getText().toString());

        TestSupport.tap(area);
        // The picker opens in its own window, and the last view the window manager holds is taken
        // as that newest window.
        ShadowWindowManagerImpl windowManager = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        List<View> windows = windowManager.getViews();
        windows.get(windows.size() - 1).findViewById(R.id.buttonOk).performClick();
        // Pending data-binding changes are flushed so the picked area has been written into the
        // TextView before it is checked.
        activity.getBinding().executePendingBindings();
        assertEquals("未填写·暂不透露", area.getText().toString());
    }
}
