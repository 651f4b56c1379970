/*
 * Shows the backend's categories on the interest screen for a registered user who has only a
 * token. The test presses continue once with nothing chosen and once after choosing the second
 * row. It expects the level screen, and it expects the chosen id and the category description to
 * be stored.
 */
package com.zenlario.learnenglish.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.TestData;
import com.zenlario.learnenglish.app.activity.level.LevelActivity;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InterestActivityTest {

    @Test
    public void theBackendsCategoriesAreListedAndOneChosenLeadsToLevel() throws Exception {
        AppHost.start();
        UserModel user = new UserModel();
        user.setToken(TestData.register("interest@example.com"));
        UserPreference.getInstance().setUserPreference(user);
        InterestActivity interest = Robolectric.buildActivity(InterestActivity.class).setup().get();
        AppHost.pass(1000);
        RecyclerView categories = interest.findViewById(R.id.interest_screen_recyclerView);
        // Three categories, in the backend's order. texts ends each text with a newline, which
        // gives the trailing newline.
        assertEquals(3, categories.getAdapter().getItemCount());
        assertEquals("Seyahat\nGünlük Yaşam\nİş Dünyası\n", TestData.texts(categories));

        // Continue with nothing chosen starts no screen.
        interest.findViewById(R.id.interest_screen_devam_et).performClick();
        assertNull(shadowOf(interest).getNextStartedActivity());

        // Row 1 is Günlük Yaşam, yet its stored id is 2, so ids do not follow list positions.
        categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rLayoutImage).performClick();
        interest.findViewById(R.id.interest_screen_devam_et).performClick();
        assertEquals(LevelActivity.class.getName(), shadowOf(interest).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Collections.singletonList(2), UserPreference.getInstance().readUser().getInterest());
        // The stored description list holds only the chosen category.
        assertEquals("Günlük Yaşam", UserPreference.getInstance().readCategoryDesc().get(0).getLabel());
    }
}
