package com.pelrotia.matchmaker.hongniang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity;
import com.pelrotia.matchmaker.util.StringUtils;

/**
 * A group's detail screen, opened from the group chat for result 101: renaming gives RESULT_OK
 * with the new "name", quitting gives result 1 with FROM_QUIT_GROUP 1 (the chat then closes).
 */
public class GroupDetailActivity extends GameBaseActivity {

    public static void start(Activity activity, String groupId, String groupName) {
        Intent intent = new Intent(activity, GroupDetailActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupName", groupName);
        activity.startActivityForResult(intent, 101);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.higame_activity_group_detail);
        EditText nameEdit = findViewById(R.id.et_group_name);
        nameEdit.setText(getIntent().getStringExtra("groupName"));
        findViewById(R.id.tv_group_rename).setOnClickListener(v -> {
            String name = nameEdit.getText().toString().trim();
            if (StringUtils.isNotEmpty(name)) {
                setResult(RESULT_OK, new Intent().putExtra("name", name));
                finish();
            }
        });
        findViewById(R.id.tv_group_quit).setOnClickListener(v -> {
            setResult(1, new Intent().putExtra("FROM_QUIT_GROUP", 1));
            finish();
        });
    }
}
