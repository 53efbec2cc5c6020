/*
 * Inflates the fragment_daftar layout, or wraps an existing view from it, and exposes its one
 * Epoxy list under a RelativeLayout root. Both inflate overloads end in bind. bind requires that
 * list to be present and, when it is absent, throws with the resource name of rv.
 */
package com.garvezo.approval_po.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garvezo.approval_po.R;

public final class FragmentDaftarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rv;

  private FragmentDaftarBinding(@NonNull RelativeLayout rootView, @NonNull EpoxyRecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDaftarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDaftarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params from that parent and still
    // returns the root itself, which bind then wraps.
    View root = inflater.inflate(R.layout.fragment_daftar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDaftarBinding bind(@NonNull View rootView) {
    int id;
    // Only rv is looked up, so the error path below always reports rv.
    missingId: {
      id = R.id.rv;
      EpoxyRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new FragmentDaftarBinding((RelativeLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
