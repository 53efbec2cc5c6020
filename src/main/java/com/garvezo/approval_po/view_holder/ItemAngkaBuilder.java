/*
 * Declares the chainable setters used to configure an ItemAngka_ row model in Epoxy's build scope.
 * It exposes one text line and a click callback, plus the shared listener, id, layout and span
 * options. Each method returns the builder so calls can be chained in any order.
 */
package com.garvezo.approval_po.view_holder;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface ItemAngkaBuilder {

    /**
     * Listener types are bound to ItemAngka_ and its ItemAngkaHolder, so callbacks receive this
     * model's concrete holder.
     */
    ItemAngkaBuilder onBind(OnModelBoundListener<ItemAngka_, ItemAngka.ItemAngkaHolder> listener);

    ItemAngkaBuilder onUnbind(OnModelUnboundListener<ItemAngka_, ItemAngka.ItemAngkaHolder> listener);

    ItemAngkaBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemAngka_, ItemAngka.ItemAngkaHolder> listener);

    ItemAngkaBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemAngka_, ItemAngka.ItemAngkaHolder> listener);

    /**
     * Content setters replace the previous value and return the builder, so the last call wins.
     */
    ItemAngkaBuilder line1(String line1);

    ItemAngkaBuilder onClick(Function0<Unit> onClick);

    /**
     * The id overloads each give the model one identity, built from the numbers or keys passed in.
     */
    ItemAngkaBuilder id(long id);

    ItemAngkaBuilder id(Number... ids);

    ItemAngkaBuilder id(long id, long id2);

    ItemAngkaBuilder id(CharSequence key);

    ItemAngkaBuilder id(CharSequence key, CharSequence... keys);

    ItemAngkaBuilder id(CharSequence key, long id);

    ItemAngkaBuilder layout(int layoutRes);

    ItemAngkaBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
