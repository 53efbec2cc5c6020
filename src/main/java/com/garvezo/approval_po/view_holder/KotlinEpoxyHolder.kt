/*
 * Base holder that keeps the item view Epoxy passes to bindView. It gives subclasses delegates
 * that find child views by ID on first read and cache them.
 */
package com.garvezo.approval_po.view_holder

import android.view.View
import androidx.annotation.IdRes
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class KotlinEpoxyHolder : EpoxyHolder() {
    /**
     * Set in bindView, so reading a bound property before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: View

    override fun bindView(itemView: View) {
        view = itemView
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <V: View> bind(@IdRes id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> {
        // If the ID is missing or the view has another type, this throws IllegalStateException
        // naming the property.
        return Lazy<V>{ holder: KotlinEpoxyHolder, property: KProperty<*> ->
            holder.view.findViewById<View>(id) as? V ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
        }
    }

    private class Lazy<V>(private val initializer: (KotlinEpoxyHolder, KProperty<*>) -> V) : ReadOnlyProperty<KotlinEpoxyHolder, V> {
        // Marker meaning the view has not been looked up yet
        private var value: Any? = EMPTY

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: KotlinEpoxyHolder, property: KProperty<*>): V {
            // The lookup runs once per holder property, and later reads return the cached view.
            if (value == EMPTY) {
                value = initializer(thisRef, property)
            }
            return value as V
        }

        private object EMPTY
    }
}
