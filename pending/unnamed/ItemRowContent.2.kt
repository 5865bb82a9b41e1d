package unnamed

class ItemRowContent(
    @JvmField val items: List<Account>,
    @JvmField val defaultName: String?,
    @JvmField val selected: Account?,
    @JvmField val onClick: Function1<Account, Unit>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, fd: Composer, changed: Int) {
        var dirty = if ((changed and 6) == 0) {
            (if (fd.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (fd.changedInt(index)) 32 else 16)
        }
        // Skipped only when scope and index both read as same and nothing forces a run (mask 0x93,
        // value 146).
        if (fd.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val arg = items[index]
            // The replace group keeps each row's remembered action in its own slots.
            fd.startReplaceGroup(-1215452732)
            val ownName = arg.name
            // A row without its own name shows defaultName.
            val name = ownName ?: defaultName
            val subtitle = arg.subtitle
            val detail = arg.detail
            val isSelected = selected == arg
            val onSelect = onClick
            // The click action is rebuilt only when onSelect or this row's item changes.
            val invalid = fd.changed(onSelect) or fd.changedInstance(arg)
            var action = fd.rememberedValue()
            if (invalid || action === Composer.empty) {
                action = ItemClickAction(onSelect, arg)
                fd.updateRememberedValue(action)
            }
            @Suppress("UNCHECKED_CAST")
            ItemComponents.selectableItem(
                2131165326,
                name,
                isSelected,
                null,
                subtitle,
                detail,
                false,
                action as Function0<Unit>,
                fd,
                0,
                72)
            fd.endReplaceGroup()
        } else {
            fd.skipToGroupEnd()
        }
    }
}
