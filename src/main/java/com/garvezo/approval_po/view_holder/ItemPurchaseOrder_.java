/*
 * Extends ItemPurchaseOrder with the Epoxy model plumbing for one order row. Each chainable setter
 * reports the change through onMutation and then writes into the parent's property. Optional bind,
 * unbind and visibility listeners run around the parent's own callbacks, and reset restores every
 * default. Epoxy uses equals and hashCode to decide whether a row must be rebound, and
 * validateStateHasNotChangedSinceAdded checks, before and after each bind, that the model was not
 * changed after it was added to a controller.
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

/**
 * Epoxy model for ItemPurchaseOrder, one order row of the list. Setters call onMutation, and
 * equals and hashCode cover every attribute, so a changed row is rebound.
 */
public class ItemPurchaseOrder_ extends ItemPurchaseOrder
    implements GeneratedModel<ItemPurchaseOrder.ViewHolder>, ItemPurchaseOrderBuilder {
  /**
   * Optional callbacks set through the builder, where null means none. equals and hashCode only
   * look at whether each one is set, not at which listener it is, so replacing one listener with
   * another does not by itself make the model differ.
   */
  private OnModelBoundListener<ItemPurchaseOrder_, ItemPurchaseOrder.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemPurchaseOrder_, ItemPurchaseOrder.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemPurchaseOrder_, ItemPurchaseOrder.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemPurchaseOrder_, ItemPurchaseOrder.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent has added the model, so Epoxy can record the state that the checks in
    // handlePreBind and handlePostBind compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemPurchaseOrder.ViewHolder object,
      final int position) {
    // Compares the model's current state with the state recorded at addTo, and reports any change
    // made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ItemPurchaseOrder.ViewHolder object, int position) {
    // The bound listener runs after the view is bound, so it sees a filled ViewHolder. The check
    // that follows then catches a change made by the bind or by the listener itself.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemPurchaseOrder_ onBind(OnModelBoundListener<ItemPurchaseOrder_, ItemPurchaseOrder.ViewHolder> listener) {
    // onMutation runs before the write so that Epoxy can flag a change to a model already added to
    // a controller. Every attribute setter below keeps this same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemPurchaseOrder.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemPurchaseOrder_ onUnbind(OnModelUnboundListener<ItemPurchaseOrder_, ItemPurchaseOrder.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ItemPurchaseOrder.ViewHolder object) {
    // Here the listener is told before the parent's handler runs, whereas unbind calls the parent
    // first and the listener after.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemPurchaseOrder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemPurchaseOrder_, ItemPurchaseOrder.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ItemPurchaseOrder.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemPurchaseOrder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemPurchaseOrder_, ItemPurchaseOrder.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores the drawable through the parent's setter. equals then compares drawables with
   * Drawable.equals, which is identity unless a subclass overrides it, so passing a new Drawable
   * instance makes the model differ.
   */
  @Override
  public ItemPurchaseOrder_ image(Drawable image) {
    onMutation();
    super.setImage(image);
    return this;
  }

  public Drawable image() {
    return super.getImage();
  }

  @Override
  public ItemPurchaseOrder_ line1(String line1) {
    onMutation();
    super.setLine1(line1);
    return this;
  }

  public String line1() {
    return super.getLine1();
  }

  @Override
  public ItemPurchaseOrder_ line2(String line2) {
    onMutation();
    super.setLine2(line2);
    return this;
  }

  public String line2() {
    return super.getLine2();
  }

  @Override
  public ItemPurchaseOrder_ jumlah(String jumlah) {
    onMutation();
    super.setJumlah(jumlah);
    return this;
  }

  public String jumlah() {
    return super.getJumlah();
  }

  /**
   * A fresh lambda is normally a new Function0 instance with identity equals. Building the model
   * again with a new lambda therefore makes it unequal to the old one, and the row is rebound even
   * when nothing shown has changed.
   */
  @Override
  public ItemPurchaseOrder_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  public Function0<Unit> onClick() {
    return super.getOnClick();
  }

  @Override
  public ItemPurchaseOrder_ onLongClick(Function0<Unit> onLongClick) {
    onMutation();
    super.setOnLongClick(onLongClick);
    return this;
  }

  public Function0<Unit> onLongClick() {
    return super.getOnLongClick();
  }

  /**
   * Passes straight to the parent's id, without the onMutation call that the attribute setters
   * make; it returns this typed as ItemPurchaseOrder_ so a chain keeps the subclass.
   */
  @Override
  public ItemPurchaseOrder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemPurchaseOrder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemPurchaseOrder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemPurchaseOrder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemPurchaseOrder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemPurchaseOrder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemPurchaseOrder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemPurchaseOrder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The visibility toggles also pass straight to the parent and only narrow the return type for
   * chaining.
   */
  @Override
  public ItemPurchaseOrder_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemPurchaseOrder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemPurchaseOrder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ItemPurchaseOrder.ViewHolder createNewHolder(ViewParent parent) {
    // Returns a new, empty ViewHolder for each view; the holder's views are looked up later, when
    // Epoxy hands it the inflated item view.
    return new ItemPurchaseOrder.ViewHolder();
  }

  @Override
  public ItemPurchaseOrder_ reset() {
    // Clears all four listeners and puts each attribute back to its default: null for the drawable
    // and the click handlers, and an empty string for line1, line2 and jumlah. It then hands over
    // to the parent's reset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setImage(null);
    super.setLine1("");
    super.setLine2("");
    super.setJumlah("");
    super.setOnClick(null);
    super.setOnLongClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Uses instanceof rather than a class comparison, then lets super.equals compare the base
    // model's own state before any field of this class is checked.
    if (!(o instanceof ItemPurchaseOrder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemPurchaseOrder_ that = (ItemPurchaseOrder_) o;
    // Only whether each listener is present is compared, which matches hashCode adding 1 or 0 per
    // listener.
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
    // Each attribute uses the same null-safe test: both null counts as equal, one null counts as
    // different, and otherwise the value's own equals decides. For example, line1 "A" against "A"
    // passes, while "A" against null fails.
    if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) {
      return false;
    }
    if (getLine1() != null ? !getLine1().equals(that.getLine1()) : that.getLine1() != null) {
      return false;
    }
    if (getLine2() != null ? !getLine2().equals(that.getLine2()) : that.getLine2() != null) {
      return false;
    }
    if (getJumlah() != null ? !getJumlah().equals(that.getJumlah()) : that.getJumlah() != null) {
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
    // Starts from the parent's hash and folds in the same fields as equals, in the same order,
    // with factor 31; a null or unset field adds 0. For example, a base hash of 7 with only the
    // bound listener set gives 31*7+1 = 218 after the first step.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getImage() != null ? getImage().hashCode() : 0);
    _result = 31 * _result + (getLine1() != null ? getLine1().hashCode() : 0);
    _result = 31 * _result + (getLine2() != null ? getLine2().hashCode() : 0);
    _result = 31 * _result + (getJumlah() != null ? getJumlah().hashCode() : 0);
    _result = 31 * _result + (getOnClick() != null ? getOnClick().hashCode() : 0);
    _result = 31 * _result + (getOnLongClick() != null ? getOnLongClick().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Leaves out the listeners and click handlers; only the shown values and the parent's
    // description appear.
    return "ItemPurchaseOrder_{"
        + "image=" + getImage()
        + ", line1=" + getLine1()
        + ", line2=" + getLine2()
        + ", jumlah=" + getJumlah()
        + "}"
        + super.toString();
  }
}
