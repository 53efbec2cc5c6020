/*
 * Inflates the dialog_opsi layout, or wraps an existing view from it, and exposes its search
 * field, the layout around that field and an Epoxy list. The single-argument inflate passes a null
 * parent and no attachment to the three-argument one. That overload then hands the root to bind,
 * which checks the three ids in turn and throws at the first one it cannot find.
 */
package com.garvezo.approval_po.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvezo.approval_po.R;

public final class DialogOpsiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText etCari;

  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final TextInputLayout tfCari;

  private DialogOpsiBinding(@NonNull FrameLayout rootView, @NonNull TextInputEditText etCari,
      @NonNull EpoxyRecyclerView rv, @NonNull TextInputLayout tfCari) {
    this.rootView = rootView;
    this.etCari = etCari;
    this.rv = rv;
    this.tfCari = tfCari;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpsiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's own layout_ attributes have no parent to build params
    // from, so it is inflated without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_opsi, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpsiBinding bind(@NonNull View rootView) {
    int id;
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

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new DialogOpsiBinding((FrameLayout) rootView, etCari, rv, tfCari);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
