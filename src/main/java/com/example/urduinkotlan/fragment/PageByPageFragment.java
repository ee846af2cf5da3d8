/*
 * Builds the page grid each time its view is created: inflates the layout through its binding and
 * attaches a new PageAdapter that holds this fragment's context and host activity, so the fragment
 * must be attached when this runs.
 */
package com.example.urduinkotlan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import adapters.PageAdapter;
import binding.PageByPageBinding;

/**
 * Grid of the book's pages; tapping a page opens the book there.
 */
public final class PageByPageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PageByPageBinding binding = PageByPageBinding.inflate(inflater, container, false);
        binding.gridView.setAdapter(new PageAdapter(requireContext(), requireActivity()));
        return binding.getRoot();
    }
}
