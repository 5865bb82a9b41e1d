/*
 * Composable lambda that emits one box layout node. The node's modifier is derived from the
 * Boolean state, and the contentSpec content is drawn inside it with the actions handler. It
 * follows the composer's node protocol: start a reusable node, create or reuse it, set its measure
 * policy, locals, key hash and modifier, emit children, then end the node.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.composed

class ScaffoldContentLambda(
  @JvmField val state: State<Boolean>,
  @JvmField val contentSpec: ComposableLambda,
  @JvmField val actions: Any?,
) : (Any?, Any?) -> Any? {

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val composer = p1 as Composer
    val intValue = (p2 as Number).toInt()
    // Bit 0 and whether the low two bits differ from 2 decide whether to compose; for example,
    // flags 2 pass 0 and false.
    if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
      val modifierFactory = StateModifierFactory(
        state,
      )
      val modifier = Modifier.composed { modifierFactory(this) }
      val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
      val keyHash = composer.compoundKeyHash
      val locals = composer.currentCompositionLocalMap
      val materialized = composer.materialize(modifier)
      val factory = ComposeUiNode.Constructor
      // Nodes can be emitted only through an applier, so a missing one fails before any node is
      // started.
      if (composer.applier == null) {
        invalidApplier()
        throw NullPointerException()
      }
      composer.startReusableNode()
      // On first insertion a new node is created from the factory; on recomposition the existing
      // node is reused.
      if (composer.inserting) {
        composer.createNode(
          factory,
        )
      } else {
        composer.useNode()
      }
      NodeUpdater.set(
        composer, ComposeUiNode.SetMeasurePolicy, measurePolicy,
      )
      NodeUpdater.set(
        composer, ComposeUiNode.SetResolvedCompositionLocals, locals,
      )
      val setKeyHash = ComposeUiNode.SetCompositeKeyHash
      // The key hash is written only for a new node or when the remembered value differs, which
      // avoids redundant updates.
      if (composer.inserting || composer.rememberedValue() != keyHash) {
        composer.updateRememberedValue(keyHash)
        composer.apply(keyHash, setKeyHash)
      }
      NodeUpdater.set(
        composer, ComposeUiNode.SetModifier, materialized,
      )
      // Children are emitted here, after the node's properties are set and before endNode closes
      // it.
      contentSpec.invoke(
        actions, composer, 6,
      )
      composer.endNode()
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }
}
