/*
 * Inflates the fragment_detail_purchase_order layout, or wraps an existing view from it, and
 * exposes a floating menu button and three Epoxy lists under a RelativeLayout root. Both inflate
 * overloads end in bind. bind requires all four children, checking btMenu, rvDetail, rvFooter and
 * rvHeader in that order. It throws a NullPointerException naming the first one absent, so a
 * returned binding never has a null field.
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
import com.garvezo.approval_po.R;

public final class FragmentDetailPurchaseOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null here because bind refuses to build the binding without it, whereas
   * FragmentDaftarPurchaseOrderBinding accepts a missing btMenu.
   */
  @NonNull
  public final FloatingActionButton btMenu;

  @NonNull
  public final EpoxyRecyclerView rvDetail;

  @NonNull
  public final EpoxyRecyclerView rvFooter;

  @NonNull
  public final EpoxyRecyclerView rvHeader;

  private FragmentDetailPurchaseOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btMenu, @NonNull EpoxyRecyclerView rvDetail,
      @NonNull EpoxyRecyclerView rvFooter, @NonNull EpoxyRecyclerView rvHeader) {
    this.rootView = rootView;
    this.btMenu = btMenu;
    this.rvDetail = rvDetail;
    this.rvFooter = rvFooter;
    this.rvHeader = rvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached by the inflater, so the view handed to
    // bind is the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_detail_purchase_order, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailPurchaseOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a failed check leaves it naming that view; for example, a
    // layout lacking both rvFooter and rvHeader reports rvFooter.
    missingId: {
      id = R.id.btMenu;
      FloatingActionButton btMenu = ViewBindings.findChildViewById(rootView, id);
      if (btMenu == null) {
        break missingId;
      }

      id = R.id.rvDetail;
      EpoxyRecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.rvFooter;
      EpoxyRecyclerView rvFooter = ViewBindings.findChildViewById(rootView, id);
      if (rvFooter == null) {
        break missingId;
      }

      id = R.id.rvHeader;
      EpoxyRecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a RelativeLayout.
      return new FragmentDetailPurchaseOrderBinding((RelativeLayout) rootView, btMenu, rvDetail,
          rvFooter, rvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
