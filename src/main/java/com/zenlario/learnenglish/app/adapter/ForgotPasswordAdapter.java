/*
 * Pager adapter for the forgot-password tabs: each page is a ForgotPasswordFragment configured by
 * the model at that index. The page count and the tab titles come from the same list.
 */
package com.zenlario.learnenglish.app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenlario.learnenglish.app.fragment.ForgotPasswordFragment;
import com.zenlario.learnenglish.app.util.model.RegisterPhoneAndEmailViewTypeModel;

import java.util.ArrayList;
import java.util.List;

public class ForgotPasswordAdapter extends FragmentStatePagerAdapter {

    private List<RegisterPhoneAndEmailViewTypeModel> registerPhoneAndEmailViewTypeModelList=new ArrayList<>();

    public ForgotPasswordAdapter(FragmentManager fragmentManager, List<RegisterPhoneAndEmailViewTypeModel> registerPhoneAndEmailViewTypeModelList) {
        super(fragmentManager);
        // The list is kept by reference, so later changes to it reach the pages only after the
        // pager is told that its data changed.
        this.registerPhoneAndEmailViewTypeModelList=registerPhoneAndEmailViewTypeModelList;


    }


    @Override
    public Fragment getItem(int i) {
        // A new fragment is built on each call. editTextType and buttonType travel as Serializable
        // arguments, so they survive the state saving that FragmentStatePagerAdapter performs.
        final Fragment fragment = new ForgotPasswordFragment();
        final Bundle args = new Bundle();
        args.putSerializable("editTextType", registerPhoneAndEmailViewTypeModelList.get(i).getEditTextType());
        args.putSerializable("buttonType", registerPhoneAndEmailViewTypeModelList.get(i).getButtonType());
        fragment.setArguments(args);
        return fragment;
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
