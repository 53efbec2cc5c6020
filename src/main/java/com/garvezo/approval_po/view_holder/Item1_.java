/*
 * Epoxy model for an Item1 row that adds change tracking, optional lifecycle listeners and value
 * equality on top of Item1's properties. Every setter calls onMutation before writing through to
 * Item1. This lets the two validateStateHasNotChangedSinceAdded checks around binding detect edits
 * made after addTo. Bind, unbind and visibility events first reach any registered listener and are
 * then passed on to Item1 or EpoxyModel. equals and hashCode compare the content properties and
 * whether each listener is set, which is what the controller's diffing uses to decide whether a
 * row must rebind. reset clears all state so the instance can be configured again.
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

public class Item1_ extends Item1
		implements GeneratedModel<Item1.ViewHolder>, Item1Builder {
	/**
	 * The four listener fields stay null until set, and every dispatch path checks for null first.
	 * equals and hashCode only look at whether each one is set.
	 */
	private OnModelBoundListener<Item1_, Item1.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<Item1_, Item1.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<Item1_, Item1.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<Item1_, Item1.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

	public Item1_() {
		super();
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// Runs after the base registration so the debug checks see the model as it was added.
		addWithDebugValidation(controller);
	}

	@Override
	public void handlePreBind(final EpoxyViewHolder holder,
			final Item1.ViewHolder object, final int position) {
		// Fails fast if a setter ran between addTo and binding, since the row would otherwise show
		// data that diffing never saw.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public void handlePostBind(final Item1.ViewHolder object, int position) {
		// The bound listener runs before the post-bind check, so any setter it calls is also
		// caught as a change during bind.
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public Item1_ onBind(
			OnModelBoundListener<Item1_, Item1.ViewHolder> listener) {
		// Each listener setter is a mutation like any other, so it is subject to the same
		// add-then-modify checks as the content setters.
		onMutation();
		this.onModelBoundListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void unbind(Item1.ViewHolder object) {
		// Item1's own unbind runs first, so the listener sees the holder after the base cleanup.
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
	}

	@Override
	public Item1_ onUnbind(
			OnModelUnboundListener<Item1_, Item1.ViewHolder> listener) {
		onMutation();
		this.onModelUnboundListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState,
			final Item1.ViewHolder object) {
		// The listener is notified before Item1's handler, which is the reverse of the unbind
		// order.
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public Item1_ onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<Item1_, Item1.ViewHolder> listener) {
		onMutation();
		this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight,
			float percentVisibleWidth, int visibleHeight, int visibleWidth,
			final Item1.ViewHolder object) {
		// Same listener-then-super order as the visibility-state callback.
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
	public Item1_ onVisibilityChanged(
			OnModelVisibilityChangedListener<Item1_, Item1.ViewHolder> listener) {
		onMutation();
		this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public Item1_ line1(String line1) {
		onMutation();
		// Stores through Item1's setter rather than a field here, so any logic in Item1's setter
		// still applies.
		super.setLine1(line1);
		return this;
	}

	/**
	 * The no-argument overload is a getter that shares its name with the chained setter.
	 */
	public String line1() {
		return super.getLine1();
	}

	@Override
	public Item1_ line2(String line2) {
		onMutation();
		super.setLine2(line2);
		return this;
	}

	public String line2() {
		return super.getLine2();
	}

	@Override
	public Item1_ warnaIcon(Integer warnaIcon) {
		onMutation();
		super.setWarnaIcon(warnaIcon);
		return this;
	}

	public Integer warnaIcon() {
		return super.getWarnaIcon();
	}

	@Override
	public Item1_ image(Drawable image) {
		onMutation();
		super.setImage(image);
		return this;
	}

	public Drawable image() {
		return super.getImage();
	}

	@Override
	public Item1_ onClick(Function0<Unit> onClick) {
		onMutation();
		super.setOnClick(onClick);
		return this;
	}

	public Function0<Unit> onClick() {
		return super.getOnClick();
	}

	@Override
	public Item1_ onLongClick(Function0<Unit> onLongClick) {
		onMutation();
		super.setOnLongClick(onLongClick);
		return this;
	}

	public Function0<Unit> onLongClick() {
		return super.getOnLongClick();
	}

	@Override
	public Item1_ id(long id) {
		// The id, layout and span overrides delegate unchanged and return this as Item1_, so a
		// chain started on the concrete type keeps it.
		super.id(id);
		return this;
	}

	@Override
	public Item1_ id(Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public Item1_ id(long id, long id2) {
		super.id(id, id2);
		return this;
	}

	@Override
	public Item1_ id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public Item1_ id(CharSequence key, CharSequence... keys) {
		super.id(key, keys);
		return this;
	}

	@Override
	public Item1_ id(CharSequence key, long id) {
		super.id(key, id);
		return this;
	}

	@Override
	public Item1_ layout(int layoutRes) {
		super.layout(layoutRes);
		return this;
	}

	@Override
	public Item1_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
		super.spanSizeOverride(spanSizeCallback);
		return this;
	}

	@Override
	public Item1_ show() {
		super.show();
		return this;
	}

	@Override
	public Item1_ show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public Item1_ hide() {
		super.hide();
		return this;
	}

	@Override
	protected Item1.ViewHolder createNewHolder(ViewParent parent) {
		// The holder is created without reference to the parent view.
		return new Item1.ViewHolder();
	}

	@Override
	public Item1_ reset() {
		// Clears the listeners first, then resets the lines to empty strings rather than null, and
		// sets the remaining properties to null.
		this.onModelBoundListener_epoxyGeneratedModel = null;
		this.onModelUnboundListener_epoxyGeneratedModel = null;
		this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
		this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
		super.setLine1("");
		super.setLine2("");
		super.setWarnaIcon(null);
		super.setImage(null);
		super.setOnClick(null);
		super.setOnLongClick(null);
		// Base reset runs last, after this class has cleared its own state.
		super.reset();
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof Item1_)) {
			return false;
		}
		// The base comparison runs before any property check, so models that differ in
		// EpoxyModel's own state are unequal regardless of content.
		if (!super.equals(o)) {
			return false;
		}
		Item1_ that = (Item1_) o;
		// Listeners are compared only by whether they are present. Swapping one non-null listener
		// for another therefore leaves two models equal and causes no rebind.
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
		// Null-safe comparison: two nulls match, and null against non-null fails.
		if (getLine1() != null ? !getLine1().equals(that.getLine1()) : that.getLine1() != null) {
			return false;
		}
		if (getLine2() != null ? !getLine2().equals(that.getLine2()) : that.getLine2() != null) {
			return false;
		}
		if (getWarnaIcon() != null ? !getWarnaIcon().equals(that.getWarnaIcon()) : that.getWarnaIcon() != null) {
			return false;
		}
		if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) {
			return false;
		}
		// Unlike the listeners, click callbacks are compared with equals. Two different callback
		// objects make the models unequal unless the callback's own equals says otherwise.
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
		// Each listener adds 0 or 1 to keep hashCode consistent with the presence-only check in
		// equals. For example, a base hash of 7 with only the bound listener set gives 31*7+1 =
		// 218 after this step.
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		// Null properties add 0, mirroring the null handling in equals.
		result = 31 * result + (getLine1() != null ? getLine1().hashCode() : 0);
		result = 31 * result + (getLine2() != null ? getLine2().hashCode() : 0);
		result = 31 * result + (getWarnaIcon() != null ? getWarnaIcon().hashCode() : 0);
		result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
		result = 31 * result + (getOnClick() != null ? getOnClick().hashCode() : 0);
		result = 31 * result + (getOnLongClick() != null ? getOnLongClick().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// The text lists only the four content properties. The callbacks and listeners are left
		// out.
		return "Item1_{" +
				"line1=" + getLine1() +
				", line2=" + getLine2() +
				", warnaIcon=" + getWarnaIcon() +
				", image=" + getImage() +
				"}" + super.toString();
	}
}
