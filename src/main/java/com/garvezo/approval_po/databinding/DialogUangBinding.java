/*
 * Inflates the dialog_uang layout, or wraps an existing view from it, and exposes a button, an
 * Epoxy list and a text view under a RelativeLayout root. Both inflate overloads reach bind. bind
 * looks up btSimpan, rv and tv in that order and builds the binding only when all three exist. The
 * first id that cannot be found is named in the thrown NullPointerException.
 */
package com.garvezo.approval_po.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.garvezo.approval_po.R;

public final class DialogUangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSimpan;

  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final MaterialTextView tv;

  private DialogUangBinding(@NonNull RelativeLayout rootView, @NonNull Button btSimpan,
      @NonNull EpoxyRecyclerView rv, @NonNull MaterialTextView tv) {
    this.rootView = rootView;
    this.btSimpan = btSimpan;
    this.rv = rv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the root into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_uang, parent, false);
    // addView on a null parent would throw, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUangBinding bind(@NonNull View rootView) {
    int id;
    // If btSimpan is absent, the later lookups are skipped and the error names btSimpan, whatever
    // the state of rv and tv.
    missingId: {
      id = R.id.btSimpan;
      Button btSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btSimpan == null) {
        break missingId;
      }

      id = R.id.rv;
      EpoxyRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      MaterialTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a RelativeLayout.
      return new DialogUangBinding((RelativeLayout) rootView, btSimpan, rv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
