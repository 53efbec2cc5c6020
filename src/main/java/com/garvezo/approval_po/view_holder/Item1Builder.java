/*
 * Declares the chainable setters that Kotlin model-building code calls to configure an Item1_ row
 * model. The annotation marks it for Epoxy's build scope. Item1_ implements every method and
 * returns itself, so calls can be chained in any order before the model is added to a controller.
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
public interface Item1Builder {

    /**
     * The four listener hooks are typed to Item1_ and Item1.ViewHolder, so callbacks receive the
     * concrete model and its holder.
     */
    Item1Builder onBind(OnModelBoundListener<Item1_, Item1.ViewHolder> listener);

    Item1Builder onUnbind(OnModelUnboundListener<Item1_, Item1.ViewHolder> listener);

    Item1Builder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<Item1_, Item1.ViewHolder> listener);

    Item1Builder onVisibilityChanged(OnModelVisibilityChangedListener<Item1_, Item1.ViewHolder> listener);

    /**
     * Each content setter replaces the previous value and returns the builder, so the last call
     * wins.
     */
    Item1Builder line1(String line1);

    Item1Builder line2(String line2);

    Item1Builder warnaIcon(Integer warnaIcon);

    Item1Builder image(Drawable image);

    Item1Builder onClick(Function0<Unit> onClick);

    Item1Builder onLongClick(Function0<Unit> onLongClick);

    /**
     * Each id overload combines its arguments into the model's single identity, which Epoxy uses
     * to match rows between builds.
     */
    Item1Builder id(long id);

    Item1Builder id(Number... ids);

    Item1Builder id(long id, long id2);

    Item1Builder id(CharSequence key);

    Item1Builder id(CharSequence key, CharSequence... keys);

    Item1Builder id(CharSequence key, long id);

    Item1Builder layout(int layoutRes);

    Item1Builder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
