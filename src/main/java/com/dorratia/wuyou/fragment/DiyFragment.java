/*
 * Inflates the frg_diy layout for this page and binds it with ButterKnife, keeping the returned
 * Unbinder so the bindings can be released when the fragment is destroyed.
 */
package com.dorratia.wuyou.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorratia.wuyou.R;

public class DiyFragment extends Fragment {
    public Unbinder binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_diy, null);
        binding= ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on onCreateView having set binding earlier in the lifecycle.
        binding.unbind();
    }


}
