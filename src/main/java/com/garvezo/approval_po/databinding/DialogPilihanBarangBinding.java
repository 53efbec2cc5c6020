/*
 * Inflates the dialog_pilihan_barang layout, or wraps an existing view from it, and exposes a
 * search field, its surrounding input layout and an Epoxy list under a LinearLayout root. Both
 * inflate overloads end in bind. bind checks etCari, rv and tfCari in that order, stops at the
 * first one that is absent, and reports that id by resource name in a NullPointerException. A
 * binding is returned only when all three were found.
 */
package com.garvezo.approval_po.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvezo.approval_po.R;

public final class DialogPilihanBarangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etCari;

  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final TextInputLayout tfCari;

  private DialogPilihanBarangBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etCari, @NonNull EpoxyRecyclerView rv,
      @NonNull TextInputLayout tfCari) {
    this.rootView = rootView;
    this.etCari = etCari;
    this.rv = rv;
    this.tfCari = tfCari;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPilihanBarangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPilihanBarangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, so the value returned is the
    // inflated root rather than parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_pilihan_barang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPilihanBarangBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view that was not found; for example, if rv is
    // missing, the message names rv even when tfCari is missing too.
    missingId: {
      id = R.id.etCari;
      TextInputEditText etCari = ViewBindings.findChildViewById(rootView, id);
      if (etCari == null) {
        break missingId;
      }

      id = R.id.rv;
      EpoxyRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tfCari;
      TextInputLayout tfCari = ViewBindings.findChildViewById(rootView, id);
      if (tfCari == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogPilihanBarangBinding((LinearLayout) rootView, etCari, rv, tfCari);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
