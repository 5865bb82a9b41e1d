/*
 * Composable lambda that emits one box layout node. The node's modifier is derived from the
 * Boolean state, and the contentSpec content is drawn inside it with the actions handler. It
 * follows the composer's node protocol: start a reusable node, create or reuse it, set its measure
 * policy, locals, key hash and modifier, emit children, then end the node.
 */
package unnamed

class ScaffoldContentLambda(
  @JvmField val state: ObservableState<Boolean>,
  @JvmField val contentSpec: Modifier2,
  @JvmField val actions: ContentHandler,
) : Factory {

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val composer = p1 as UiComposer
    val intValue = (p2 as Number).toInt()
    // Bit 0 and whether the low two bits differ from 2 decide whether to compose; for example,
    // flags 2 pass 0 and false.
    if (composer.shouldCompose(intValue and 1, (intValue and 3) != 2)) {
      val modifierFactory = StateModifierFactory(
        state,
      )
      val modifier = ModifierComposition.compose(
        UiModifier, modifierFactory,
      )
      val measurePolicy = BoxLayout.measurePolicy(
        LayoutAlignment.topStart, false,
      )
      val keyHash = composer.keyHash()
      val locals = composer.localMap()
      val materialized = ModifierComposition.materialize(composer, modifier)
      val factory = LayoutNodeOps.create
      // Nodes can be emitted only through an applier, so a missing one fails before any node is
      // started.
      if (composer.applier() == null) {
        ComposeErrors.invalidApplier()
        throw NullPointerException()
      }
      composer.startReusableNode()
      // On first insertion a new node is created from the factory; on recomposition the existing
      // node is reused.
      if (composer.isInserting()) {
        composer.createNode(
          factory,
        )
      } else {
        composer.useNode()
      }
      NodeUpdater.set(
        composer, LayoutNodeOps.setMeasurePolicy, measurePolicy,
      )
      NodeUpdater.set(
        composer, LayoutNodeOps.setLocals, locals,
      )
      val setKeyHash = LayoutNodeOps.setKeyHash
      // The key hash is written only for a new node or when the remembered value differs, which
      // avoids redundant updates.
      if (composer.isInserting() || composer.rememberedValue() != keyHash) {
        KeyHashUpdater.update(
          keyHash, composer, keyHash, setKeyHash,
        )
      }
      NodeUpdater.set(
        composer, LayoutNodeOps.setModifier, materialized,
      )
      // Children are emitted here, after the node's properties are set and before endNode closes
      // it.
      contentSpec.g(
        actions, composer, 6,
      )
      composer.endNode()
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }
}
