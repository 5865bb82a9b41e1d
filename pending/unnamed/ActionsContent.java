package unnamed;

import java.util.ArrayList;

/**
 * Shows a menu sheet unless hidden. It has a remove entry, plus a second entry when ha.a_4 is set.
 */
public final class ActionsContent implements jd3 {
    public ActionsContent(final boolean hidden,
                   final tc3 content,
                   final yb5 titleState,
                   final yb5 messageState) {
        this.hidden = hidden;
        this.content = content;
        this.titleState = titleState;
        this.messageState = messageState;
    }

    @Override
    public final Object u(final Object composerObject, final Object changedObject) {
        final fd1 composer = (fd1) composerObject;
        final int changed = (Integer) changedObject;
        if (composer.C(changed & 1, (changed & 3) != 2))
        {
            if (!this.hidden) {
                composer.M(451407641);

                final cb button = new cb(0x7F07005B, np2.a(0x7F0F005B, composer),
                    this.content, null, null, false, 0.0F, 248);

                final String creds = np2.a(0x7F0F01A9, composer);

                Object remembered = composer.f();

                final yb5 titleState = this.titleState;
                final yb5 messageState = this.messageState;

                // The v9 is created once and not rebuilt when titleState or messageState change.
                if (remembered == fd1.a.a) {
                    remembered = new v9(titleState, messageState);
                    composer.E(remembered);
                }

                final tc3 removeAction = (tc3) remembered;

                final cu8 textStyle = y19.a;

                final ColorRole role = ColorRole.b2;
                final long color = ColorUtils.a(role, composer);
                final h35 removeButton = new h35(creds, removeAction, textStyle, color);
                h35 nevisOnlyButton;

                // The nevis-only entry exists only when ha.a_4 is true. Otherwise the second slot
                // of the array is null.
                if (ha.a_4) {
                    // Each branch uses its own M key and closes it with D. Adding composable calls
                    // inside a branch must stay between that pair.
                    composer.M(451958387);
                    Object rememberedNevis = composer.f();

                    if (rememberedNevis == fd1.a.a) {
                        rememberedNevis = new w9(titleState, messageState);
                        composer.E(rememberedNevis);
                    }

                    final tc3 removeNevisAction = (tc3) rememberedNevis;
                    final long nevisColor = ColorUtils.a(role, composer);
                    nevisOnlyButton = new h35("Remove nevis credentials only", removeNevisAction, textStyle, nevisColor);
                    composer.D();
                    
                } else {
                    composer.M(452217205);
                    composer.D();
                    nevisOnlyButton = null;
                }

                // The array always has two slots, removeButton first. The second slot is null when
                // ha.a_4 is false.
                final ArrayList menuSheetData = ju.q(new h35[]{removeButton, nevisOnlyButton});
                final long surfaceColor = ColorUtils.a(ColorRole.SURFACE_PRIMARY, composer);
                nl3.a(null, button, null, menuSheetData, null, new j41(surfaceColor), composer, 0x0, 0x15);
                composer.D();
            } else {
                composer.M(452300410);
                composer.D();
            }
        } else {
            composer.v();
        }

        return k59.a;
    }

    public final boolean hidden;

    public final tc3 content;

    public final yb5 titleState;

    public final yb5 messageState;
}
