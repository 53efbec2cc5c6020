/*
 * Each function gives a builder-style way to add one Epoxy model to a ModelCollector. It creates
 * the concrete model subclass, runs the caller's lambda on it to set attributes, and adds it to
 * the collector. Models therefore appear in the order these calls are made.
 */
package com.garvezo.approval_po.view_holder

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.item1(modelInitializer: Item1Builder.() -> Unit) {
  // apply returns the same model once the lambda has set its fields, so add receives it fully
  // configured; nothing is returned, so the caller cannot touch it afterward.
  add(Item1_().apply(modelInitializer))
}
fun ModelCollector.itemAngka(modelInitializer: ItemAngkaBuilder.() -> Unit) {
  add(ItemAngka_().apply(modelInitializer))
}
fun ModelCollector.itemDetailPurchaseOrder(modelInitializer: ItemDetailPurchaseOrderBuilder.() -> Unit) {
  add(ItemDetailPurchaseOrder_().apply(modelInitializer))
}
fun ModelCollector.itemField(modelInitializer: ItemFieldBuilder.() -> Unit) {
  add(ItemField_().apply(modelInitializer))
}
fun ModelCollector.itemMenu(modelInitializer: ItemMenuBuilder.() -> Unit) {
  add(ItemMenu_().apply(modelInitializer))
}
fun ModelCollector.itemPurchaseOrder(modelInitializer: ItemPurchaseOrderBuilder.() -> Unit) {
  add(ItemPurchaseOrder_().apply(modelInitializer))
}
fun ModelCollector.itemTotal(modelInitializer: ItemTotalBuilder.() -> Unit) {
  add(ItemTotal_().apply(modelInitializer))
}
