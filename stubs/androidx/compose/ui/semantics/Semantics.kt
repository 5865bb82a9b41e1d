// Stands in for androidx.compose.ui:ui (Android), semantics: the properties a node shows in the printed tree.
@file:JvmName("SemanticsModifierKt")

package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

class SemanticsPropertyReceiver {
    val properties = mutableMapOf<String, Any?>()
}

class SemanticsElement(val mergeDescendants: Boolean, val properties: Map<String, Any?>) : Modifier.Element

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this then SemanticsElement(mergeDescendants, SemanticsPropertyReceiver().apply(properties).properties)

fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier = semantics(true, properties)

fun SemanticsPropertyReceiver.heading() { properties["heading"] = true }

var SemanticsPropertyReceiver.selected: Boolean
    get() = properties["selected"] as Boolean? ?: false
    set(value) { properties["selected"] = value }

var SemanticsPropertyReceiver.contentDescription: String
    get() = properties["contentDescription"] as String? ?: ""
    set(value) { properties["contentDescription"] = value }

var SemanticsPropertyReceiver.role: Role
    get() = properties["role"]?.let { Role(it as String) } ?: Role.Button
    set(value) { properties["role"] = value.name }

var SemanticsPropertyReceiver.testTag: String
    get() = properties["testTag"] as String? ?: ""
    set(value) { properties["testTag"] = value }

data class Role(val name: String) {
    companion object {
        val Button = Role("button"); val Checkbox = Role("checkbox"); val Switch = Role("switch")
        val RadioButton = Role("radio"); val Tab = Role("tab"); val Image = Role("image"); val DropdownList = Role("dropdown")
    }
}
