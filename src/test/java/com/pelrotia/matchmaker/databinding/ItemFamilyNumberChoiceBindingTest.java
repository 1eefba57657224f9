/*
 * Inflates a friend-list row through DataBindingUtil, so the app's binding mapper chooses the
 * generated class. It binds a session and the view model, checks the name shown, and checks that a
 * click on the row stores that session as the selected one.
 */
package com.pelrotia.matchmaker.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.familynumberchoice.FamilyNumberChoiceViewModel;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A row of the family-card friend list, bound through the app's binding mapper: it shows the friend and a tap picks it. */
@RunWith(RobolectricTestRunner.class)
public class ItemFamilyNumberChoiceBindingTest {

    @Test
    public void rowShowsTheFriendAndATapSelectsIt() {
        Context context = RuntimeEnvironment.getApplication();
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_family_number_choice, null, false);
        // Confirms that the mapper resolved this layout to its generated implementation before the
        // cast below.
        assertTrue(inflated instanceof ItemFamilyNumberChoiceBindingImpl);
        ItemFamilyNumberChoiceBinding binding = (ItemFamilyNumberChoiceBinding) inflated;
        Session friend = new Session();
        friend.name = "Lin";
        friend.sex = "1";
        FamilyNumberChoiceViewModel viewModel = new FamilyNumberChoiceViewModel();

        binding.setSession(friend);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        TextView name = findText(binding);
        assertEquals("Lin", name.getText().toString());

        // The click is made on the root view, and assertSame requires the very Session object that
        // was bound, not an equal one.
        binding.getRoot().performClick();
        assertSame(friend, viewModel.getSelectedSession().getValue());
    }

    /**
     * This lookup depends on the row's layout: the root's first child is a group whose second
     * child is the name text, so reordering those views breaks it.
     */
    private static TextView findText(ItemFamilyNumberChoiceBinding binding) {
        android.view.ViewGroup row = (android.view.ViewGroup) ((android.view.ViewGroup) binding.getRoot()).getChildAt(0);
        return (TextView) row.getChildAt(1);
    }
}
