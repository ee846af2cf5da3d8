package com.example.urduinkotlan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import adapters.BookmarkAdapter;
import binding.BookmarkBinding;
import data.BookmarkStore;

/**
 * List of the stored bookmarks; a row opens the book at its page and its cancel icon removes it.
 */
public final class BookMarkFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        BookmarkBinding binding = BookmarkBinding.inflate(inflater, container, false);
        // The bookmarks are read once, when the view is made; the store is not read again while
        // the list shows.
        binding.listView.setAdapter(new BookmarkAdapter(requireContext(),
                new BookmarkStore(requireContext()).getAllBookmarks(), requireActivity()));
        return binding.getRoot();
    }
}
