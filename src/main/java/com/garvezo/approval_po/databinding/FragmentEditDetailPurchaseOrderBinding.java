/*
 * Inflates the fragment_edit_detail_purchase_order layout, or wraps an existing view from it, and
 * exposes a floating save button, an Epoxy list and a title text view. Both inflate overloads end
 * in bind. bind requires all three children and checks them in the order btSimpan, rv, tvJudul.
 * The first one missing is reported by resource name in a NullPointerException, and no binding is
 * created in that case.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.garvezo.approval_po.R;

public final class FragmentEditDetailPurchaseOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btSimpan;

  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final MaterialTextView tvJudul;

  private FragmentEditDetailPurchaseOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btSimpan, @NonNull EpoxyRecyclerView rv,
      @NonNull MaterialTextView tvJudul) {
    this.rootView = rootView;
    this.btSimpan = btSimpan;
    this.rv = rv;
    this.tvJudul = tvJudul;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditDetailPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDetailPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_detail_purchase_order, parent, false);
    // Attaching is done here rather than by the inflater so that the returned binding wraps the
    // inflated root; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDetailPurchaseOrderBinding bind(@NonNull View rootView) {
    int id;
    // A missing child skips the constructor call and drops to the error path with id still set to
    // that child; for example, an absent rv stops the tvJudul lookup from running.
    missingId: {
      id = R.id.btSimpan;
      FloatingActionButton btSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btSimpan == null) {
        break missingId;
      }

      id = R.id.rv;
      EpoxyRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvJudul;
      MaterialTextView tvJudul = ViewBindings.findChildViewById(rootView, id);
      if (tvJudul == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentEditDetailPurchaseOrderBinding((RelativeLayout) rootView, btSimpan, rv,
          tvJudul);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
