/*
 * Builds one registration form page for each model in the supplied list, for a pager with tabs.
 * Each page is a new RegisterPhoneAndEmailFragment whose arguments carry that model's edit-text
 * type and button type, and each tab title comes from the model's tab value.
 */
package com.zenlario.learnenglish.app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenlario.learnenglish.app.fragment.RegisterPhoneAndEmailFragment;
import com.zenlario.learnenglish.app.util.model.RegisterPhoneAndEmailViewTypeModel;

import java.util.ArrayList;
import java.util.List;

public class RegisterPhoneAndEmailAdapter extends FragmentStatePagerAdapter {

    /**
     * The empty starting list is replaced by the constructor argument, so the page count and
     * titles read the caller's list directly.
     */
    private List<RegisterPhoneAndEmailViewTypeModel> registerPhoneAndEmailViewTypeModelList = new ArrayList<>();

    public RegisterPhoneAndEmailAdapter(FragmentManager fm,
            List<RegisterPhoneAndEmailViewTypeModel> registerPhoneAndEmailViewTypeModelList) {
        super(fm);
        this.registerPhoneAndEmailViewTypeModelList = registerPhoneAndEmailViewTypeModelList;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager may destroy a page's fragment and ask for a new one later. Putting the types
        // in the arguments Bundle lets a re-created fragment read them again.
        Fragment registerPhoneAndEmailFragment = new RegisterPhoneAndEmailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("editTextType", registerPhoneAndEmailViewTypeModelList.get(position).getEditTextType());
        bundle.putSerializable("buttonType", registerPhoneAndEmailViewTypeModelList.get(position).getButtonType());
        registerPhoneAndEmailFragment.setArguments(bundle);
        return registerPhoneAndEmailFragment;
    }

    @Override
    public int getCount() {
        return registerPhoneAndEmailViewTypeModelList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return registerPhoneAndEmailViewTypeModelList.get(position).getTab();
    }
}
