/*
 * Supplies one LoginFragment per entry in a list of view-type models, for a pager with tabs. Each
 * fragment receives the model's edit-text type and button type as serializable arguments, and the
 * tab title is read from the same model. The page count equals the list size.
 */
package com.zenlario.learnenglish.app.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenlario.learnenglish.app.fragment.LoginFragment;
import com.zenlario.learnenglish.app.util.model.RegisterPhoneAndEmailViewTypeModel;

import java.util.ArrayList;
import java.util.List;

public class LoginPhoneAndEmailAdapter extends FragmentStatePagerAdapter {

    private List<RegisterPhoneAndEmailViewTypeModel> registerPhoneAndEmailViewTypeModelList=new ArrayList<>();
    public LoginPhoneAndEmailAdapter(FragmentManager fm, List<RegisterPhoneAndEmailViewTypeModel> registerPhoneAndEmailViewTypeModelList) {
        super(fm);
        this.registerPhoneAndEmailViewTypeModelList=registerPhoneAndEmailViewTypeModelList;
    }
    @NonNull
    @Override
    public Fragment getItem(int i) {
        // A new fragment is built on every call, so all of its state comes from the arguments
        // bundle.
        Fragment fragment=new LoginFragment();
        Bundle args=new Bundle();
        args.putSerializable("editTextType",registerPhoneAndEmailViewTypeModelList.get(i).getEditTextType());
        args.putSerializable("buttonType",registerPhoneAndEmailViewTypeModelList.get(i).getButtonType());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return registerPhoneAndEmailViewTypeModelList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title comes from the model at this position, so it follows the same order as the
        // pages.
        return registerPhoneAndEmailViewTypeModelList.get(position).getTab();
    }
}
