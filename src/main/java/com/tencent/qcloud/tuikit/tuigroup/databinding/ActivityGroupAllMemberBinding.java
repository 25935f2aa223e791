/*
 * Wraps the activity_group_all_member layout: a root LinearLayout holding an EditText and a
 * RecyclerView, both looked up by id and both required. inflate builds the tree and passes it to
 * bind. bind checks the EditText first, then the list, and throws a NullPointerException naming
 * the first absent id before any instance exists.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuigroup.R;

public final class ActivityGroupAllMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView rvContent;

    private ActivityGroupAllMemberBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupAllMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupAllMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true the parent must be non-null, because the root is added to it
        // here with the layout params the inflater derived from it.
        View root = inflater.inflate(R.layout.activity_group_all_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupAllMemberBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException after both children were found.
            return new ActivityGroupAllMemberBinding((LinearLayout) rootView, etSearch, rvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
