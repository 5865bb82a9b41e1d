package unnamed

/**
 * Each block is built once in this object, so every caller gets the same instance with its fixed
 * key.
 */
object ComposableBlocks {
    @JvmField
    val defaultBlock: Modifier2 =
        Modifier2(901239648, false, DefaultBlockContent())
    @JvmField
    val secondaryBlock: Modifier2 =
        Modifier2(-493119119, false, SecondaryBlockContent())
    @JvmField
    val tertiaryBlock: Modifier2 =
        Modifier2(-1224298709, false, TertiaryBlockContent())
}
