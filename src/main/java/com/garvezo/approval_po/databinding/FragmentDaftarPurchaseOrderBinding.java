/*
 * Inflates the fragment_daftar_purchase_order layout, or wraps an existing view from it, and
 * exposes a search field with its input layout, a main Epoxy list, two floating buttons and three
 * more lists. Both inflate overloads end in bind. bind treats etCari, rv and tfCari as required
 * and breaks to the error path at the first of them that is missing. It looks up btMenu,
 * btRefresh, rvDetail, rvFooter and rvHeader without any check and stores whatever comes back,
 * null included. Callers must therefore null-check those five fields before using them.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvezo.approval_po.R;

public final class FragmentDaftarPurchaseOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nullable, unlike the same id in FragmentDetailPurchaseOrderBinding; this field is null when
   * the bound view has no child with this id.
   */
  @Nullable
  public final FloatingActionButton btMenu;

  @Nullable
  public final FloatingActionButton btRefresh;

  @NonNull
  public final TextInputEditText etCari;

  @NonNull
  public final EpoxyRecyclerView rv;

  @Nullable
  public final EpoxyRecyclerView rvDetail;

  @Nullable
  public final EpoxyRecyclerView rvFooter;

  @Nullable
  public final EpoxyRecyclerView rvHeader;

  @NonNull
  public final TextInputLayout tfCari;

  private FragmentDaftarPurchaseOrderBinding(@NonNull RelativeLayout rootView,
      @Nullable FloatingActionButton btMenu, @Nullable FloatingActionButton btRefresh,
      @NonNull TextInputEditText etCari, @NonNull EpoxyRecyclerView rv,
      @Nullable EpoxyRecyclerView rvDetail, @Nullable EpoxyRecyclerView rvFooter,
      @Nullable EpoxyRecyclerView rvHeader, @NonNull TextInputLayout tfCari) {
    this.rootView = rootView;
    this.btMenu = btMenu;
    this.btRefresh = btRefresh;
    this.etCari = etCari;
    this.rv = rv;
    this.rvDetail = rvDetail;
    this.rvFooter = rvFooter;
    this.rvHeader = rvHeader;
    this.tfCari = tfCari;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDaftarPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDaftarPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only shapes the root's layout params; when it is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_daftar_purchase_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDaftarPurchaseOrderBinding bind(@NonNull View rootView) {
    int id;
    // The optional lookups pass their id directly and leave id untouched, so the error message can
    // only ever name etCari, rv or tfCari.
    missingId: {
      // Optional views; these may be null.
      FloatingActionButton btMenu = ViewBindings.findChildViewById(rootView, R.id.btMenu);

      FloatingActionButton btRefresh = ViewBindings.findChildViewById(rootView, R.id.btRefresh);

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

      // rvDetail, rvFooter and rvHeader are all read in the same unchecked way as the buttons
      // above, and each may be null in the result.
      EpoxyRecyclerView rvDetail = ViewBindings.findChildViewById(rootView, R.id.rvDetail);

      EpoxyRecyclerView rvFooter = ViewBindings.findChildViewById(rootView, R.id.rvFooter);

      EpoxyRecyclerView rvHeader = ViewBindings.findChildViewById(rootView, R.id.rvHeader);

      id = R.id.tfCari;
      TextInputLayout tfCari = ViewBindings.findChildViewById(rootView, id);
      if (tfCari == null) {
        break missingId;
      }

      // Reached only when all three required views were found; the cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new FragmentDaftarPurchaseOrderBinding((RelativeLayout) rootView, btMenu, btRefresh,
          etCari, rv, rvDetail, rvFooter, rvHeader, tfCari);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
