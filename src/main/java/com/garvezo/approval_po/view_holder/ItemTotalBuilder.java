package com.garvezo.approval_po.view_holder;

import android.graphics.drawable.Drawable;

import com.airbnb.epoxy.EpoxyBuildScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder view of the ItemTotal_ model for the itemTotal DSL function; each setter returns the
 * builder for chaining.
 */
@EpoxyBuildScope
public interface ItemTotalBuilder {
  ItemTotalBuilder image(Drawable image);

  ItemTotalBuilder judul(String judul);

  ItemTotalBuilder jumlah(String jumlah);

  ItemTotalBuilder onClick(Function0<Unit> onClick);

  ItemTotalBuilder onLongClick(Function0<Unit> onLongClick);

  /**
   * Only the long and CharSequence id forms are offered; the varargs and two-part forms are not on
   * this builder.
   */
  ItemTotalBuilder id(long id);

  ItemTotalBuilder id(CharSequence key);
}
