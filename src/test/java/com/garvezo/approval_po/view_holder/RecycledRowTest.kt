/*
 * Checks, for each generated row model, that binding a handler-less, image-less model to a view
 * that showed another row leaves nothing behind. reuse binds both models through one
 * EpoxyViewHolder, as the list would, and fails if a tap reaches the shared counter. The test
 * itself then checks the image.
 */
package com.garvezo.approval_po.view_holder

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.garvezo.approval_po.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A list row's view is reused for another row: the new row keeps nothing of the old one. */
@RunWith(RobolectricTestRunner::class)
class RecycledRowTest {
    /**
     * Each built view is added to parent, so every reuse in a test adds one more child here.
     */
    private val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ApprovalPO))
    private var taps = 0
    private val tap: () -> Unit = { taps++ }
    private val image = ColorDrawable(Color.RED)

    /** Binds [used] to a new row, then [bare] (no click, long click or image) to the same row, as the list reuses it. */
    private fun reuse(used: EpoxyModel<*>, bare: EpoxyModel<*>): View {
        val view = used.buildView(parent).also { parent.addView(it) }
        val row = EpoxyViewHolder(parent, view, false)
        row.bind(used, null, emptyList(), 0)
        row.unbind()
        row.bind(bare, null, emptyList(), 1)
        val card = view.findViewById<View>(R.id.layoutContent)
        // Both taps go to layoutContent, where the row models put their handlers. A handler left
        // over from used would raise taps above zero.
        card.performClick()
        card.performLongClick()
        assertEquals(0, taps)
        return view
    }

    private fun View.image() = findViewById<ImageView>(R.id.imageView).drawable

    @Test
    fun reusedRowHasNoOldClickOrImage() {
        // ItemAngka_ is given no image, so only its taps are checked.
        reuse(ItemAngka_().line1("1").onClick(tap), ItemAngka_().reset())
        assertNull(reuse(Item1_().line1("a").image(image).onClick(tap).onLongClick(tap), Item1_().reset()).image())
        assertNull(reuse(ItemField_().line1("a").image(image).onClick(tap).onLongClick(tap), ItemField_().reset()).image())
        assertNull(reuse(ItemMenu_().judul("a").image(image).onClick(tap).onLongClick(tap), ItemMenu_().reset()).image())
        assertNull(reuse(ItemPurchaseOrder_().line1("a").image(image).onClick(tap).onLongClick(tap), ItemPurchaseOrder_().reset()).image())
        assertNull(reuse(ItemDetailPurchaseOrder_().line1("a").image(image).onClick(tap).onLongClick(tap), ItemDetailPurchaseOrder_().reset()).image())
        // ItemTotal_ is bound without reset(), so the defaults of a new model alone must clear the
        // old handlers and image.
        assertNull(reuse(ItemTotal_().judul("a").image(image).onClick(tap).onLongClick(tap), ItemTotal_()).image())
    }
}
