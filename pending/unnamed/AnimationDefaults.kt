package unnamed

/**
 * Holds a default spring spec.
 */
object AnimationDefaults {
    // 4294967297L packs the value 1 into both 32-bit halves
    val defaultSpec: SpringAnimationSpec<PackedOffset> =
        AnimationSpecs.spring(0.0F, 400.0F, PackedOffset(4294967297L), 1)
}
