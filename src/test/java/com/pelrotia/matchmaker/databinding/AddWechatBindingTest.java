/*
 * Inflates the add-WeChat layout and wraps it in the generated binding with a hand-made lifecycle
 * owner. It then checks the view model's WeChat text in both directions. A value set on the
 * LiveData appears in the input once pending bindings run. Text typed into the input is written
 * back to the LiveData.
 */
package com.pelrotia.matchmaker.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.addwechat.AddWechatViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The add-WeChat page binds its view model's WeChat id both ways with its input. */
@RunWith(RobolectricTestRunner.class)
public class AddWechatBindingTest {
    @Test
    public void idShowsInTheInputAndTypingGoesBackToTheViewModel() {
        Context context = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(context).inflate(R.layout.activity_add_wechat, null);
        ActivityAddWechatBindingImpl binding = new ActivityAddWechatBindingImpl(null, root);
        // LiveData delivers values only to an owner that is at least STARTED, so the registry is
        // moved to RESUMED as soon as the owner is built.
        LifecycleOwner owner = new LifecycleOwner() {
            private final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        AddWechatViewModel viewModel = new AddWechatViewModel();
        binding.setLifecycleOwner(owner);
        binding.setViewModel(viewModel);

        viewModel.getWechatText().setValue("wx_123");
        // Without this flush the bound text waits for the next frame, and the input would still be
        // empty at the assert.
        binding.executePendingBindings();
        assertEquals("wx_123", binding.wechatInput.getText().toString());

        // The write-back is checked straight away, with no looper or frame in between.
        binding.wechatInput.setText("wx_456");
        assertEquals("wx_456", viewModel.getWechatText().getValue());
    }
}
