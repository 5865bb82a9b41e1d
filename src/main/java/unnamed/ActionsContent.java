package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import ch.zalvatix.access.R;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shows a menu sheet unless hidden. It has a remove entry, plus a second entry when DebugMenu.enabled is set.
 */
public final class ActionsContent implements Function2 {
    public ActionsContent(final boolean hidden,
                   final Function0 content,
                   final MutableState titleState,
                   final MutableState messageState) {
        this.hidden = hidden;
        this.content = content;
        this.titleState = titleState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final Composer composer = (Composer) composerObject;
        final int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1))
        {
            if (!this.hidden) {
                composer.startReplaceGroup(451407641);

                final MenuButton button = new MenuButton(R.drawable.ic_menu, StringResources.get(R.string.menu_more, composer),
                    this.content, null, null, false, 0.0F, 248);

                final String creds = StringResources.get(R.string.menu_remove_credentials, composer);

                Object remembered = composer.rememberedValue();

                final MutableState titleState = this.titleState;
                final MutableState messageState = this.messageState;

                // The RemovalRequest is created once and not rebuilt when titleState or messageState change.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new RemovalRequest(titleState, messageState, false);
                    composer.updateRememberedValue(remembered);
                }

                final Function0 removeAction = (Function0) remembered;

                final TextStyle textStyle = AppTypography.body;

                final ColorToken role = ColorToken.TEXT_PRIMARY;
                final long color = ThemeColors.color(role, composer);
                final MenuEntry removeButton = new MenuEntry(creds, removeAction, textStyle, color);
                MenuEntry nevisOnlyButton;

                // The nevis-only entry exists only when DebugMenu.enabled is true. Otherwise the second slot
                // of the array is null.
                if (DebugMenu.getEnabled()) {
                    // Each branch uses its own startReplaceGroup key and closes it with endReplaceGroup. Adding composable calls
                    // inside a branch must stay between that pair.
                    composer.startReplaceGroup(451958387);
                    Object rememberedNevis = composer.rememberedValue();

                    if (rememberedNevis == Composer.Companion.getEmpty()) {
                        rememberedNevis = new RemovalRequest(titleState, messageState, true);
                        composer.updateRememberedValue(rememberedNevis);
                    }

                    final Function0 removeNevisAction = (Function0) rememberedNevis;
                    final long nevisColor = ThemeColors.color(role, composer);
                    nevisOnlyButton = new MenuEntry("Remove nevis credentials only", removeNevisAction, textStyle, nevisColor);
                    composer.endReplaceGroup();
                    
                } else {
                    composer.startReplaceGroup(452217205);
                    composer.endReplaceGroup();
                    nevisOnlyButton = null;
                }

                // The array always has two slots, removeButton first. The second slot is null when
                // DebugMenu.enabled is false.
                final List menuSheetData = ArraysKt.filterNotNull(new MenuEntry[]{removeButton, nevisOnlyButton});
                final long surfaceColor = ThemeColors.color(ColorToken.SURFACE_PRIMARY, composer);
                Widgets.menu(null, button, null, menuSheetData, null, ColorKt.Color(surfaceColor), composer, 0x0, 0x15);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(452300410);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public final boolean hidden;

    public final Function0 content;

    public final MutableState titleState;

    public final MutableState messageState;
}
