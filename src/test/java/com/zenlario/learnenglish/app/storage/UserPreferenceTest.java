/*
 * Checks that reading the user gives null before any save and that token, email, interests and
 * level come back as saved.
 */
package com.zenlario.learnenglish.app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zenlario.learnenglish.app.util.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UserPreferenceTest {

    @Test
    public void savedUserIsReadBackWholeAndNothingSavedReadsNull() {
        UserPreference preference = UserPreference.getInstance();
        assertNull(preference.readUser());

        UserModel user = new UserModel();
        user.setToken("token-1");
        user.setEmail("ali@example.com");
        user.setInterest(Arrays.asList(3, 5));
        user.setLevel("2");
        preference.setUserPreference(user);

        UserModel read = preference.readUser();
        assertEquals("token-1", read.getToken());
        assertEquals("ali@example.com", read.getEmail());
        // The interest list must come back equal in both order and values.
        assertEquals(Arrays.asList(3, 5), read.getInterest());
        assertEquals("2", read.getLevel());
    }
}
