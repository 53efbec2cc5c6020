/*
 * Extends ItemTotal with the Epoxy model plumbing for a total row. Each setter reports the change
 * through onMutation before writing the parent's property, and
 * validateStateHasNotChangedSinceAdded guards both sides of a bind against changes made after the
 * model was added to a controller. The class has no listener fields, so binding adds no callbacks
 * beyond the parent's, and reset is not overridden here.
 */
package com.garvezo.approval_po.view_holder;

import android.graphics.drawable.Drawable;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Epoxy model for ItemTotal, reached only through the itemTotal DSL function, so it carries the
 * attribute setters and the plain id forms but no listener hooks. equals and hashCode cover every
 * attribute, so a changed total is rebound.
 */
public class ItemTotal_ extends ItemTotal
    implements GeneratedModel<ItemTotal.ViewHolder>, ItemTotalBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state that the bind checks compare against, once the parent has added the model.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemTotal.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ItemTotal.ViewHolder object, int position) {
    // With no bound listener, the post-bind step is only this second check, which catches a change
    // made during the parent's bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemTotal_ image(Drawable image) {
    onMutation();
    super.setImage(image);
    return this;
  }

  public Drawable image() {
    return super.getImage();
  }

  /**
   * judul stands in the place of the two text lines of an order row. Like the other attributes, it
   * counts in equals, hashCode and toString.
   */
  @Override
  public ItemTotal_ judul(String judul) {
    onMutation();
    super.setJudul(judul);
    return this;
  }

  public String judul() {
    return super.getJudul();
  }

  @Override
  public ItemTotal_ jumlah(String jumlah) {
    onMutation();
    super.setJumlah(jumlah);
    return this;
  }

  public String jumlah() {
    return super.getJumlah();
  }

  @Override
  public ItemTotal_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  public Function0<Unit> onClick() {
    return super.getOnClick();
  }

  @Override
  public ItemTotal_ onLongClick(Function0<Unit> onLongClick) {
    onMutation();
    super.setOnLongClick(onLongClick);
    return this;
  }

  public Function0<Unit> onLongClick() {
    return super.getOnLongClick();
  }

  @Override
  public ItemTotal_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemTotal_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected ItemTotal.ViewHolder createNewHolder(ViewParent parent) {
    // Returns a new, empty ItemTotal.ViewHolder for each view Epoxy creates.
    return new ItemTotal.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemTotal_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemTotal_ that = (ItemTotal_) o;
    // Uses the same null-safe test as the order row over five attributes. hashCode folds in the
    // same five fields on top of the parent's hash, so equal models get equal hashes.
    if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) {
      return false;
    }
    if (getJudul() != null ? !getJudul().equals(that.getJudul()) : that.getJudul() != null) {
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
    int _result = super.hashCode();
    _result = 31 * _result + (getImage() != null ? getImage().hashCode() : 0);
    _result = 31 * _result + (getJudul() != null ? getJudul().hashCode() : 0);
    _result = 31 * _result + (getJumlah() != null ? getJumlah().hashCode() : 0);
    _result = 31 * _result + (getOnClick() != null ? getOnClick().hashCode() : 0);
    _result = 31 * _result + (getOnLongClick() != null ? getOnLongClick().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "ItemTotal_{"
        + "image=" + getImage()
        + ", judul=" + getJudul()
        + ", jumlah=" + getJumlah()
        + "}"
        + super.toString();
  }
}
