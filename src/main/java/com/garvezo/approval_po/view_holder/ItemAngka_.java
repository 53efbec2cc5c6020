/*
 * Extends ItemAngka with a chaining builder: each setter returns the model. The id, layout, span
 * and visibility overloads only narrow the return type of the EpoxyModel calls they forward to.
 * Four optional listeners are stored here and fired from the bind, unbind and visibility hooks.
 * The bind hooks check, before and after binding, that the model still matches the state recorded
 * when addTo added it. reset clears the listeners and both properties before the base reset.
 */
package com.garvezo.approval_po.view_holder;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Epoxy model for ItemAngka, one key of the number pad. Setters call onMutation, and equals and
 * hashCode cover line1 and onClick, so a changed key is rebound.
 */
public class ItemAngka_ extends ItemAngka
    implements GeneratedModel<ItemAngka.ItemAngkaHolder>, ItemAngkaBuilder {
  /**
   * Null until onBind supplies a listener; reset clears it, and equals and hashCode look only at
   * whether it is set.
   */
  private OnModelBoundListener<ItemAngka_, ItemAngka.ItemAngkaHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemAngka_, ItemAngka.ItemAngkaHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemAngka_, ItemAngka.ItemAngkaHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemAngka_, ItemAngka.ItemAngkaHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for debug validation, so the bind hooks below can tell whether it
    // changed after being added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemAngka.ItemAngkaHolder object,
      final int position) {
    // Fails before binding when the model changed after addTo; the position goes into the report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ItemAngka.ItemAngkaHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemAngka_ onBind(OnModelBoundListener<ItemAngka_, ItemAngka.ItemAngkaHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemAngka.ItemAngkaHolder object) {
    // The base unbind runs first, then the unbound listener if one is set.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemAngka_ onUnbind(OnModelUnboundListener<ItemAngka_, ItemAngka.ItemAngkaHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ItemAngka.ItemAngkaHolder object) {
    // The listener hears the state change before the base model handles it; onVisibilityChanged
    // below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemAngka_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemAngka_, ItemAngka.ItemAngkaHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ItemAngka.ItemAngkaHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemAngka_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemAngka_, ItemAngka.ItemAngkaHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemAngka_ line1(String line1) {
    // onMutation runs before the value is stored, giving Epoxy the chance to reject a change to a
    // model already added to a controller.
    onMutation();
    super.setLine1(line1);
    return this;
  }

  /**
   * Getter with the same name; it skips onMutation, as reading changes nothing.
   */
  public String line1() {
    return super.getLine1();
  }

  @Override
  public ItemAngka_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  public Function0<Unit> onClick() {
    return super.getOnClick();
  }

  @Override
  public ItemAngka_ id(long id) {
    // The id, layout, span and show/hide overloads pass straight to EpoxyModel; overriding them
    // only narrows the return type, so chains stay on ItemAngka_.
    super.id(id);
    return this;
  }

  @Override
  public ItemAngka_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemAngka_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemAngka_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemAngka_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemAngka_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemAngka_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemAngka_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ItemAngka_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemAngka_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemAngka_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ItemAngka.ItemAngkaHolder createNewHolder(ViewParent parent) {
    // A new, unbound holder for each view Epoxy creates.
    return new ItemAngka.ItemAngkaHolder();
  }

  @Override
  public ItemAngka_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // line1 goes back to an empty string, not null, while onClick goes back to null.
    super.setLine1("");
    super.setOnClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemAngka_)) {
      return false;
    }
    // The base model's fields are compared first; a mismatch there ends the check.
    if (!super.equals(o)) {
      return false;
    }
    ItemAngka_ that = (ItemAngka_) o;
    // Listeners count only by presence. Two models with different listeners in the same slot still
    // compare equal, so replacing one listener with another does not by itself make the model
    // differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getLine1() != null ? !getLine1().equals(that.getLine1()) : that.getLine1() != null) {
      return false;
    }
    // onClick is compared with the function object's own equals, which is identity for an object
    // without an override, so a newly created function makes the model unequal.
    if (getOnClick() != null ? !getOnClick().equals(that.getOnClick()) : that.getOnClick() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals so that equal models hash alike: each listener adds 1 if set and 0 if not.
    // From base hash h with only the bound listener set, this line gives 31h + 1 and the next
    // gives 961h + 31.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getLine1() != null ? getLine1().hashCode() : 0);
    _result = 31 * _result + (getOnClick() != null ? getOnClick().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Prints line1 only, then the base model's own string.
    return "ItemAngka_{"
        + "line1=" + getLine1()
        + "}"
        + super.toString();
  }
}
