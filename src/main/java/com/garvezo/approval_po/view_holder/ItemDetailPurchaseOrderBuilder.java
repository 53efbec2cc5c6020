/*
 * Declares the chainable setters that a Kotlin DSL block can call on an ItemDetailPurchaseOrder_
 * model: hooks for bind, unbind and visibility, the row's text, image and click attributes, the id
 * overloads that give the model its identity, and layout and span overrides.
 */
package com.garvezo.approval_po.view_holder;

import android.graphics.drawable.Drawable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder view of the ItemDetailPurchaseOrder_ model for the Epoxy Kotlin DSL; each setter returns
 * the builder for chaining.
 */
@EpoxyBuildScope
public interface ItemDetailPurchaseOrderBuilder {
  /**
   * The listener is typed to the concrete model ItemDetailPurchaseOrder_, so a callback receives
   * that model and its ViewHolder without a cast.
   */
  ItemDetailPurchaseOrderBuilder onBind(OnModelBoundListener<ItemDetailPurchaseOrder_, ItemDetailPurchaseOrder.ViewHolder> listener);

  ItemDetailPurchaseOrderBuilder onUnbind(OnModelUnboundListener<ItemDetailPurchaseOrder_, ItemDetailPurchaseOrder.ViewHolder> listener);

  ItemDetailPurchaseOrderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemDetailPurchaseOrder_, ItemDetailPurchaseOrder.ViewHolder> listener);

  ItemDetailPurchaseOrderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemDetailPurchaseOrder_, ItemDetailPurchaseOrder.ViewHolder> listener);

  ItemDetailPurchaseOrderBuilder line1(String line1);

  ItemDetailPurchaseOrderBuilder line2(String line2);

  ItemDetailPurchaseOrderBuilder jumlah(String jumlah);

  ItemDetailPurchaseOrderBuilder image(Drawable image);

  ItemDetailPurchaseOrderBuilder onClick(Function0<Unit> onClick);

  ItemDetailPurchaseOrderBuilder onLongClick(Function0<Unit> onLongClick);

  /**
   * Each id overload sets the identity Epoxy uses to match a row across list rebuilds, and Epoxy
   * expects ids to be unique within one list.
   */
  ItemDetailPurchaseOrderBuilder id(long id);

  ItemDetailPurchaseOrderBuilder id(Number... ids);

  ItemDetailPurchaseOrderBuilder id(long id1, long id2);

  ItemDetailPurchaseOrderBuilder id(CharSequence key);

  ItemDetailPurchaseOrderBuilder id(CharSequence key, CharSequence... otherKeys);

  ItemDetailPurchaseOrderBuilder id(CharSequence key, long id);

  ItemDetailPurchaseOrderBuilder layout(int layoutRes);

  ItemDetailPurchaseOrderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
