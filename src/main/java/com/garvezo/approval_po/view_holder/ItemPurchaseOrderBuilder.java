/*
 * Declares the chained setters a caller uses to configure an ItemPurchaseOrder row: ids, layout,
 * span size, the text fields line1, line2 and jumlah, an image, click and long-click callbacks,
 * and bind, unbind and visibility listeners. Each method returns the builder, so calls can be
 * chained.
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

@EpoxyBuildScope
public interface ItemPurchaseOrderBuilder {
  /**
   * The id overloads key a row by one number, several numbers, a pair of longs, one or more
   * strings, or a string plus a number.
   */
  ItemPurchaseOrderBuilder id(long id);

  ItemPurchaseOrderBuilder id(Number... ids);

  ItemPurchaseOrderBuilder id(long id1, long id2);

  ItemPurchaseOrderBuilder id(CharSequence key);

  ItemPurchaseOrderBuilder id(CharSequence key, CharSequence... otherKeys);

  ItemPurchaseOrderBuilder id(CharSequence key, long id);

  ItemPurchaseOrderBuilder layout(int layoutRes);

  ItemPurchaseOrderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ItemPurchaseOrderBuilder line1(String line1);

  ItemPurchaseOrderBuilder line2(String line2);

  ItemPurchaseOrderBuilder jumlah(String jumlah);

  ItemPurchaseOrderBuilder image(Drawable image);

  ItemPurchaseOrderBuilder onClick(Function0<Unit> onClick);

  ItemPurchaseOrderBuilder onLongClick(Function0<Unit> onLongClick);

  /**
   * Listener types name ItemPurchaseOrder_ and its ViewHolder, so callbacks receive the concrete
   * model and holder.
   */
  ItemPurchaseOrderBuilder onBind(
      OnModelBoundListener<ItemPurchaseOrder_, ItemPurchaseOrder.ViewHolder> listener);

  ItemPurchaseOrderBuilder onUnbind(
      OnModelUnboundListener<ItemPurchaseOrder_, ItemPurchaseOrder.ViewHolder> listener);

  ItemPurchaseOrderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemPurchaseOrder_, ItemPurchaseOrder.ViewHolder> listener);

  ItemPurchaseOrderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemPurchaseOrder_, ItemPurchaseOrder.ViewHolder> listener);
}
