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
 * Generated file. Do not edit.
 */
@EpoxyBuildScope
public interface ItemFieldBuilder {
  ItemFieldBuilder id(long id);

  ItemFieldBuilder id(long id1, long id2);

  ItemFieldBuilder id(CharSequence key);

  ItemFieldBuilder id(CharSequence key, long id);

  ItemFieldBuilder id(CharSequence key, CharSequence... otherKeys);

  ItemFieldBuilder id(Number... ids);

  ItemFieldBuilder layout(int layoutRes);

  ItemFieldBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ItemFieldBuilder line1(String line1);

  ItemFieldBuilder line2(String line2);

  ItemFieldBuilder warnaIcon(Integer warnaIcon);

  ItemFieldBuilder image(Drawable image);

  ItemFieldBuilder onClick(Function0<Unit> onClick);

  ItemFieldBuilder onLongClick(Function0<Unit> onLongClick);

  ItemFieldBuilder jumlah(String jumlah);

  ItemFieldBuilder onBind(
      OnModelBoundListener<ItemField_, ItemField.ViewHolder> listener);

  ItemFieldBuilder onUnbind(
      OnModelUnboundListener<ItemField_, ItemField.ViewHolder> listener);

  ItemFieldBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemField_, ItemField.ViewHolder> listener);

  ItemFieldBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemField_, ItemField.ViewHolder> listener);
}
