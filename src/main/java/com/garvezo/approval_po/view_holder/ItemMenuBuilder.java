/*
 * Declares the chainable setter contract for an ItemMenu row model. Every method returns
 * ItemMenuBuilder so calls can be strung together, and ItemMenu_ is the model type passed to its
 * bind, unbind and visibility listeners.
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
 * A builder interface to ensure consistent names between model setters and the generated model
 * builder.
 */
@EpoxyBuildScope
public interface ItemMenuBuilder {
  /**
   * The six id overloads take one number, several numbers, two longs, one string key, several
   * keys, or a key with a number. Each form gives the row its identity.
   */
  ItemMenuBuilder id(long id);

  ItemMenuBuilder id(Number... ids);

  ItemMenuBuilder id(long id1, long id2);

  ItemMenuBuilder id(CharSequence key);

  ItemMenuBuilder id(CharSequence key, CharSequence... otherKeys);

  ItemMenuBuilder id(CharSequence key, long id);

  ItemMenuBuilder layout(int layoutRes);

  ItemMenuBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ItemMenuBuilder onBind(OnModelBoundListener<ItemMenu_, ItemMenu.ViewHolder> listener);

  ItemMenuBuilder onUnbind(OnModelUnboundListener<ItemMenu_, ItemMenu.ViewHolder> listener);

  ItemMenuBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemMenu_, ItemMenu.ViewHolder> listener);

  ItemMenuBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemMenu_, ItemMenu.ViewHolder> listener);

  /**
   * The row's properties are the judul text, an optional icon colour and image, and optional click
   * and long-click callbacks that take no arguments.
   */
  ItemMenuBuilder judul(String judul);

  ItemMenuBuilder warnaIcon(Integer warnaIcon);

  ItemMenuBuilder image(Drawable image);

  ItemMenuBuilder onClick(Function0<Unit> onClick);

  ItemMenuBuilder onLongClick(Function0<Unit> onLongClick);
}
