/*
 * Wraps ItemMenu as an Epoxy model with chained setters, optional lifecycle listeners and
 * value-based equality. Each setter first calls onMutation to confirm the model may still change,
 * then stores the value on the superclass and returns this so calls chain. The controller adds the
 * model, binds it to a new ItemMenu.ViewHolder, and reports bind, unbind and visibility events to
 * whichever listeners are set. equals and hashCode cover the shown fields, the click handlers and
 * whether each listener is present, which lets Epoxy spot changed rows and check that nothing
 * changed after the model was added.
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

public class ItemMenu_ extends ItemMenu implements GeneratedModel<ItemMenu.ViewHolder>, ItemMenuBuilder {
  /**
   * Each listener is optional and null when unset. Only whether it is set, not which object it is,
   * counts toward equals and hashCode.
   */
  private OnModelBoundListener<ItemMenu_, ItemMenu.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemMenu_, ItemMenu.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemMenu_, ItemMenu.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemMenu_, ItemMenu.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo must run first so the model is registered before addWithDebugValidation records
    // the state that handlePreBind and handlePostBind later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemMenu.ViewHolder object,
      final int position) {
    // Compares the current state with the state recorded in addTo, because a diff computed when
    // the model was added would no longer match what gets drawn.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ItemMenu.ViewHolder object, int position) {
    // The listener runs before the check, so a listener that mutates this model is caught by the
    // validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemMenu_ onBind(
      OnModelBoundListener<ItemMenu_, ItemMenu.ViewHolder> listener) {
    // Setting a listener counts as a mutation because its presence affects equals, so onMutation
    // guards it like any field.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemMenu.ViewHolder object) {
    // The superclass finishes its own unbind work before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemMenu_ onUnbind(
      OnModelUnboundListener<ItemMenu_, ItemMenu.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final ItemMenu.ViewHolder object) {
    // Unlike unbind, the listener here runs before the superclass handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemMenu_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemMenu_, ItemMenu.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final ItemMenu.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemMenu_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemMenu_, ItemMenu.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemMenu_ judul(String judul) {
    // Every field setter follows the same order: guard with onMutation, write through the
    // superclass setter, then return this for chaining.
    onMutation();
    super.setJudul(judul);
    return this;
  }

  /**
   * The no-argument overload reads the same property that the setter writes.
   */
  public String judul() {
    return super.getJudul();
  }

  @Override
  public ItemMenu_ warnaIcon(Integer warnaIcon) {
    onMutation();
    super.setWarnaIcon(warnaIcon);
    return this;
  }

  public Integer warnaIcon() {
    return super.getWarnaIcon();
  }

  @Override
  public ItemMenu_ image(Drawable image) {
    onMutation();
    super.setImage(image);
    return this;
  }

  public Drawable image() {
    return super.getImage();
  }

  @Override
  public ItemMenu_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  public Function0<Unit> onClick() {
    return super.getOnClick();
  }

  @Override
  public ItemMenu_ onLongClick(Function0<Unit> onLongClick) {
    onMutation();
    super.setOnLongClick(onLongClick);
    return this;
  }

  public Function0<Unit> onLongClick() {
    return super.getOnLongClick();
  }

  @Override
  public ItemMenu_ id(long id) {
    // The id, layout, span and visibility methods only delegate and narrow the return type to
    // ItemMenu_, so chained calls keep the concrete type; this class adds no onMutation call of
    // its own for them.
    super.id(id);
    return this;
  }

  @Override
  public ItemMenu_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemMenu_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemMenu_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemMenu_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemMenu_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemMenu_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemMenu_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ItemMenu_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemMenu_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemMenu_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ItemMenu.ViewHolder createNewHolder(final ViewParent parent) {
    // The parent view is ignored, and each call builds a new, empty holder.
    return new ItemMenu.ViewHolder();
  }

  @Override
  public ItemMenu_ reset() {
    // Returns the model to an unset state for reuse. judul becomes an empty string rather than
    // null, while every other field and listener becomes null.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setJudul("");
    super.setWarnaIcon(null);
    super.setImage(null);
    super.setOnClick(null);
    super.setOnLongClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if(o == this) {
      return true;
    }
    if (!(o instanceof ItemMenu_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemMenu_ that = (ItemMenu_) o;
    // Listeners are compared only by whether they are set, so replacing one non-null listener with
    // another keeps the models equal.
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
    // Shown fields and click handlers use null-safe equals. Two handler objects that keep Object's
    // equals differ unless they are the same instance.
    if (getJudul() != null ? !getJudul().equals(that.getJudul()) : that.getJudul() != null) {
      return false;
    }
    if (getWarnaIcon() != null ? !getWarnaIcon().equals(that.getWarnaIcon()) : that.getWarnaIcon() != null) {
      return false;
    }
    if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) {
      return false;
    }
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
    int result = super.hashCode();
    // Mirrors equals, so each listener adds 1 when set and 0 when unset. For example, with
    // superclass hash h and only the bound listener set, this step gives 31*h + 1, and each of the
    // next three steps multiplies by 31 and adds 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Each field adds its own hashCode, or 0 when null, so models that are equal also get equal
    // hashes.
    result = 31 * result + (getJudul() != null ? getJudul().hashCode() : 0);
    result = 31 * result + (getWarnaIcon() != null ? getWarnaIcon().hashCode() : 0);
    result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? getOnClick().hashCode() : 0);
    result = 31 * result + (getOnLongClick() != null ? getOnLongClick().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the three shown fields, leaves out the handlers and listeners, and appends the
    // superclass string.
    return "ItemMenu_{" +
        "judul=" + getJudul() +
        ", warnaIcon=" + getWarnaIcon() +
        ", image=" + getImage() +
        "}" + super.toString();
  }
}
