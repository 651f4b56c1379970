/*
 * Shows the test-time layout and adds one to the stored user's numOfWatched counter each time
 * onActivityCreated runs. It then makes the host's next button open QuizActivity and finish the
 * host.
 */
package com.zenlario.learnenglish.app.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.QuizActivity;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

public class TestTimeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_time, container, false);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        UserModel currentUser = UserPreference.getInstance().readUser();

        // Runs on every activity creation, including recreation, e.g. a stored 4 becomes 5.
        currentUser.setNumOfWatched(currentUser.getNumOfWatched()+1);

        UserPreference.getInstance().setUserPreference(currentUser);
        // The button belongs to the host activity's layout, so it is found through getActivity()
        // and must exist there.
        getActivity().findViewById(R.id.fragment_screen_next_button).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), QuizActivity.class);
            startActivity(intent);
            getActivity().finish();
        });
    }
}
