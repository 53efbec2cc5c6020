/*
 * An ItemField subclass that adds chainable setters and same-named getters for the row's line1,
 * line2 and jumlah texts, icon colour, image and click callbacks, plus optional bound, unbound and
 * visibility listeners. Each property setter calls onMutation before it writes, so Epoxy can
 * detect changes made after the model was added to a controller. addTo records the model's state,
 * and handlePreBind and handlePostBind check that it has not changed since. equals and hashCode
 * compare the property values so Epoxy's diffing can tell when a row must be rebound, and reset
 * clears an instance for reuse.
 */
package com.garvezo.approval_po.view_holder;

import android.graphics.drawable.Drawable;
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

public class ItemField_ extends ItemField implements GeneratedModel<ItemField.ViewHolder>, ItemFieldBuilder {
  /**
   * Optional listeners stay null until their setter is called. Each one is invoked only when it is
   * non-null, and equals and hashCode look only at whether it is set, never at which listener it
   * is.
   */
  private OnModelBoundListener<ItemField_, ItemField.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemField_, ItemField.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemField_, ItemField.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemField_, ItemField.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the controller's debug validation records the state the model had
    // when it was added. Both bind hooks compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemField.ViewHolder object,
      final int position) {
    // Fails if any property changed after addTo, because the diff already computed would no longer
    // match what gets drawn.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ItemField.ViewHolder object, int position) {
    // The bound listener runs after the bind. The check that follows therefore catches changes
    // made by the bind or by the listener itself.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemField_ onBind(
      OnModelBoundListener<ItemField_, ItemField.ViewHolder> listener) {
    // onMutation comes before the assignment, so a change to an already added model is caught
    // before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemField.ViewHolder object) {
    // ItemField's own unbind runs first, and the listener is called afterwards with the same
    // holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemField_ onUnbind(
      OnModelUnboundListener<ItemField_, ItemField.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ItemField.ViewHolder object) {
    // Unlike unbind, here the listener is told before the parent's handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemField_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemField_, ItemField.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ItemField.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemField_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemField_, ItemField.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemField_ line1(String line1) {
    // Every property setter follows this pattern: onMutation, then the parent's setter, then
    // return this. That allows chains such as line1(a).line2(b).jumlah(c) on one model.
    onMutation();
    super.setLine1(line1);
    return this;
  }

  /**
   * A getter overload that shares the setter's name and reads straight through to the parent
   * property.
   */
  public String line1() {
    return super.getLine1();
  }

  @Override
  public ItemField_ line2(String line2) {
    onMutation();
    super.setLine2(line2);
    return this;
  }

  public String line2() {
    return super.getLine2();
  }

  @Override
  public ItemField_ jumlah(String jumlah) {
    onMutation();
    super.setJumlah(jumlah);
    return this;
  }

  public String jumlah() {
    return super.getJumlah();
  }

  @Override
  public ItemField_ warnaIcon(Integer warnaIcon) {
    onMutation();
    super.setWarnaIcon(warnaIcon);
    return this;
  }

  public Integer warnaIcon() {
    return super.getWarnaIcon();
  }

  @Override
  public ItemField_ image(Drawable image) {
    onMutation();
    super.setImage(image);
    return this;
  }

  public Drawable image() {
    return super.getImage();
  }

  @Override
  public ItemField_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  public Function0<Unit> onClick() {
    return super.getOnClick();
  }

  @Override
  public ItemField_ onLongClick(Function0<Unit> onLongClick) {
    onMutation();
    super.setOnLongClick(onLongClick);
    return this;
  }

  public Function0<Unit> onLongClick() {
    return super.getOnLongClick();
  }

  @Override
  public ItemField_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only delegate to super and narrow
    // the return type to ItemField_. That keeps this class's setters reachable in a chain.
    super.id(id);
    return this;
  }

  @Override
  public ItemField_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemField_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemField_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemField_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemField_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemField_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemField_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ItemField_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemField_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemField_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ItemField.ViewHolder createNewHolder(ViewParent parent) {
    // A new ItemField.ViewHolder is built with no arguments, and the parent view is not passed to
    // it.
    return new ItemField.ViewHolder();
  }

  @Override
  public ItemField_ reset() {
    // Clears every listener and property back to null, and each text back to empty as the
    // non-null Kotlin properties require, so a reused model carries no stale values or callbacks
    // into the next build.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setLine1("");
    super.setLine2("");
    super.setJumlah("");
    super.setWarnaIcon(null);
    super.setImage(null);
    super.setOnClick(null);
    super.setOnLongClick(null);
    // super.reset runs last to clear the base model's own state after this class's properties.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Two models are equal only when all of these hold: the other is an ItemField_, the base
    // comparison passes, the same listeners are non-null, and every property is equal. Because
    // listener identity is ignored, swapping one listener for another never counts as a change.
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemField_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemField_ that = (ItemField_) o;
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
    // Each property uses a null-safe comparison. Both null counts as equal, and one null against
    // one non-null does not.
    if (getLine1() != null ? !getLine1().equals(that.getLine1()) : that.getLine1() != null) {
      return false;
    }
    if (getLine2() != null ? !getLine2().equals(that.getLine2()) : that.getLine2() != null) {
      return false;
    }
    if (getJumlah() != null ? !getJumlah().equals(that.getJumlah()) : that.getJumlah() != null) {
      return false;
    }
    if (getWarnaIcon() != null ? !getWarnaIcon().equals(that.getWarnaIcon()) : that.getWarnaIcon() != null) {
      return false;
    }
    if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) {
      return false;
    }
    // Callbacks are compared with their own equals. Two distinct callback instances are therefore
    // unequal unless their type defines equals, so passing a new lambda on every build makes the
    // model differ each time.
    if (getOnClick() != null ? !getOnClick().equals(that.getOnClick()) : that.getOnClick() != null) {
      return false;
    }
    if (getOnLongClick() != null ? !getOnLongClick().equals(that.getOnLongClick()) : that.getOnLongClick() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field. Each listener adds 1 if set and 0 if not, and each property
    // adds its hash or 0 for null, all folded in with the factor 31. For example, if only the
    // bound listener is set, the first step gives 31*base+1 and the next three steps each multiply
    // by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getLine1() != null ? getLine1().hashCode() : 0);
    result = 31 * result + (getLine2() != null ? getLine2().hashCode() : 0);
    result = 31 * result + (getJumlah() != null ? getJumlah().hashCode() : 0);
    result = 31 * result + (getWarnaIcon() != null ? getWarnaIcon().hashCode() : 0);
    result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? getOnClick().hashCode() : 0);
    result = 31 * result + (getOnLongClick() != null ? getOnLongClick().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the five data properties, leaving out the callbacks and listeners, and then
    // appends the base model's string.
    return "ItemField_{" +
        "line1=" + getLine1() +
        ", line2=" + getLine2() +
        ", jumlah=" + getJumlah() +
        ", warnaIcon=" + getWarnaIcon() +
        ", image=" + getImage() +
        "}" + super.toString();
  }
}
